/*
 * Applies LiveData values to SavingMethodChooserFragment's views, with type choosing the field.
 * Type 0 binds a scenario list item's cashBack, offers and vouchers to the three scenario panels.
 * Type 1 enables the primary button only when the selection map has entries. Any other type shows
 * a generic error dialog that uses the value as its message.
 */
package app.savings.calculator

import app.ui2.getBinding
import app.ui2.getViewModel
import com.upromania.galdenor.R
import app.ui.binding.SavingsScenariosBinding
import app.amount.SavingsCalculatorCategoryScenariosListItemResponse

class ChooserStateHandler(private val fragment: SavingMethodChooserFragment,
                          private val type:Int):(Any?) -> Unit {

    override fun invoke(value: Any?) = when(type) {
        // A null item is skipped, so the panels keep their current content.
        0 -> {
            (value as SavingsCalculatorCategoryScenariosListItemResponse?)?.also {
                with(fragment.getBinding() as SavingsScenariosBinding) {
                    scenarioOne.bind(it.cashBack, fragment)
                    scenarioTwo.bind(it.offers, fragment)
                    scenarioThree.bind(it.vouchers, fragment)
                }
            }
            Unit
        }

        1 -> {
            // The button stays disabled while nothing is selected
            (fragment.getBinding() as SavingsScenariosBinding).primaryButton.isEnabled =
                !(value as HashMap<*, *>?).isNullOrEmpty()
            Unit
        }

        else -> {
            (value as String).let {
                // The dismiss callback is empty, so closing the dialog triggers nothing further.
                fragment.showErrorDialog(fragment.getString(R.string.galdenor_error_generic_title), it, {})
            }
            Unit
        }
    }
}
