package app.billing.ui

import android.view.View
import android.widget.AdapterView

/**
 * The address form's county (kind 0) and locality (kind 1) pickers: the picked entry of [items]
 * is handed to the view model, the county as retryState (which loads its localities), the
 * locality as dismissState; the save button reads both from there.
 */
class SpinnerSelectionListener(
    private val fragment: BillingAddressDetailsFragment,
    private val items: List<*>,
    private val kind: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val vm = fragment.viewModel ?: return
        val item = items.getOrNull(position) ?: return
        if (kind == 0) {
            vm.retryState.setValue(item)
        } else {
            vm.dismissState.setValue(item)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
