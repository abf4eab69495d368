package qualenix

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.pago.bills.PagoBillsManager
import app.pago.bills.ui.settings.SettingsFragment
import freemium.viewmodel.SwitchedAction
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Handles the settings view model's events for [fragment]: kind 0 a pending event (the SDK
 * deactivation asked for: the host app's confirmation, whose result the fragment's launcher
 * receives), kind 1 a navigation event (its directions).
 */
@Suppress("UNCHECKED_CAST")
class SettingsCollector(private val fragment: SettingsFragment, private val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> PagoBillsManager.notifySdkDeactivation(fragment.resultLauncher as ActivityResultLauncher<Intent?>)
            1 -> fragment.findNavController().navigate(value as NavDirections)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}

/** The settings view model, from the fragment's store with the activity's view model as its parameter. */
internal val SettingsFragment.viewModelLazy: Lazy<ViewModel>
    get() = lazy(ViewModelLazyFactory(this, SettingsOwnerProvider(0, this), SwitchedAction(this, 12), 0))

/** Koin's view-model lookup as the lazy factory calls it: no key, the parameters from a function. */
@OptIn(KoinInternalApi::class)
internal object KoinViewModels {
    fun <T : ViewModel> getViewModel(
        viewModelClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: () -> Any?
    ): T = resolveViewModel(viewModelClass, viewModelStore, null, extras, qualifier, scope) { parameters() as ParametersHolder }
}
