package app.history

import app.pago.freemium.PagoFreemiumManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * The history sheet's view model streams, by kind: 0 = its state (the rows go to the sheet's list),
 * 1 = its event (the "see subscription details" row: the subscriptions flow opens and the sheet
 * closes).
 */
class BottomSheetCollector(private val fragment: BottomSheetFragment, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> fragment.adapter.submitList((value as HistoryBottomSheetUiState).items)
            else -> {
                PagoFreemiumManager.startFlow(fragment.requireActivity())
                fragment.dismiss()
            }
        }
    }
}
