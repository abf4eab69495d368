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

/** The bill list's screen state, as its collectors name it. */
typealias BillListUiState = BillListUIState

internal val BillListUIState.filterAndSortVisibility: Int get() = showFilterAndSort
internal val BillListUIState.filterBadgeCount: Int get() = filterCount
internal val BillListUIState.refreshing: Boolean get() = showPullToRefresh

/** The adapter's rows (its cell manager). */
internal val app.payment.recycler.PagoRecyclerViewAdapter.dataSet: maps.service.MethodRequest get() = cellManager

/** Shows [list] (the screen state's rows, all list items) in place of the current rows. */
@Suppress("UNCHECKED_CAST")
internal fun maps.service.MethodRequest.replaceItems(list: List<Any>) = setItems(list as List<app.list.items.BaseListItem>)

/** The screen's collector of one of its view model's streams; [kind] as in the other constructor. */
internal fun BillListStateCollector(fragment: BillListFragment, kind: Int): BillListStateCollector = BillListStateCollector(kind, fragment)

/** The launcher the screen starts other activities with (the Auth0 sign-in). */
internal val BillListFragment.lifecycleHelper: androidx.activity.result.ActivityResultLauncher<android.content.Intent>
    get() = activityLauncher

internal fun androidx.activity.result.ActivityResultLauncher<android.content.Intent>.a(intent: android.content.Intent) = launch(intent)

/** The screen's camera scan helper. */
internal val BillListFragment.permissionHelper: app.scan.CameraScanHelper get() = cameraScanHelper

/** Opens the scan flow from the screen (the data-safety intro first, then the camera). */
internal fun app.scan.CameraScanHelper.openFromFragment(fragment: androidx.fragment.app.Fragment) = showDataSafetyIntro(fragment)

/** Opens the camera to scan a bill of the provider with [providerId]. */
internal fun app.scan.CameraScanHelper.openWithId(context: android.content.Context, providerId: Long) =
    launchBarcodeCamera(context, providerId)

/** Shows the scan-and-pay-later intro, then runs [action]; without a fragment manager nothing is shown. */
internal fun app.scan.CameraScanHelper.showDialog(fragmentManager: androidx.fragment.app.FragmentManager?, action: () -> Unit) {
    if (fragmentManager != null) showScanPayLaterIntro(fragmentManager, action)
}

/* The androidx fragment members under the short names the screen's collectors call them by. */
internal fun androidx.fragment.app.Fragment.x1(): android.content.Context = requireContext()
internal fun androidx.fragment.app.Fragment.R0(resId: Int): String = getString(resId)
internal fun androidx.fragment.app.Fragment.Q0(): android.content.res.Resources = resources
internal fun androidx.fragment.app.Fragment.L0(): FragmentActivity? = activity
internal fun androidx.fragment.app.Fragment.w1(): FragmentActivity = requireActivity()
internal fun androidx.fragment.app.Fragment.M0(): androidx.fragment.app.FragmentManager = childFragmentManager
internal fun androidx.fragment.app.Fragment.A1(args: android.os.Bundle?) {
    arguments = args
}

/** Shows the pending-payment sheet. */
internal fun app.bills.fragment.PendingBottomSheetFragment.showPendingSheet(fragmentManager: androidx.fragment.app.FragmentManager) =
    show(fragmentManager, "PendingBottomSheetFragment")
