/*
 * Routes row callbacks from the filter list to the owning GeneralFiltersBottomSheet, picking the
 * action by the fixed mode number the handler was built with. The first argument is always cast to
 * the row wrapper. Depending on the mode, the second argument is the option to remove, a row
 * position for a date picker, or ignored. Pairs of modes lead to the same sheet method, so each of
 * the sheet's two adapters gets a full set of handlers with distinct numbers. Opening a nested
 * sheet passes the owner as its listener, so choices made there come back to it.
 */
package app.financial.filter

import filters.FilterOptionItem
import types.DateFilterType as FilterType
import filters.FiltersEvent

class FilterItemActionHandler(
    private val owner: GeneralFiltersBottomSheet,
    private val mode: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        // The cast throws if a caller passes anything other than a
        // FinancialGeneralListItemWrapper, so every adapter using this handler has to pass the row
        // item first.
        val item = first as FinancialGeneralListItemWrapper
        // Only mode 5 and the else branch use this, and both do nothing when the row holds no
        // multiselect group.
        val filter = item.filterMultiselectItem

        when (mode) {
            0 -> {
                val removedOption =
                    second as FilterOptionItem
                owner.updateOption(item, removedOption)
            }

            1 -> {
                owner.toggleSwitch(item)
            }

            2 -> {
                owner.toggleOption(item)
            }

            3 -> {
                val pos = second as Int
                owner.showEndDatePicker(item, pos)
            }

            4 -> {
                val pos = second as Int
                owner.showStartDatePicker(item, pos)
            }

            5 -> {
                filter?.let {
                    val title = it.subtitle ?: it.title
                    // The group is copied with its type changed to DATE_INTERVAL, so the nested
                    // sheet's setFilters does not build a multiselect row again. Instead it lists
                    // the group's options as separate selectable rows, or its date interval when
                    // there are no options.
                    val savedFilters =
                        listOf(it.copy(type = FilterType.DATE_INTERVAL))

                    // newInstance marks the new sheet as a second step and makes this sheet its
                    // result listener, so its selections arrive in owner.reportSelection.
                    GeneralFiltersBottomSheet.newInstance(
                        title,
                        FiltersEvent(savedFilters, false),
                        owner
                    ).show(owner.parentFragmentManager, "")
                }
            }

            6 -> {
                owner.toggleSwitch(item)
            }

            7 -> {
                owner.toggleOption(item)
            }

            8 -> {
                val pos = second as Int
                owner.showEndDatePicker(item, pos)
            }

            9 -> {
                val pos = second as Int
                owner.showStartDatePicker(item, pos)
            }

            10 -> {
                val removedOption =
                    second as FilterOptionItem
                owner.updateOption(item, removedOption)
            }

            else -> {
                // Reached by mode 11 and by any number not matched above. It works like mode 5,
                // except that the nested sheet's title is always the group title and never its
                // subtitle.
                filter?.let {
                    val title = it.title
                    val savedFilters =
                        listOf(it.copy(type = FilterType.DATE_INTERVAL))

                    GeneralFiltersBottomSheet.newInstance(
                        title,
                        FiltersEvent(savedFilters, false),
                        owner
                    ).show(owner.parentFragmentManager, "")
                }
            }
        }
    }
}
