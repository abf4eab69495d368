/*
 * Shows a bottom sheet that lists the parent's simple categories as radio buttons, one per item.
 * onCreateView inflates the layout into a delegated binding, and onViewCreated then rebuilds the
 * options from the view model of the fragment held in listener. Check changes go to a
 * CategoryCheckListener. The close and cancel buttons share FilterSheetClickListener, told apart
 * by codes 0 and 1. listener has to be assigned before the view is created, or the sheet shows no
 * options.
 */
package app.vallanix.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.ui.binding.AbstractRadioGroupBinding
import app.ui.binding.RadioButtonBinding
import app.localization.LocalizedStrings
import upplay.CategoryCheckListener
import upplay.UpVallaNixFragment
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.util5.StateUtils
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionSimpleCategoryData
import com.upromania.galdenor.R

/**
 * UpVallaNix categories selector bottom sheet. Each simple category is shown
 * as a radio option.
 */
class VallaNixFilterSheet : GaldeNorBottomSheetFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so that order is required.
     */
    private var binding : AbstractRadioGroupBinding by StateUtils.createFragmentDelegate(this)
    // communication with parent fragment
    var listener: ItemHandler? = null

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    var filterData: UpPlayMissionSimpleCategoryData? = null

    /**
     * The superclass view is not used; the returned root comes from the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
       // Inflating through a themed clone applies GaldeNor_Theme_Base to the sheet's views,
       // whatever dialog theme getTheme sets.
       binding = DataBindingUtil.inflate(
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)),
            R.layout.bottom_sheet_play_missions_filters, container, false
        )
        // Ties the binding to this fragment's lifecycle, and the pending bindings run before the
        // root is returned.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Options come from the parent's view model. listener must be an UpVallaNixFragment or
        // the cast throws. With no listener, no options are built.
        val data = listener?.let { (it as UpVallaNixFragment).getViewModel().simpleCategories.value }

        // The check listener is detached while the options are rebuilt and reattached afterwards,
        // so setting isChecked on new buttons reaches no listener.
        binding.optionsGroup.setOnCheckedChangeListener(null)
        // Clears any options built by an earlier call without requesting a layout pass.
        binding.optionsGroup.removeAllViewsInLayout()
        data?.items?.forEachIndexed { index, itemDataEntry ->
            val inflater = LayoutInflater.from(binding.optionsGroup.getContext())
            val categoryBinding : RadioButtonBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_up_play_mission_section_simple_categories_single_category,
                binding.optionsGroup,
                false
            )
            // The view id equals the item's position, so the third category gets id 2 and a
            // checked id maps back to its index in data.items.
            categoryBinding.root.id = index
            val categoryName = categoryBinding.mRadioButton

            // A non-empty label wins; otherwise a labelResId other than null or -1 is resolved
            // with getString and looked up in LocalizedStrings; otherwise the text from the layout
            // stays.
            if (itemDataEntry.label?.isNotEmpty()==true) {
                categoryName.text = itemDataEntry.label
            } else {
                if (itemDataEntry.labelResId != null && itemDataEntry.labelResId !=-1) {
                    categoryName.text = LocalizedStrings[getString(itemDataEntry.labelResId!!)]
                }
            }
            categoryName.isChecked = itemDataEntry.isSelected
            binding.optionsGroup.addView(categoryBinding.root)
        }

        // Attached only after every option is added; it receives data, which is null when there is
        // no listener, along with this sheet and 1.
        binding.optionsGroup.setOnCheckedChangeListener(CategoryCheckListener(data, this, 1))

        // The same listener class serves both buttons, and 0 here against 1 for cancel selects its
        // action.
        binding.closeButton.setOnClickListener(FilterSheetClickListener(this, 0))

        binding.cancelButton.setOnClickListener(FilterSheetClickListener(this, 1))
    }

    companion object

}
