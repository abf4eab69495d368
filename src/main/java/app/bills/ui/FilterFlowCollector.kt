/*
 * Handles values from two fragment streams. Key 0 puts the emitted filter, which may be null, into
 * a "filter_result" fragment result and dismisses. Any other key reads the value as a View
 * visibility constant for the reset button.
 */
package app.bills.ui

import android.os.Bundle
import app.pago.bills.domain.models.bills.BillFilterModel
import kotlinx.coroutines.flow.FlowCollector

class FilterFlowCollector(private val caseKey: Int, private val fragment: PagoFilterBillFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseKey) {
            0 -> {
                val bundle = Bundle()
                bundle.putParcelable("filter_key", value as BillFilterModel?)
                fragment.parentFragmentManager.setFragmentResult("filter_result", bundle)
                fragment.dismiss()
            }
            else -> fragment.binding.resetButton.visibility = (value as Number).toInt()
        }
    }
}
