package collectors

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.FlowCollector
import qualenix.SettingsViewModel

/**
 * Collects a view model's flow the way [kind] picks: 16 is the bills settings screen's account
 * deactivation result (PagoBillsManager.accountDeactivated): a deactivated account leaves the
 * settings (back), a failed deactivation is reported through the view model's deactivationErrors.
 */
class IndexedFlowCollector(private val viewModel: ViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            16 -> {
                val settings = viewModel as SettingsViewModel
                if (value as Boolean) {
                    settings.activityViewModel.navigateBack()
                } else {
                    settings.deactivationErrors.emit(Unit)
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
