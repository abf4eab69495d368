package barcode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.bills.ui.barcodeInfo.BarcodeInfoFragment
import app.intro.model.DispatchTarget
import kotlinx.coroutines.CoroutineScope

/**
 * Each tag runs one blocking collection. collect suspends until the flow ends or the scope is
 * cancelled, so each tag needs its own coroutine.
 */
class BarcodeInfoSuspendLambda(
    private val fragment: BarcodeInfoFragment,
    private val tag: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (tag) {
            0 -> {
                fragment.viewModel.syncUseCase.statusEvents.collect(ListenerRegistry(fragment))
            }
            1 -> {
                fragment.viewModel.navRootHistory.collect(BarcodeInfoCollector(fragment, 1))
            }
            2 -> {
                fragment.viewModel.locationPromptShown.source.collect(BarcodeInfoCollector(fragment, 2))
            }
            3 -> {
                fragment.viewModel.snowfallView.source.collect(BarcodeInfoCollector(fragment, 3))
            }
            4 -> {
                fragment.viewModel.refCodeFieldAlias.source.collect(BarcodeInfoCollector(fragment, 4))
            }
            5 -> {
                fragment.viewModel.associationFieldAlias.source.collect(BarcodeInfoCollector(fragment, 5))
            }
            6 -> {
                fragment.viewModel.statusFieldAlias.source.collect(BarcodeInfoCollector(fragment, 6))
            }
            7 -> {
                fragment.viewModel.refCodeConfirmFieldAlias.source.collect(BarcodeInfoCollector(fragment, 7))
            }
            8 -> {
                fragment.viewModel.loginFlowPending.collect(BarcodeInfoCollector(fragment, 8))
            }
            9 -> {
                fragment.viewModel.navigationEvents.collect(BarcodeInfoCollector(fragment, 9))
            }
            10 -> {
                // From here on, collector tags no longer match these tags: uiState goes to
                // collector tag 0, which renders the state.
                fragment.viewModel.uiState.collect(BarcodeInfoCollector(fragment, 0))
            }
            11 -> {
                fragment.viewModel.actionEvents.collect(BarcodeInfoCollector(fragment, 10))
            }
            12 -> {
                fragment.viewModel.accountDeletedReceiver
                    .observe(fragment.S0())
                    .collect(BarcodeInfoCollector(fragment, 11))
            }
            13 -> {
                // Collector tag 12 has no branch of its own and falls into the collector's sync
                // dialog branch.
                fragment.viewModel.syncUseCase.dialogEvents.collect(BarcodeInfoCollector(fragment, 12))
            }
            14 -> {
                val lifecycle = fragment.S0()
                val state = Lifecycle.State.STARTED
                // The block restarts each time the lifecycle reaches STARTED and is cancelled when
                // the lifecycle drops below it.
                lifecycle.repeatOnLifecycle(state, BarcodeSuspendLambda(fragment, null, 6))
            }
            else -> {
                // This branch collects nothing and returns right after dispatching.
                fragment.eventActions.dispatch(DispatchTarget)
            }
        }
    }
}
