/*
 * Runs one suspend action chosen by lambdaIndex. Each branch casts target and argument, both fixed
 * when the object is built, and input, passed on each call, to the types its kind expects. The
 * kinds cover Room transactions, checkbox icons, barcode payments, account prefill sync, campaign
 * counters, scan results, lifecycle-bound collection, the sync message, status events and flow
 * forwarding. Kinds 1 and 12 return what they run; every other kind returns Unit. An index with no
 * branch, such as 8, 11, 15, 17 or anything above 21, does nothing and returns Unit.
 */
package app.coroutines

/*
 * Not built: the kinds of BillActionLambda that no caller constructs (its callers build only kinds
 * 8, 17 and 23-29; 8, the payment status screen's start, and 24 and 25, the bill list screen's, went back), moved here verbatim from BillActionLambda. They reach Room's internal
 * transaction members (0, 1) or name classes and members declared nowhere (ScopedActionLambda,
 * PaymentCallbackLambda, ViewModelActionLambda, ScanStateCollector, OptionalValue, flowops.*, the
 * fragments' checkBoxHelper, shortened names such as androidx.lifecycle.t_2 and
 * kotlin.jvm.internal.z_2 / v_2).
 */

import android.widget.CheckBox
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.pago.background.AccountPrefillViewModel
import app.pago.background.SuspendTask
import barcode.BarcodeInfoViewModel
import app.barcode.PaymentCallbackLambda
import app.barcode.ViewModelActionLambda
import app.bills.flow.CampaignCounterSync
import app.bills.fragment.BillBottomSheetViewModel
import app.pago.dispatch.CardPaymentViewModel
import app.ui.focus.AccountListCollector
import app.ui.focus.BindingRegistry
import app.ui.focus.FlowStepCollector
import app.events.StatusEvent
import app.flowops.OperatorFlow
import app.flowops.ProducingFlow
import app.util6.DimensionUtils
import model.PagoIntroModel
import wa.ProviderStatus
import app.logging.PagoLogger
import app.pago.bills.domain.models.bills.BillBottomSheetInfoModel
import app.pago.bills.domain.models.bills.BillBottomSheetItemType
import app.pago.bills.domain.models.bills.BillFilterModel
import app.pago.bills.domain.models.bills.list.AccountDisconnectedItem
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.bills.domain.models.bills.list.BillListScanItem
import app.pago.bills.ui.barcodeInfo.BarcodeInfoFragment
import app.pago.bills.ui.bills.BillListFragment
import app.pago.compose.SyncAccountViewModel
import app.pago.coroutines.BillListItemAdapter
import app.pago.coroutines.BillListViewModel
import app.intro.model.DispatchTarget
import app.pago.payment.PaymentStartFlowAction
import app.pago.syncdialog.SyncAccountCallback
import app.remoteconfig.RemoteConfig
import barcode.ScanStateCollector
import app.state.OptionalValue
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

/**
 * Being a suspend function of one argument, an instance can be passed wherever such a callback is
 * expected; lambdaIndex alone selects what it does.
 */
