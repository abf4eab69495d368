/*
 * Writes the spinner's chosen display param back into the view model. Kind 0 targets selectedFirst
 * and any other kind targets selectedSecond.
 */
package app.benefit.ui2

import android.view.View
import android.widget.AdapterView
import app.benefit.Response as BenefitResponse

class SpinnerSelectionListener(
    val fragment: CoreDejunAutotopupSheetFragment,
    val benefit: BenefitResponse,
    val kind: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                // Indexing by position relies on the adapter being built from the same params list
                // in the same order. Null params writes null.
                fragment.viewModel.selectedFirst.value = benefit.display?.params?.get(position)
            }
            else -> {
                fragment.viewModel.selectedSecond.value = benefit.display?.params?.get(position)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (kind) {
            0 -> {
                // With no selection, the value falls back to the first param, or to null when the
                // list is empty.
                fragment.viewModel.selectedFirst.value = benefit.display?.params?.firstOrNull()
            }
            else -> {
                fragment.viewModel.selectedSecond.value = benefit.display?.params?.firstOrNull()
            }
        }
    }
}
