package app.financial.filter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.binding.CheckboxTextBinding
import app.ui.binding.ChipGroupBinding
import app.ui.binding.EditFieldsBinding
import app.ui.binding.SwitchBinding

/**
 * A tap on a row of the general filters list, by [kind]: 0 a switch row (toggles it), 1 a
 * multiselect row (opens its options), 2 an option row (toggles it), 3 / 4 the end / start field of
 * the date row (opens its picker, with the row's position). The row's item goes to the adapter's
 * callback for that action.
 */
class FilterItemClickListener(
    private val binding: ViewDataBinding,
    private val adapter: FinancialGeneralFilterAdapter,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> adapter.onSwitchToggled((binding as SwitchBinding).viewModel, null)
            1 -> adapter.onFilterTypeClicked((binding as ChipGroupBinding).viewModel, null)
            2 -> adapter.onSelectableChosen((binding as CheckboxTextBinding).state, null)
            3 -> adapter.onEndDateClicked((binding as EditFieldsBinding).mViewModel, binding.mInputType)
            else -> adapter.onStartDateClicked((binding as EditFieldsBinding).mViewModel, binding.mInputType)
        }
    }
}
