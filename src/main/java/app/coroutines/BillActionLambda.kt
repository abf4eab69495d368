/*
 * Runs the suspend actions behind the bill, payment and account screens through one callable,
 * reading its two captured values with the types each kind expects. Most kinds build a
 * bottom-sheet model from a list item and emit it on BillListViewModel.errorChannel, or pass a
 * value on to a collector or to filterState. Other kinds move the activity to the payment status
 * screen, refresh one invoice, style a checkbox, or decide whether to request a notification
 * prompt. Each call reads only the captured fields and its input, and returns Unit.
 */
package app.coroutines

import android.widget.CheckBox
import app.pago.coroutines.checkBoxHelper
import app.pago.coroutines.isFeatureEnabled
import app.pago.coroutines.loadBillCount
import app.pago.coroutines.showNotificationPrompt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.pago.background.AccountPrefillViewModel
import app.pago.background.SuspendTask
import barcode.BarcodeInfoViewModel
import app.bills.flow.CampaignCounterSync
import app.bills.fragment.BillBottomSheetViewModel
import app.pago.dispatch.CardPaymentViewModel
import app.ui.focus.AccountListCollector
import app.ui.focus.BindingRegistry
import app.ui.focus.FlowStepCollector
import app.events.StatusEvent
import app.util6.DimensionUtils
import model.PagoIntroModel
import wa.ProviderStatus
import app.pago.bills.domain.models.bills.BillBottomSheetInfoModel
import app.pago.bills.domain.models.bills.BillBottomSheetItemType
import app.pago.bills.domain.models.bills.BillFilterModel
import app.pago.bills.domain.models.bills.list.AccountDisconnectedItem
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.bills.domain.models.bills.list.BillListScanItem
import app.pago.bills.ui.barcodeInfo.BarcodeInfoFragment
import app.pago.bills.ui.bills.BillListFragment
import app.pago.coroutines.BillListItemAdapter
import app.pago.coroutines.BillListViewModel
import app.intro.model.DispatchTarget
import app.pago.payment.PaymentStartFlowAction
import app.pago.syncdialog.SyncAccountCallback
import app.pago.theme.ThemeProvider
import viewmodel.ActivityViewModel
import app.pago.syncdialog.SyncAccountUseCaseOptions
import com.upromania.galdenor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import java.util.ArrayList
import kotlin.coroutines.Continuation