class BillActionLambdaUnusedKinds(
    private val lambdaIndex: Int,
    private var target: Any?,
    private var argument: Any?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? {
        when (lambdaIndex) {
            0 -> {
                val database = target as AppDatabase
                val names = argument as Array<String>
                // Runs a ScopedActionLambda built from the database and the table names as a
                // transaction on the database's connection pool.
                database.connectionManager.connectionPool.transaction(
                    false,
                    ScopedActionLambda(database, names, null, 0),
                )
            }
            1 -> {
                val scope = input as CoroutineScope
                val block = argument as suspend () -> Any?
                val element = scope.coroutineContext[TransactionElement.Key]!!
                // The count is raised before the block runs and lowered in finally, even when the
                // block throws. Example: a count of 1 becomes 2 while the block runs, then returns
                // to 1.
                element.referenceCount.incrementAndGet()
                try {
                    return block()
                } finally {
                    // Falling below zero means a release with no matching acquire. Because this
                    // throws from finally, it replaces any exception the block threw.
                    if (element.referenceCount.decrementAndGet() < 0) {
                        throw IllegalStateException("Transaction was never started or was already released.")
                    }
                }
            }
            2 -> {
                val binding = target as CardDetailsBaseBinding
                val callback = argument as () -> Unit
                // The callback runs even when binding the session service throws; that exception
                // still propagates afterwards.
                try {
                    binding.bindSessionService()
                } finally {
                    callback()
                }
            }
            3 -> {
                val fragment = target as BarcodeInfoFragment
                val box = argument as CheckBox
                val checked = DimensionUtils.iconUrl("bills/ic_cell_square_check_checkbox")
                val unchecked = DimensionUtils.iconUrl("bills/ic_cell_square_uncheck_checkbox")
                // Both checkbox images are fetched at 20 dp. applyCheckboxIcons loads them
                // concurrently and suspends until both have loaded or failed.
                fragment.checkBoxHelper.applyCheckboxIcons(box, checked, unchecked, 20)
            }
            4 -> {
                val barcodeViewModel = argument as BarcodeInfoViewModel
                val list = input as List<*>
                // The input list is turned into a payment start action, which is then emitted for
                // the barcode screen to act on.
                val action: PaymentStartFlowAction =
                    barcodeViewModel.paymentStartFlowFactory.buildPaymentStartAction(list)
                barcodeViewModel.actionEvents.emit(action)
            }
            5 -> {
                val barcodeViewModel = target as BarcodeInfoViewModel
                val item = argument as BillListItem
                // Pays a single bill, passing its id and the item as one-element lists. The view
                // model goes in the argument slot of BillActionLambda 4, the same slot this
                // class's kind 4 reads it from.
                barcodeViewModel.billsRepository.checkLimitsAndPay(
                    listOf(item.getId()),
                    listOf(item),
                    BillActionLambda(4, null, barcodeViewModel),
                    PaymentCallbackLambda(barcodeViewModel, null),
                )
            }
            6 -> {
                val viewModel = target as AccountPrefillViewModel
                val options = argument as SyncAccountUseCaseOptions
                // Starts the account sync with the given options, with ViewModelActionLambda kind
                // 1 as its callback.
                viewModel.syncUseCase.sync(options, ViewModelActionLambda(viewModel, null, 1))
            }
            7 -> {
                val viewModel = target as AccountPrefillViewModel
                val model = argument as PagoIntroModel
                viewModel.events.emit(model)
            }
            9 -> {
                val lifecycle = (target as androidx.lifecycle.t_2).a
                val scope = argument as SuspendTask
                // Dispatchers.Main.immediate runs the action at once when already on the main
                // thread, instead of posting it.
                withContext(Dispatchers.Main.immediate, ScopedActionLambda(lifecycle, scope, null))
            }
            10 -> {
                val repository = target as CampaignCounterSync
                // The callback gets "CAMPAIGN_COUNTER_PRELOAD" only after the counters have
                // synced; if the sync throws, it is never called.
                repository.syncCampaignCounters()
                (argument as (String) -> Unit).invoke("CAMPAIGN_COUNTER_PRELOAD")
            }
            12 -> {
                val function = target as suspend (Any?) -> Any?
                val value = (argument as kotlin.jvm.internal.z_2).a
                // The value is unwrapped before the call, and the function's result is returned as
                // this action's result.
                return function.invoke(value)
            }
            13 -> {
                val text = argument as String
                val scanner = target as ScanStateCollector
                // With no scan pending, the text goes straight to the barcode flow and the intro
                // is skipped.
                if (!scanner.isScanPending()) {
                    val logger = PagoLogger.instance
                    logger.tag("ScanFlow")
                    logger.log("handleScanResult: opening barcode info directly")
                    (scanner.flow as MutableSharedFlow<String>).emit(text)
                    return Unit
                }
                val logger = PagoLogger.instance
                logger.tag("ScanFlow")
                logger.log("handleScanResult: showing scan-and-pay-later intro")
                // The intro flag is stored as false before the text is emitted on scanEvents.
                scanner.extraInfo.saveFlag("should_show_scan_and_pay_later_intro", value = false)
                (scanner.scanEvents as MutableSharedFlow<String>).emit(text)
            }
            14 -> {
                val owner = target as LifecycleOwner
                val collector = argument as BindingRegistry
                // repeatOnLifecycle restarts the task each time the owner reaches STARTED and
                // cancels it when the owner drops below. It returns only once the owner is
                // destroyed.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED, SuspendTask(collector, owner, null, 5))
            }
            16 -> {
                val collector = input as FlowCollector<Any?>
                val ref = kotlin.jvm.internal.v_2()
                val source = argument as SharedFlow<Any?>
                // Collecting a SharedFlow never completes normally, so this kind suspends until
                // its coroutine is cancelled.
                source.collect(FlowStepCollector(ref, collector, 3))
            }
            18 -> {
                val viewModel = target as SyncAccountViewModel
                val text = argument as String
                val state = viewModel.uiState
                val stateFlow = viewModel.resultAction
                // The current message is hidden first. After 500 ms the new text is shown, so it
                // appears as a fresh showing. Each copy reads state.value at the moment it is
                // made, so changes made during the delay are kept.
                stateFlow.value = state.value.copy(isMessageShown = false)
                delay(500L)
                stateFlow.value = state.value.copy(message = text, isMessageShown = true)
            }
            19 -> {
                val viewModel = target as ActivityViewModel
                val value = (argument as OptionalValue).value
                // The wrapped value must be a Boolean; a null value throws instead of emitting a
                // status event.
                viewModel.showStatus.emit(StatusEvent(value as Boolean))
            }
            20 -> {
                val scope = input as ProducerScope<Any?>
                val flow = argument as ProducingFlow
                // Forwards the flow's values into the producer scope given as input.
                flow.collectToScope(scope)
            }
            21 -> {
                val collector = input as FlowCollector<Any?>
                val flow = argument as OperatorFlow
                // Forwards the flow's values to the collector given as input.
                flow.collectFlow(collector)
            }
        }
        // Reached by every kind except 1, 12 and the direct path of 13, including indices that
        // have no branch.
        return Unit
    }
}
