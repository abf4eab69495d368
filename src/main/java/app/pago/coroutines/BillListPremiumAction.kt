/*
 * Suspend block, run with a CoroutineScope receiver it does not use, that performs one of three
 * provider actions chosen by kind. Kind 0 navigates to the provider by name. Kind 1 fetches the
 * premium status and, only when it equals UnlimitedAccess, builds an IntroModel from localized
 * strings and shows it through the activity view model. Any other kind navigates to the provider
 * by name together with the view model's refresh timestamp.
 */
package app.pago.coroutines

import app.freemium.domain.UnlimitedAccess
import com.upromania.galdenor.R
import intro.IntroModel
import kotlinx.coroutines.CoroutineScope

class BillListPremiumAction(
    private val kind: Int,
    private val viewModel: BillListViewModel,
    private val providerName: String
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            0 -> viewModel.navigationHelper.navigateToProvider(providerName)
            1 -> {
                val freemiumStatus = viewModel.fetchPremiumStatus()
                // Any status other than UnlimitedAccess falls to the empty branch, so nothing is
                // shown.
                when (freemiumStatus) {
                    UnlimitedAccess -> {
                        val stringResolver = viewModel.stringResolver
                        val title =
                            stringResolver.getLocalizedString(R.string.pago_need_premium_supppliers_title)
                        // The provider name fills the format argument of the description string.
                        val description = stringResolver
                            .getLocalizedFormattedString(R.string.pago_need_premium_suppliers_text, providerName)
                        val primaryBtnTitle =
                            stringResolver.getLocalizedString(R.string.pago_see_subscriptions)
                        val secondaryBtnTitle =
                            stringResolver.getLocalizedString(R.string.pago_later_btn)
                        val introModel = IntroModel(
                            imagePath = "bills/img_provider_premium",
                            title = title,
                            description = description,
                            primaryBtnTitle = primaryBtnTitle,
                            secondaryBtnTitle = secondaryBtnTitle
                        )
                        // Only the primary action is assigned here; the primary button runs
                        // BillListViewModelAction with kind 0.
                        introModel.primaryAction = BillListViewModelAction(viewModel, 0)
                        viewModel.activityViewModel.showIntro(introModel)
                    }

                    else -> {}
                }
            }

            else -> {
                // This is the same timestamp-plus-name navigation that the state collector's kind
                // 12 performs.
                val refreshTimestamp = viewModel.refreshTimestamp
                viewModel.navigationHelper.navigateToProviderWithId(refreshTimestamp, providerName)
            }
        }
    }
}
