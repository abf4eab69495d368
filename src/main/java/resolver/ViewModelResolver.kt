/*
 * Forwards a view-model lookup to Koin's Android resolveViewModel, so callers can pass every
 * argument positionally in one fixed order.
 */
package resolver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin's view-model lookup in the positional form barcode.SwitchLambda calls it with. */
object ViewModelResolver {

    /**
     * Each argument is passed through unchanged in the same order, with null for the library
     * function's third parameter. The opt-in permits calling Koin API marked internal.
     */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun <T : ViewModel> resolveViewModel(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: (() -> ParametersHolder)?,
    ): T = org.koin.androidx.viewmodel.resolveViewModel(vmClass, viewModelStore, null, extras, qualifier, scope, parameters)
}
