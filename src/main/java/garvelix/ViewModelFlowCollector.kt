package garvelix

import androidx.lifecycle.ViewModel
import app.pago.freemium.data.api.dto.BuySubscriptionDto
import collectors.IndexedFlowCollector
import kotlinx.coroutines.CoroutineScope
import qualenix.SettingsViewModel
import sorting.SortingViewModel
import subscription.BuySubscriptionViewModel
import subscription.SubscriptionHandler

public class ViewModelFlowCollector(
    private val viewModel: ViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        // Index picks the expected view model type. A mismatched pairing fails with
        // ClassCastException.
        when (index) {
            0 -> {
                val garveLixViewModel = viewModel as GarveLixViewModel
                // Passes this screen's provider icon up to the shared activity view model.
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
            else -> {
                val buySubscriptionViewModel = viewModel as BuySubscriptionViewModel
                val state = buySubscriptionViewModel.state
                // Picking the same billing period as the current subscription buys nothing and
                // just navigates back.
                if (state.value.isYearly == buySubscriptionViewModel.currentSubscription.isYearly()) {
                    buySubscriptionViewModel.activityViewModel.navigateBack()
                    return
                }
                // Yearly is sent as 12 months, otherwise 1.
                val dto = BuySubscriptionDto(buySubscriptionViewModel.plan.id, if (state.value.isYearly) 12 else 1)
                buySubscriptionViewModel.subscriptionRepository.buySubscription(dto, true)
                    .collect(SubscriptionHandler(buySubscriptionViewModel))
            }
        }
    }
}
