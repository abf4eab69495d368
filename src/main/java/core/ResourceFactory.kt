/*
 * Builds a DEFAULT-type ResourceLoader. Its coroutine scope combines the shared background
 * dispatcher with a job of its own, so cancelling one loader's job leaves other loaders' work
 * running.
 */
package core

import coroutines.DispatcherRegistry
import coroutines.ScopeFactory
import app.listeners.SdkAdapter
import loader.LoaderType
import loader.ResourceLoader
import app.util5.ContextAndIndexUtils

abstract class ResourceFactory {

    companion object {

        @JvmStatic
        fun stub() = throw RuntimeException("Stub!")

        @JvmStatic
        fun createLoader(name: String, listener: SdkAdapter?): ResourceLoader {
            val dispatcher = DispatcherRegistry.background
            val job = ScopeFactory.newJob()
            val scope = ScopeFactory.scopeOf(ContextAndIndexUtils.combine(dispatcher, job))
            return ResourceLoader(
                name,
                listener,
                LoaderType.DEFAULT,
                scope
            )
        }
    }
}