// Several suspend lambda bodies share this class; lambdaIndex selects the body.
// `input` is the lambda's receiver, which some bodies use in place of a captured target.
class BillActionLambda(
    private val lambdaIndex: Int,
    private var target: Any?,
    private var argument: Any?,
) : suspend (Any?) -> Unit {

    /** The shape its callers build it with: captured values, the (unused) continuation, the kind. */
    constructor(target: Any?, argument: Any?, continuation: Continuation<*>?, lambdaIndex: Int) :
        this(lambdaIndex, target, argument)

    /** One captured value (the argument), as BillActionCallback builds kind 17. */
    constructor(argument: Any?, continuation: Continuation<*>?, lambdaIndex: Int) :
        this(lambdaIndex, null, argument)

    /**
     * Every branch ends in Unit, including those that return early; it is launched as a coroutine
     * block, so its input is the coroutine's scope unless a branch says otherwise.
     */
    override suspend fun invoke(input: Any?) {
        // Any kind not listed here falls to the else branch, which casts target to
        // BillListViewModel and argument to a nullable BillFilterModel; a kind paired with the
        // wrong captured types fails with ClassCastException at its first cast.
        when (lambdaIndex) {
            8 -> {
                val viewModel = target as ActivityViewModel
                val dispatch = argument as CardPaymentViewModel
                // The order is navigate, set the title, stop loading, then start the payment
                // dispatch (its polling runs until the payment is settled).
                viewModel.setDispatchTarget(DispatchTarget)
                viewModel.setTitle(R.string.pago_payment_status_screen_title)
                viewModel.setLoading(false)
                dispatch.startPolling()
            }
            11 -> {
                // Kind 11 calls the captured suspend function with the captured callback and
                // discards its result; generic casts are unchecked, so a mismatched parameter type
                // surfaces only when the function uses its argument.
                val function = target as suspend (SyncAccountCallback) -> Any?
                val value = argument as SyncAccountCallback
                function.invoke(value)
            }
            15 -> {
                // Here the input is the producer scope the coroutine runs in, so collected items
                // go out through that scope via AccountListCollector; collect suspends until the
                // captured flow completes or the scope is cancelled.
                val scope = input as ProducerScope<Any?>
                val flow = argument as Flow<Any?>
                val collector = AccountListCollector(scope, 1)
                flow.collect(collector)
            }
            17 -> {
                val viewModel = argument as BillBottomSheetViewModel
                var vm = viewModel
                // A sheet without an invoice id ends the call with no update and no emission.
                val invoiceId = vm.bottomSheetInfo.getInvoiceId() ?: return Unit
                // parseLong throws NumberFormatException for a non-numeric id such as "12a",
                // ending this coroutine before the repository is touched; "42" becomes 42L.
                val parsed = java.lang.Long.parseLong(invoiceId)
                vm.invoiceRepository.dataSource.updateInvoice(parsed)
                // The emission comes after updateInvoice, so anything reacting to invoicesFlow
                // sees the already updated data source.
                vm.invoicesFlow.emit(Unit)
            }
            22 -> {
                val collector = argument as FlowCollector<Any?>
                // Kind 22 forwards the lambda's own input unchanged to the captured collector.
                collector.emit(input)
            }
            23 -> {
                val adapter = target as BillListItemAdapter
                val box = argument as CheckBox
                // Kinds 23 and 24 use the same two icon paths and differ only in whose helper
                // applies them and the number passed last, 24 here and 20 there.
                val checked = DimensionUtils.iconUrl("bills/ic_bill_list_check_checkbox")
                val unchecked = DimensionUtils.iconUrl("bills/ic_bill_list_uncheck_checkbox")
                adapter.highlightHelper.applyCheckboxIcons(box, checked, unchecked, 24)
            }
            24 -> {
                val fragment = target as BillListFragment
                val box = argument as CheckBox
                val checked = DimensionUtils.iconUrl("bills/ic_bill_list_check_checkbox")
                val unchecked = DimensionUtils.iconUrl("bills/ic_bill_list_uncheck_checkbox")
                fragment.checkBoxHelper.applyCheckboxIcons(box, checked, unchecked, 20)
            }
            25 -> {
                val viewModel = argument as BillListViewModel
                // Stays null when loadBillCount yields null, which then returns early below.
                var count: Int? = null
                val premiumPaywall: Boolean
                val first = viewModel.loadBillCount()
                count = first
                premiumPaywall = viewModel.isFeatureEnabled("premiumPaymentsPaywall")
                // Continues only when the count is exactly zero and the premiumPaymentsPaywall
                // feature is off; for example count 0 with the flag false goes on, while count 3,
                // a null count, or the flag true returns.
                if (count == null || count.toInt() != 0 || premiumPaywall) {
                    return Unit
                }
                // When the flag already reads true no prompt is requested; this branch only reads
                // the flag.
                val shown = viewModel.notificationPromptShown.get()
                if (shown) {
                    return Unit
                }
                viewModel.showNotificationPrompt()
            }
            26 -> {
                val item = argument as AccountDisconnectedItem
                val flow = (target as BillListViewModel).errorChannel
                val accountId = item.getAccountId()
                val username = item.getUsername()
                val uri = item.getUri()
                val premiumProvider = item.isPremiumProvider()
                val providerName = item.getProviderName()
                val providerLogo = item.getProviderLogo()
                // CONTACT_SUPPORT is included, first, only when the theme enables the support
                // option; DELETE_ACCOUNT is always present, so with the option off the list is
                // just [DELETE_ACCOUNT].
                val list = ArrayList(
                    listOfNotNull(
                        if (ThemeProvider.historyBottomSheetCell.showSupportOption)
                            BillBottomSheetItemType.CONTACT_SUPPORT else null,
                        BillBottomSheetItemType.DELETE_ACCOUNT,
                    )
                )
                // The second, fourth and last positions get null, null and false; kind 27 instead
                // fills the second and fourth from the item and passes null fifth.
                val model = BillBottomSheetInfoModel(
                    accountId, null, username, null, premiumProvider, providerName, providerLogo, list, uri, false,
                )
                // errorChannel carries bottom-sheet requests here, not only errors.
                flow.emit(model)
            }
            27 -> {
                val viewModel = argument as BillListViewModel
                val item = target as BillListItem
                // A pending payment sends only a banner signal and builds no sheet.
                if (item.isPaymentPending()) {
                    viewModel.bannerChannel.emit(Unit)
                    return Unit
                }
                val flow = viewModel.errorChannel
                val accountId = item.getAccountId()
                val id = item.getId()
                val accountUsername = item.getAccountUsername()
                val providerName = item.getProviderName()
                val logoUrl = item.getLogoUrl()
                val locationId = item.getLocationId()
                val providerUri = item.getProviderUri()
                val list = ArrayList<BillBottomSheetItemType>()
                // Scan items get MARK_AS_PAID when the amount due is above 0.0, and
                // CONNECT_ACCOUNT for the three enrolment-scan statuses; a scan item with 0.0 due
                // and another status ends up with just [DELETE_ACCOUNT].
                if (item.isScan()) {
                    if (item.getAmountDueKt() > 0.0) {
                        list.add(BillBottomSheetItemType.MARK_AS_PAID)
                    }
                    if (item.getProviderStatus() == ProviderStatus.ENROLMENT_SCAN
                        || item.getProviderStatus() == ProviderStatus.ENROLMENT_SCAN_ALLOW_ENROLMENT
                        || item.getProviderStatus() == ProviderStatus.ENROLMENT_SCAN_FORCE_ENROLMENT
                    ) {
                        list.add(BillBottomSheetItemType.CONNECT_ACCOUNT)
                    }
                } else if (item.getAmountDueKt() == 0.0) {
                    // A non-scan item with exactly 0.0 due gets PDF and location actions only when
                    // it has a location id; without one its list is [DELETE_ACCOUNT].
                    if (item.getLocationId() != null) {
                        list.add(BillBottomSheetItemType.SEE_LATEST_BILL_PDF)
                        list.add(BillBottomSheetItemType.SEE_LOCATION_DETAILS)
                    }
                } else {
                    // Reached for any non-scan amount other than exactly 0.0, negative amounts
                    // included; for 50.0 due the final list is [SEE_BILL_PDF,
                    // SEE_LOCATION_DETAILS, DELETE_ACCOUNT].
                    list.add(BillBottomSheetItemType.SEE_BILL_PDF)
                    list.add(BillBottomSheetItemType.SEE_LOCATION_DETAILS)
                }
                // Appended in every path, so the list is never empty and DELETE_ACCOUNT is always
                // the last action.
                list.add(BillBottomSheetItemType.DELETE_ACCOUNT)
                val model = BillBottomSheetInfoModel(
                    accountId, id, accountUsername, locationId, null, providerName, logoUrl, list, providerUri, false,
                )
                flow.emit(model)
            }
            28 -> {
                val item = argument as BillListScanItem
                val flow = (target as BillListViewModel).errorChannel
                val accountId = item.getAccountId()
                val accountUsername = item.getAccountUsername()
                val providerName = item.getProviderName()
                val providerLogo = item.getProviderLogo()
                val providerUri = item.getProviderUri()
                val locationId = item.getLocationId()
                val list = ArrayList<BillBottomSheetItemType>()
                // Every scan-item sheet starts with SEE_LOCATION_DETAILS and ends with
                // DELETE_ACCOUNT, with CONNECT_ACCOUNT between them only for the enrolment-scan
                // statuses.
                list.add(BillBottomSheetItemType.SEE_LOCATION_DETAILS)
                if (item.getProviderStatus() == ProviderStatus.ENROLMENT_SCAN
                    || item.getProviderStatus() == ProviderStatus.ENROLMENT_SCAN_ALLOW_ENROLMENT
                    || item.getProviderStatus() == ProviderStatus.ENROLMENT_SCAN_FORCE_ENROLMENT
                ) {
                    list.add(BillBottomSheetItemType.CONNECT_ACCOUNT)
                }
                list.add(BillBottomSheetItemType.DELETE_ACCOUNT)
                // The last argument is true here, while kinds 26 and 27 pass false.
                val model = BillBottomSheetInfoModel(
                    accountId, null, accountUsername, locationId, null, providerName, providerLogo, list, providerUri,
                    true,
                )
                flow.emit(model)
            }
            else -> {
                val viewModel = target as BillListViewModel
                // A null argument is allowed by the cast and is emitted as null.
                val model = argument as BillFilterModel?
                viewModel.filterState.emit(model)
            }
        }
        return Unit
    }
}
