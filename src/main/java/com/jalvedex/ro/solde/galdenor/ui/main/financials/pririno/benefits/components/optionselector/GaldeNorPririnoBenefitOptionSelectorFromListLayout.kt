/*
 * Single-choice option list shown as a grid in a RecyclerView, next to a text view holding the
 * selected option's description. setOptions copies the list, sets the column count, submits the
 * items to the adapter and applies the default selection. setSelectedOption updates the
 * description and notifies the listener that setOptions stored. The adapter wraps a
 * CallbackAdapter built around this view.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector

import eq.MultiTypeAdapter
import app.fingerprint.CallbackAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.options.ListOptionItem
import app.options.OptionSelectionListener
import androidx.databinding.DataBindingUtil
import app.ui.binding.BenefitOptionsBinding
import com.upromania.galdenor.R
import app.financial.spacing.SpacingItemDecoration

class GaldeNorPririnoBenefitOptionSelectorFromListLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * Stored by setOptions; selections made before that notify no one.
     */
    private var selectionListener: OptionSelectionListener? = null

    val adapter: MultiTypeAdapter

    /**
     * Copy of the last list passed to setOptions, used to look up the default index.
     */
    var options: ArrayList<ListOptionItem>

    private val binding: BenefitOptionsBinding

    /**
     * Kept so setOptions can change the column count later; it starts with one column.
     */
    private val gridLayoutManager: GridLayoutManager

    private val optionClickHandler: (ListOptionItem) -> Unit

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.galdenor_widget_pririno_benefit_option_selector_from_list, this, true)
        optionClickHandler = { option -> setSelectedOption(option) }
        adapter = MultiTypeAdapter(CallbackAdapter(this, 7))
        options = ArrayList()
        gridLayoutManager = GridLayoutManager(getContext(), 1)
        val optionsRecyclerView: RecyclerView = binding.recyclerView
        optionsRecyclerView.addItemDecoration(SpacingItemDecoration(getContext(), 4))
        optionsRecyclerView.setLayoutManager(gridLayoutManager)
        optionsRecyclerView.setAdapter(adapter)
    }

    /**
     * Shows a non-empty description and hides the text otherwise, including for null; the listener
     * receives the option as given, null included.
     */
    fun setSelectedOption(option: ListOptionItem?) {
        val title = option?.optionDescription
        if (title != null && title.length != 0) {
            binding.textView.setVisibility(View.VISIBLE)
            binding.textView.setTextKey(title)
        } else {
            binding.textView.setVisibility(View.GONE)
        }

        this.selectionListener?.onOptionSelected(option)
    }

    /**
     * An index outside the list, such as -1 or the list size, selects null, which hides the
     * description and still notifies the new listener.
     */
    fun setOptions(selectionListener: OptionSelectionListener, optionsList: List<ListOptionItem>, selectedDefaultIndex: Int, columnCount: Int) {
        this.options = ArrayList(optionsList)
        this.selectionListener = selectionListener
        this.gridLayoutManager.setSpanCount(columnCount)
        this.adapter.submitList(optionsList)
        val selectedOption = this.options.getOrNull(selectedDefaultIndex)
        if (selectedOption == null) {
            setSelectedOption(null)
            return
        }

        // Selecting through the click handler keeps the list and the description in sync
        this.optionClickHandler(selectedOption)
    }
}
