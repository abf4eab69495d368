/*
 * Koin definition lambda that ignores its scope and parameters and returns the stored context,
 * cast to Application for kind 0 and unchanged for every other kind.
 */
package app.di.modules

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextProvider(context: Context, kind: Int) : (Scope, ParametersHolder) -> Any {


    val context: Context
    private val kind: Int

    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        when(kind){
            0->{return context as Application}
            else ->return context
        }
    }

    init {
        this.kind = kind
        this.context = context
    }
}
