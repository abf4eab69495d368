/*
 * Turns a list of FinancialGeneralListItemWrapper rows into five kinds of row: switch, multiselect
 * chip group, title, selectable checkbox, and date-interval pair. getItemViewType picks the kind
 * from which wrapper fields are set, and getLayoutId maps that kind to a layout. bindItem attaches
 * click listeners, and each listener is given this adapter, whose six constructor lambdas are
 * public fields. onAfterBind pushes the wrapper and the adapter position into the generated
 * binding. Rows are compared with the wrapper's DIFF_CALLBACK.
 */
package app.financial.filter

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapters.BindingListAdapter
import app.ui.binding.ChipGroupBinding
import app.ui.binding.CheckboxTextBinding
import app.ui.binding.EditFieldsBinding
import androidx.databinding.DataBindingUtil
import app.ui.binding.ChipBinding as ItemFinancialsGeneralFilterMultiselectItemChipItemBinding
import app.ui.binding.SwitchBinding
import app.ui.binding.TextKeyBinding
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView
import com.upromania.galdenor.R
import filters.FilterDateInterval
import filters.FilterGroupItem
import filters.FilterOptionItem

class FinancialGeneralFilterAdapter(
    @JvmField val onOptionRemoved: (Any?, Any?) -> Unit,
    @JvmField val onFilterTypeClicked: (Any?, Any?) -> Unit,
    @JvmField val onSwitchToggled: (Any?, Any?) -> Unit,
    @JvmField val onSelectableChosen: (Any?, Any?) -> Unit,
    @JvmField val onEndDateClicked: (Any?, Any?) -> Unit,
    @JvmField val onStartDateClicked: (Any?, Any?) -> Unit
) : BindingListAdapter(diffCallback = FinancialGeneralListItemWrapper.DIFF_CALLBACK) {

    /**
     * View-type ids that getItemViewType returns and that bindItem and getLayoutId match on, so
     * they must stay distinct.
     */
    companion object {
        const val ITEM_TYPE_TITLE: Int = 1
        const val ITEM_TYPE_SELECTABLE: Int = 2
        const val ITEM_TYPE_MULTISELECT: Int = 3
        const val ITEM_TYPE_DEFAULT: Int = 4
        const val ITEM_TYPE_FILTER_SWITCH: Int = 5
    }

    // the last listener argument selects which action the click runs
    override fun bindItem(binding: ViewDataBinding, viewType: Int) {
        // ITEM_TYPE_TITLE has no branch here, so title rows get no click listener.
        when (viewType) {
            ITEM_TYPE_FILTER_SWITCH -> {
                (binding as SwitchBinding).root.setOnClickListener(FilterItemClickListener(binding, this, 0))
            }
            ITEM_TYPE_MULTISELECT -> {
                (binding as ChipGroupBinding).root.setOnClickListener(FilterItemClickListener(binding, this, 1))
            }
            ITEM_TYPE_DEFAULT -> {
                binding as EditFieldsBinding
                // The date-interval row gets one listener per field, 4 for etFirst and 3 for
                // etSecond, rather than one on the root.
                binding.etFirst.setOnClickListener(FilterItemClickListener(binding, this, 4))
                binding.etSecond.setOnClickListener(FilterItemClickListener(binding, this, 3))
            }
            ITEM_TYPE_SELECTABLE -> {
                (binding as CheckboxTextBinding).root.setOnClickListener(FilterItemClickListener(binding, this, 2))
            }
        }
    }

    override fun onAfterBind(binding: ViewDataBinding, boundItem: Any?, position: Int) {
        // Assumes every list item is a FinancialGeneralListItemWrapper; any other type throws
        // ClassCastException.
        val item = boundItem as FinancialGeneralListItemWrapper
        val dateIntervalItem = item.filterDateIntervalItem
        // Dispatches on the generated binding class rather than on viewType; each branch stores
        // the wrapper and the position in that binding's variables.
        when (binding) {
            is SwitchBinding -> {
                binding.viewModel = item
                binding.lastValue = position
            }
            is ChipGroupBinding -> {
                val chipGroup = binding.chipGroup

                binding.viewModel = item
                binding.keepDataBindingImports = position

                // A recycled row still holds the chips from its last bind, so clearing first keeps
                // chips from piling up on rebind.
                chipGroup.removeAllViewsInLayout()

                // The subtitle shows only when there are no options at all; if options exist but
                // none is selected, the subtitle is hidden and no chips appear.
                binding.subtitleView.visibility = if (item.filterMultiselectItem?.options.isNullOrEmpty()) View.VISIBLE else View.GONE
                // One chip is inflated and attached for each selected option. The option is kept
                // as the chip tag and is passed to the close listener along with the row and chip
                // bindings.
                item.filterMultiselectItem?.options?.forEach { option ->
                    if (option.selected) {
                        val inflater = LayoutInflater.from(binding.root.context)
                        val child = DataBindingUtil.inflate<ItemFinancialsGeneralFilterMultiselectItemChipItemBinding>(inflater, R.layout.galdenor_item_financials_general_filter_multiselect_item_chip_item, chipGroup, true)
                        child.mChip.apply {
                            text = option.title
                            tag = option
                            setOnCloseIconClickListener(RemoveViewClickListener(binding, child, this@FinancialGeneralFilterAdapter, item, option))
                        }
                    }
                }
            }
            is EditFieldsBinding -> {
                val etFirst: KeysEditTextView = binding.etFirst
                val etSecond: KeysEditTextView = binding.etSecond

                binding.mViewModel = item
                binding.mInputType = position

                // Hint keys are applied only when present, so a recycled field keeps its earlier
                // hint when the key is null, while the text is set on every bind, null included.
                dateIntervalItem?.secondHintKey?.let { etSecond.setHintKey(it) }
                etSecond.setText(dateIntervalItem?.endDate)

                dateIntervalItem?.firstHintKey?.let { etFirst.setHintKey(it) }
                etFirst.setText(dateIntervalItem?.startDate)
            }
            is CheckboxTextBinding -> {
                binding.setState(item)
                binding.badgeCount = position
            }
            is TextKeyBinding -> {
                binding.mTextKey = item
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as FinancialGeneralListItemWrapper
        // The first matching check wins. A wrapper with both filterSwitchItem and
        // filterMultiselectItem becomes a switch row. A wrapper with none of the four fields, or
        // only an empty title, becomes ITEM_TYPE_DEFAULT, the date-interval row.
        return when {
            item.filterSwitchItem != null -> ITEM_TYPE_FILTER_SWITCH
            item.filterMultiselectItem != null -> ITEM_TYPE_MULTISELECT
            item.filterTypeTitle.isNullOrEmpty().not() -> ITEM_TYPE_TITLE
            item.filterSelectableItem != null -> ITEM_TYPE_SELECTABLE
            else -> ITEM_TYPE_DEFAULT
        }
    }

    override fun getLayoutId(position: Int): Int {
        // The argument is matched against the ITEM_TYPE constants, and unknown values fall back to
        // the title header layout.
        return when (position) {
            ITEM_TYPE_MULTISELECT -> R.layout.galdenor_item_financials_general_filter_multiselect_item
            ITEM_TYPE_SELECTABLE -> R.layout.galdenor_item_financials_general_filter_selectable_item
            ITEM_TYPE_DEFAULT -> R.layout.galdenor_item_financials_general_filter_date_interval_item
            ITEM_TYPE_TITLE -> R.layout.galdenor_item_financials_general_filter_type_title_header
            ITEM_TYPE_FILTER_SWITCH -> R.layout.galdenor_item_financials_general_filter_switch_item
            else -> R.layout.galdenor_item_financials_general_filter_type_title_header
        }
    }

}
