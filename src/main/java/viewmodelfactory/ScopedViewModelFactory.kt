/*
 * Implements ViewModelProvider.Factory with four values fixed at construction: create joins the
 * stored extras lambda with the framework's CreationExtras, wraps the result in a
 * DependencyProvider, and passes it to the stored scope together with the parameters and kClass.
 */
package viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import locationdetail.DependencyProvider
import app.reference.a_2
import app.scope.b
import kotlin.reflect.KClass

class ScopedViewModelFactory : ViewModelProvider.Factory {
    val kClass: KClass<*>
    val scope: b
    val parameters: a_2?
    val extras: (() -> Any?)?

    // The requested class is ignored; the view model is resolved from the scope by kClass.
    override fun <T : ViewModel> create(cls: Class<T>, creationExtras: CreationExtras): T {
        val holder = ub0.b(extras, creationExtras)
        val provider = DependencyProvider(holder, 18)
        // The cast to T is unchecked, so if kClass does not match the requested class, the failure
        // only shows up where the caller uses the returned value.
        return scope.a(parameters, provider, this.kClass) as T
    }

    constructor(
        kClass: KClass<*>,
        scope: b,
        parameters: a_2?,
        extras: (() -> Any?)?
    ) {
        this.kClass = kClass
        this.scope = scope
        this.parameters = parameters
        this.extras = extras
    }
}
