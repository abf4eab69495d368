/*
 * Runs one of three view-model jobs picked by index: pushing a GarveLixViewModel's provider icon
 * to its activity view model, collecting a SettingsViewModel's account deactivations, or emitting
 * a SortingViewModel's chosen sorting.
 */
package garvelix

import androidx.lifecycle.ViewModel
import collectors.IndexedFlowCollector
import kotlinx.coroutines.CoroutineScope
import qualenix.SettingsViewModel
import sorting.SortingViewModel

public class ViewModelFlowCollector(
    private val viewModel: ViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        // The view model is cast to the type its index expects, so a mismatched pair fails with
        // ClassCastException. Any index other than 0 to 2 throws IllegalArgumentException.
        when (index) {
            0 -> {
                val garveLixViewModel = viewModel as GarveLixViewModel
                // Index 0 is what GarveLixViewModel.loadDueDate runs, and it returns right after
                // this one call.
                garveLixViewModel.activityViewModel.setProviderIcon(garveLixViewModel.providerIcon)
            }
            1 -> {
                val settingsViewModel = viewModel as SettingsViewModel
                settingsViewModel.accountRepository.accountDeactivated
                    .collect(IndexedFlowCollector(settingsViewModel, 16))
            }
            2 -> {
                val sortingViewModel = viewModel as SortingViewModel
                val result = sortingViewModel.result
                val selectedSorting = sortingViewModel.selectedSorting
                // The default sorting is reported as null
                if (selectedSorting.value != SortingViewModel.DEFAULT_SORTING) {
                    result.emit(selectedSorting.value)
                } else {
                    result.emit(null)
                }
            }
            else -> throw IllegalArgumentException("Unknown collector index: $index")
        }
    }
}
