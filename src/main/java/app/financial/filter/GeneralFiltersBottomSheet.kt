/*
 * Shows filter groups as list rows, lets the user change them, and turns the current row state
 * into a key-value map for its listener. setFilters flattens a FiltersEvent into
 * FinancialGeneralListItemWrapper rows. The edit methods, reached through FilterItemActionHandler,
 * replace row fields with edited copies and refresh the adapter, and collectFilterValues reads
 * filterItems back into the result map. A sheet opened from a multiselect row is a second step
 * whose listener is the sheet below it, so selections travel down the stack through
 * reportSelection until they reach a listener that is not a sheet. setFilters writes to the
 * binding, so it can only run after onCreateView.
 */
package app.financial.filter

import android.app.DatePickerDialog
import android.app.Dialog
import android.icu.util.Calendar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import bottomsheet.BottomSheetShowListener
import com.upromania.galdenor.R
import app.ui.binding.SearchFiltersBinding as BottomSheetFinancialsGeneralFiltersBinding
import filters.FilterOptionItem
import types.DateFilterType as FilterType
import filters.FiltersEvent
import app.form.CallbackTextWatcher
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import androidx.appcompat.view.ContextThemeWrapper
import app.util5.createFragmentDelegate

class GeneralFiltersBottomSheet : GaldeNorBottomSheetFragment(), AnalyticsListener {

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(2))

        return dialog
    }

    override fun attachShowListener(dialog: BottomSheetDialog?) {}

    /**
     * The binding is assigned in onCreateView, and every method here that touches it depends on
     * that having happened first.
     */
    var binding by createFragmentDelegate<BottomSheetFinancialsGeneralFiltersBinding>()

    /**
     * For sheets made by newInstance this is the sheet that opened them; otherwise it is whatever
     * listener the caller assigns.
     */
    var resultListener: AnalyticsListener? = null

    /**
     * The adapter receives a copy of this list that holds the same wrapper objects, so the
     * in-place row edits below are also what collectFilterValues reads here.
     */
    var filterItems: ArrayList<FinancialGeneralListItemWrapper> = arrayListOf()

    /**
     * A switch row puts its switch value under its own id. Every other row makes sure its group id
     * has a list, then adds the ids of selected option rows and selected multiselect options to
     * it. Date interval rows set the start and end dates, and the last such row wins. Example:
     * group "type" with option a selected and b not gives result["type"] = ["a"], while a group
     * with nothing selected gives an empty list.
     */
    fun collectFilterValues(): HashMap<String, Any?> {
        val result = hashMapOf<String, Any?>()
        val allFilters = hashMapOf<String, ArrayList<String>>()

        var startDate: String? = null
        var endDate: String? = null

        filterItems.forEach {
            val key = it.filterTypeId.orEmpty()

            val out = allFilters[it.filterTypeId] ?: ArrayList()

            // add switch type
            it.filterSwitchItem?.let { f ->
                result[f.id.orEmpty()] = f.switchValue
            }
            // switch groups do not go in all filters
            if (it.filterSwitchItem == null) {
                // Registering the key even when nothing is selected lets the group be reported
                // with an empty list, which reportSelection later removes for non-sheet listeners.
                allFilters[key] = out
            }

            // add custom type
            it.filterSelectableItem?.let { f ->
                if (f.selected) {
                    allFilters[key] = (allFilters[it.filterTypeId] ?: ArrayList()).apply {
                        add(f.id.orEmpty())
                    }
                }
            }

            // add date interval type
            it.filterDateIntervalItem?.let { f ->
                startDate = f.startDate
                endDate = f.endDate
            }

            // add multi select type
            it.filterMultiselectItem?.let { f ->
                f.options?.let { opts ->
                    for (opt in opts) {
                        if (opt.selected) {
                            allFilters[key] = (allFilters[it.filterTypeId] ?: ArrayList()).apply {
                                add(opt.id.orEmpty())
                            }
                        }
                    }
                }
            }
        }

        val dateMap = hashMapOf<String, String?>()
        // Empty or missing dates are left out, and date_interval is added only if at least one
        // date remains. For example, a set start with an empty end gives {start_date=start}.
        if (!startDate.isNullOrEmpty()) {
            dateMap["start_date"] = startDate
        }
        if (!endDate.isNullOrEmpty()) {
            dateMap["end_date"] = endDate
        }
        if (dateMap.isNotEmpty()) {
            result["date_interval"] = dateMap
        }

        // Copies each group list into the result. A group keyed date_interval is not copied. It is
        // set to null only when no date map was added above, so a cleared interval is still
        // reported by key.
        allFilters.keys.forEach {
            when (it) {
                "date_interval" -> {
                    if (result["date_interval"] !is Map<*, *>) {
                        result[it] = null
                    }
                }
                else -> result[it] = allFilters[it]
            }
        }

        return result
    }

    /**
     * Opens the picker on today and caps it at the current moment, so no future date can be
     * chosen. DateSelectionListener gets the row, its position, this sheet and 1, where
     * showEndDatePicker passes 0.
     */
    fun showStartDatePicker(item: FinancialGeneralListItemWrapper, pos: Int) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val startDatePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.DesignDatePickerDialogTheme,
            DateSelectionListener(
                item,
                pos,
                this,
                1
            ), year, month, day
        )
        startDatePickerDialog.datePicker.maxDate = calendar.time.time
        startDatePickerDialog.show()
    }

    fun showEndDatePicker(item: FinancialGeneralListItemWrapper, pos: Int) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val endDatePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.DesignDatePickerDialogTheme,
            DateSelectionListener(
                item,
                pos,
                this,
                0
            ), year, month, day
        )
        endDatePickerDialog.datePicker.maxDate = calendar.time.time
        endDatePickerDialog.show()
    }

    /**
     * Rebuilds filterItems from scratch, which is also how the clear button resets the sheet.
     * SWITCH and MULTISELECT groups become one row each. Any other type becomes a title row
     * followed by one selectable row per option, or, with no options, one row for its date
     * interval if it has one. For example, such a group with three options gives four rows.
     */
    fun setFilters(allFilters: FiltersEvent?) {

        filterItems = arrayListOf()

        allFilters?.let {
            it.items?.forEach { filter ->

                val filterGroup = filter.copy()
                val options = filterGroup.options

                when (filterGroup.type) {
                    FilterType.SWITCH -> {
                        filterItems.add(
                            FinancialGeneralListItemWrapper(
                                filterGroup.id,
                                filterGroup.title,
                                filterSwitchItem = filterGroup
                            )
                        )
                    }
                    FilterType.MULTISELECT -> {
                        filterItems.add(
                            FinancialGeneralListItemWrapper(
                                filterGroup.id,
                                filterGroup.title,
                                filterMultiselectItem = filterGroup
                            )
                        )
                    }
                    else -> {
                        filterItems.add(
                            FinancialGeneralListItemWrapper(
                                filterGroup.id,
                                filterGroup.title
                            )
                        )

                        when {
                            (options?.isNotEmpty() == true) -> {
                                filterItems.addAll(
                                    options.map {
                                        FinancialGeneralListItemWrapper(
                                            filterGroup.id,
                                            filterSelectableItem = it.copy()
                                        )
                                    }
                                )
                            }
                            else -> {
                                filterGroup.dateInterval?.let { interval ->
                                    filterItems.add(
                                        FinancialGeneralListItemWrapper(
                                            filterGroup.id,
                                            filterDateIntervalItem = interval
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // The clear button shows only when the event asks for it. A null event hides the button
        // and leaves the list empty.
        binding.secondButton.isVisible = allFilters?.showClear == true
        // toList hands the adapter a separate list instance, so later reassignment of filterItems
        // does not change what the adapter holds.
        primaryAdapter.submitList(filterItems.toList())
    }

    /**
     * Drops the option with the same id from a multiselect row, then reports the new values at
     * once. The row is looked up in both adapters, and an index of -1 means that adapter does not
     * hold it. The edited group is written into the row object the adapter already holds, with no
     * new list submitted. notifyItemChanged is posted to the RecyclerView so it runs after the
     * current pass.
     */
    fun updateOption(item: FinancialGeneralListItemWrapper, opt: FilterOptionItem) {
        val firstPos = primaryAdapter.currentList.indexOf(item)
        val secondPos = secondaryAdapter.currentList.indexOf(item)
        val itemCopy = item.copy(
            filterMultiselectItem = item.filterMultiselectItem?.copy(
                options = item.filterMultiselectItem?.options?.filter {
                    it.id != opt.id
                }
            )
        )

        if (firstPos >= 0) {
            (primaryAdapter.currentList as List<FinancialGeneralListItemWrapper>)[firstPos].filterMultiselectItem =
                itemCopy.filterMultiselectItem
            binding.recyclerView.post { primaryAdapter.notifyItemChanged(firstPos) }
        }
        if (secondPos >= 0) {
            (secondaryAdapter.currentList as List<FinancialGeneralListItemWrapper>)[secondPos].filterMultiselectItem =
                itemCopy.filterMultiselectItem
            binding.recyclerView.post { secondaryAdapter.notifyItemChanged(secondPos) }
        }

        val filtersMap = collectFilterValues()
        // This goes straight to resultListener and skips this sheet's reportSelection, so empty
        // groups are not filtered out here.
        resultListener?.reportSelection(filtersMap)
    }

    /**
     * Flips the selected flag of an option row in whichever adapter lists it, so false becomes
     * true and true becomes false. Nothing is reported. The new state is read later by
     * collectFilterValues when the first button is pressed.
     */
    fun toggleOption(item: FinancialGeneralListItemWrapper) {
        val firstPos = primaryAdapter.currentList.indexOf(item)
        val secondPos = secondaryAdapter.currentList.indexOf(item)
        val itemCopy = item.copy(
            filterSelectableItem = item.filterSelectableItem?.copy(
                selected = item.filterSelectableItem?.selected == false
            )
        )

        if (firstPos >= 0) {
            (primaryAdapter.currentList as List<FinancialGeneralListItemWrapper>)[firstPos].filterSelectableItem =
                itemCopy.filterSelectableItem
            binding.recyclerView.post { primaryAdapter.notifyItemChanged(firstPos) }
        }
        if (secondPos >= 0) {
            (secondaryAdapter.currentList as List<FinancialGeneralListItemWrapper>)[secondPos].filterSelectableItem =
                itemCopy.filterSelectableItem
            binding.recyclerView.post { secondaryAdapter.notifyItemChanged(secondPos) }
        }
    }

    /**
     * Follows the same pattern as toggleOption for switch rows, flipping switchValue, and it also
     * reports nothing.
     */
    fun toggleSwitch(item: FinancialGeneralListItemWrapper) {
        val firstPos = primaryAdapter.currentList.indexOf(item)
        val secondPos = secondaryAdapter.currentList.indexOf(item)
        val itemCopy = item.copy(
            filterSwitchItem = item.filterSwitchItem?.copy(
                switchValue = item.filterSwitchItem?.switchValue == false
            )
        )

        if (firstPos >= 0) {
            (primaryAdapter.currentList as List<FinancialGeneralListItemWrapper>)[firstPos].filterSwitchItem =
                itemCopy.filterSwitchItem
            binding.recyclerView.post { primaryAdapter.notifyItemChanged(firstPos) }
        }
        if (secondPos >= 0) {
            (secondaryAdapter.currentList as List<FinancialGeneralListItemWrapper>)[secondPos].filterSwitchItem =
                itemCopy.filterSwitchItem
            binding.recyclerView.post { secondaryAdapter.notifyItemChanged(secondPos) }
        }
    }

    /**
     * Inflates through an inflater whose context carries the GaldeNor base theme, so theme
     * attributes in the layout resolve against it. The view returned by super is not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val contextThemeWrapper = ContextThemeWrapper(context, R.style.GaldeNor_Theme_Base)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)

        binding =
            DataBindingUtil.inflate(
                localInflater,
                R.layout.bottom_sheet_financials_general_filters,
                container,
                false
            )
        // This lets data-bound LiveData follow this fragment's lifecycle. Pending bindings run
        // now, so the root is complete before onViewCreated.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Left empty. Second-step sheets send results to their owner only through reportSelection.
     */
    override fun reportFilters(filters: HashMap<*, *>) {

    }

    /**
     * Called by a second-step sheet opened from this one. Its selection is laid over this sheet's
     * own values, so it replaces any group with the same key. A sheet listener gets the full map.
     * Any other listener gets a copy without nulls and empty lists, so {a=[], b=[x], c=null}
     * becomes {b=[x]}.
     */
    override fun reportSelection(selection: HashMap<*, *>) {
        val finalResults = HashMap(collectFilterValues())

        // override with new values
        @Suppress("UNCHECKED_CAST")
        finalResults.putAll(selection as Map<String, Any?>)

        if (resultListener is GeneralFiltersBottomSheet) {
            resultListener?.reportSelection(finalResults)
        } else {
            val dataMap = finalResults.filterTo(LinkedHashMap<String, Any?>()) { (_, it) ->
                !(it == null || (it is List<*> && it.isEmpty()))
            }

            resultListener?.reportSelection(dataMap)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.itemAnimator = AcceptAllFilter(0)
        binding.recyclerView.adapter = primaryAdapter

        val passedFilters = arguments?.getSerializable("argAllFilters") as? FiltersEvent
        // The binding exists by now and the adapter is attached, and setFilters writes to both.
        setFilters(passedFilters)

        val title = arguments?.getString("argTitle")
        title?.let {
            binding.titleText.setTextKey(it)
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.secondButton.setOnClickListener {
            // Rebuilds from the same arguments, which drops every toggle and removal made since
            // the sheet opened.
            setFilters(passedFilters)
        }

        // Only sheets created by newInstance set this flag. Any other sheet takes the apply
        // branch.
        if (arguments?.getBoolean("argSecondStep") == true) {
            binding.firstButton.setTextKey(R.string.galdenor_general_filters_continue)
            // In the second step this button hands the options chosen here to the sheet under
            // it (removals were already reported as they happened), then dismisses.
            binding.firstButton.setOnClickListener {
                resultListener?.reportSelection(collectFilterValues())
                dismiss()
            }

            // The search field appears only for lists longer than ten rows, and its watcher is
            // built with this sheet and 6.
            if (primaryAdapter.itemCount > 10) {
                binding.cardView.visibility = View.VISIBLE
                binding.inputField.addTextChangedListener(CallbackTextWatcher(this, 6))
            }
        } else {
            binding.firstButton.setTextKey(R.string.galdenor_general_filters_apply)
            // The first sheet hands over its final values through reportFilters, so its listener
            // gets the map without the empty-group filtering done in reportSelection.
            binding.firstButton.setOnClickListener {
                resultListener?.reportFilters(collectFilterValues())
                dismiss()
            }
        }
    }

    /**
     * Both adapters get handlers for the same six actions in the same order: remove option, open
     * nested sheet, toggle switch, toggle option, end date, start date. Only this adapter is
     * attached to the RecyclerView in onViewCreated. In the second adapter, mode 11 falls to the
     * handler's else branch, which titles the nested sheet without the subtitle.
     */
    val primaryAdapter = FinancialGeneralFilterAdapter(
        FilterItemActionHandler(this, 0),
        FilterItemActionHandler(this, 5),
        FilterItemActionHandler(this, 6),
        FilterItemActionHandler(this, 7),
        FilterItemActionHandler(this, 8),
        FilterItemActionHandler(this, 9),
    )
    val secondaryAdapter = FinancialGeneralFilterAdapter(
        FilterItemActionHandler(this, 10),
        FilterItemActionHandler(this, 11),
        FilterItemActionHandler(this, 1),
        FilterItemActionHandler(this, 2),
        FilterItemActionHandler(this, 3),
        FilterItemActionHandler(this, 4),
    )

    companion object {
        // Opens the sheet that lists the options of a single filter group
        fun newInstance(
            title: String?,
            filters: FiltersEvent,
            listener: AnalyticsListener
        ): GeneralFiltersBottomSheet =
            GeneralFiltersBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("argTitle", title)
                    putSerializable("argAllFilters", filters)
                    putBoolean("argSecondStep", true)
                }
                resultListener = listener
            }
    }
}
