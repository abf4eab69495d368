package app.financial.filter

import filters.FilterDateInterval
import filters.FilterGroupItem
import filters.FilterOptionItem
import subscription.model.MultiTypeDiffCallback

/**
 * Each row sets one of the filter fields. FinancialGeneralFilterAdapter picks the row's view type
 * from which of them is non-null.
 */
data class FinancialGeneralListItemWrapper(
    val filterTypeId: String?,
    val filterTypeTitle: String?,
    var filterSwitchItem: FilterGroupItem?,
    var filterMultiselectItem: FilterGroupItem?,
    var filterSelectableItem: FilterOptionItem?,
    val filterDateIntervalItem: FilterDateInterval?
) {
    companion object {
        /**
         * Rows count as the same item when the type title or any one key is non-null on both sides
         * and equal. Rows with none of these set never match. Contents compare field hash codes,
         * and two nulls count as equal.
         */
        val DIFF_CALLBACK = MultiTypeDiffCallback<FinancialGeneralListItemWrapper>(
            areItemsSame = { oldItem, newItem ->
                (oldItem.filterTypeTitle != null && newItem.filterTypeTitle != null && oldItem.filterTypeTitle == newItem.filterTypeTitle) ||
                        (oldItem.filterSelectableItem?.key != null && newItem.filterSelectableItem?.key != null && oldItem.filterSelectableItem?.key == newItem.filterSelectableItem?.key) ||
                        (oldItem.filterDateIntervalItem?.key != null && newItem.filterDateIntervalItem?.key != null && oldItem.filterDateIntervalItem?.key == newItem.filterDateIntervalItem?.key) ||
                        (oldItem.filterMultiselectItem?.key != null && newItem.filterMultiselectItem?.key != null && oldItem.filterMultiselectItem?.key == newItem.filterMultiselectItem?.key) ||
                        (oldItem.filterSwitchItem?.key != null && newItem.filterSwitchItem?.key != null && oldItem.filterSwitchItem?.key == newItem.filterSwitchItem?.key)
            },
            areContentsSame = { oldItem, newItem ->
                (oldItem.filterTypeTitle?.hashCode() == newItem.filterTypeTitle?.hashCode()) &&
                        (oldItem.filterSelectableItem?.hashCode() == newItem.filterSelectableItem?.hashCode()) &&
                        (oldItem.filterDateIntervalItem?.hashCode() == newItem.filterDateIntervalItem?.hashCode()) &&
                        (oldItem.filterMultiselectItem?.hashCode() == newItem.filterMultiselectItem?.hashCode()) &&
                        (oldItem.filterSwitchItem?.hashCode() == newItem.filterSwitchItem?.hashCode())
            }
        )
    }
}
