/*
 * Picks its behaviour by kind. Kinds 0 and 1 take a Koin Module and register a singleton backed by
 * a ContextProvider of the same kind. Any other kind takes a saved-state Bundle (or null) and
 * returns a navigation controller built from the stored context. The caller must pass the argument
 * type that matches the kind, or the casts throw.
 */
package app.di.modules

import android.app.Application
import android.content.Context
import android.os.Bundle
import navigation.createNavController
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.bind

class AppModule(context: Context, kind: Int) : (Any?) -> Any? {
    val context: Context
    private val kind: Int

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when(kind){
            0-> {
                val module = p1 as Module
                val provider = ContextProvider(context, 0)
                // Application singleton, also resolvable as Context
                module.single(definition = provider as Definition<Application>) bind Context::class

            }1->{
            val module = p1 as Module
            val provider = ContextProvider(context, 1)
            module.single(definition = provider as Definition<Context>)
        }
            else ->{
                // restores a navigation controller from its saved state
                val navController = createNavController(context)
                navController.restoreState(p1 as Bundle?)
                return navController
            }
        }
        // Kinds 0 and 1 end up here, so their caller gets Unit rather than the registered
        // definition.
        return Unit
    }

    init {
        this.context = context
        this.kind = kind
    }
}
