/*
 * Holds the bodies of the coroutines the barcode-info screen runs, with a tag chosen at
 * construction deciding which flow one instance collects and through which collector. Each collect
 * suspends until its flow ends or the coroutine is cancelled, so every flow needs its own instance
 * and launch. From tag 10 on, the collector tag no longer equals this one, so renumbering either
 * side must keep both in step.
 */
package barcode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.bills.ui.barcodeInfo.BarcodeInfoFragment
import app.intro.model.DispatchTarget
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BarcodeInfoSuspendLambda(
    private val fragment: BarcodeInfoFragment,
    private val tag: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form the screen launches it in (barcodeinfo.BarcodeInfoCollector): the continuation slot is unused. */
    constructor(fragment: BarcodeInfoFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, tag: Int) : this(fragment, tag)

    /**
     * Tags 10 to 13 map to collector tags 0, 10, 11 and 12, so tag 13, for example, reaches the
     * collector's fallback sync-dialog branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag) {
            0 -> {
                // This is the only tag that uses BarcodeStateCollector instead of
                // BarcodeInfoCollector.
                fragment.viewModel.syncUseCase.successFlow.collect(BarcodeStateCollector(fragment))
            }
            1 -> {
                fragment.viewModel.actionEvents.collect(BarcodeInfoCollector(fragment, 1))
            }
            2 -> {
                fragment.viewModel.barcodeField.error.collect(BarcodeInfoCollector(fragment, 2))
            }
            3 -> {
                fragment.viewModel.clientCodeField.error.collect(BarcodeInfoCollector(fragment, 3))
            }
            4 -> {
                fragment.viewModel.refCodeField.error.collect(BarcodeInfoCollector(fragment, 4))
            }
            5 -> {
                fragment.viewModel.amountField.error.collect(BarcodeInfoCollector(fragment, 5))
            }
            6 -> {
                fragment.viewModel.recipientField.error.collect(BarcodeInfoCollector(fragment, 6))
            }
            7 -> {
                fragment.viewModel.refCodeConfirmField.error.collect(BarcodeInfoCollector(fragment, 7))
            }
            8 -> {
                fragment.viewModel.loginFlowPending.collect(BarcodeInfoCollector(fragment, 8))
            }
            9 -> {
                fragment.viewModel.navigationEvents.collect(BarcodeInfoCollector(fragment, 9))
            }
            10 -> {
                fragment.viewModel.uiState.collect(BarcodeInfoCollector(fragment, 0))
            }
            11 -> {
                fragment.viewModel.freemiumNavigation.collect(BarcodeInfoCollector(fragment, 10))
            }
            12 -> {
                // Values reach the submit button only while the view lifecycle is at least
                // STARTED, and collection stops when it drops below that.
                fragment.viewModel.submitEnabled
                    .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle)
                    .collect(BarcodeInfoCollector(fragment, 11))
            }
            13 -> {
                fragment.viewModel.syncUseCase.dialogFlow.collect(BarcodeInfoCollector(fragment, 12))
            }
            14 -> {
                // Restarts BarcodeSuspendLambda with tag 6 each time the view reaches STARTED and
                // cancels it on stop. The call suspends until the view lifecycle is destroyed.
                val viewOwner = fragment.viewLifecycleOwner
                val state = Lifecycle.State.STARTED
                @Suppress("UNCHECKED_CAST")
                viewOwner.repeatOnLifecycle(state, BarcodeSuspendLambda(fragment, null, 6) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                // Any tag above 14 sets the dispatch target and collects nothing.
                fragment.activityViewModel.setDispatchTarget(DispatchTarget)
            }
        }
    }
}
