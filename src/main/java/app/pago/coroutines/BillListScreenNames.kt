package app.pago.coroutines

import app.pago.bills.ui.bills.BillListFragment
import app.pago.core.sdkApi.PagoResult
import app.styling.ThemeViewStyler
import androidx.fragment.app.FragmentActivity

/*
 * The names the bill list screen's callbacks read on the screen and its view model.
 */

/** The owner of the screen's shared location-icon view model (ViewModelInitializer kind 5): the host activity. */
internal fun BillListFragment.viewModelOwner(): FragmentActivity = requireActivity()

/** The styler of the select-all checkbox (BillActionLambda kind 24): the fragment's view styler. */
internal val BillListFragment.checkBoxHelper: ThemeViewStyler get() = viewHelper

/** Payments left to the user's plan (null when they can't be read). */
internal suspend fun BillListViewModel.loadBillCount(): Int? =
    paymentRepository.getRemainingCount().let { if (it is PagoResult.Success) it.data else null }

/** Whether the user's extra info holds the flag set. */
internal suspend fun BillListViewModel.isFeatureEnabled(flag: String): Boolean =
    featureFlags.findExtraInfoValue(flag) ?: false

/** Shows the zero-payments paywall once per view model. */
internal suspend fun BillListViewModel.showNotificationPrompt() {
    notificationPromptShown.set(true)
    showPremiumPaywall()
}

/** Loads the bills again (the screen's start, a filter or a connected provider). */
fun BillListViewModel.reloadBills() = retryLoad()

/** The dispatcher the screen's view model work runs on. */
val BillListViewModel.dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = ioDispatcher
