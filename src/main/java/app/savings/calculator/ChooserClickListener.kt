/*
 * Handles clicks on the chooser screen, with type choosing the action. Type 0 sends the view
 * model's current selection to the fragment's navigation listener, or an empty map when there is
 * no selection. Any other type triggers the activity's back press.
 */
package app.savings.calculator

import app.ui2.getBinding
import app.ui2.getViewModel
import android.view.View

class ChooserClickListener(private val fragment: SavingMethodChooserFragment,
                           private val type:Int):View.OnClickListener {

    override fun onClick(parent: View?) {
        when(type) {
            0 -> {
                fragment.navigationListener.onSelectionConfirmed((fragment.getViewModel() as SavingsCalculatorViewModel).selection.value
                    ?: HashMap<String, String?>())
            }
            else -> {
                fragment.activity?.onBackPressed()
            }
        }
    }
}
