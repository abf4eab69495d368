/*
 * Turns a radio-button check inside a master-categories row into a category callback: the checked
 * button's child index picks the matching entry of the holder's MasterCategoriesState, which goes
 * to the holder's listener.
 */
package app.missions

import android.view.View
import android.widget.RadioGroup
import app.ui.binding.RadioGroupBinding
import mission.MasterCategoriesState

class CategoryCheckListener(
    private val holder: MissionViewHolder
): RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        holder.item?.let { item ->
            val listener = holder.listener as MasterCategoryListener?
            val binding = holder.binding as RadioGroupBinding
            val radioButton = binding.options.findViewById<View?>(binding.options.checkedRadioButtonId)
            val index = binding.options.indexOfChild(radioButton)
            // With nothing checked, or with a checked view that is not a direct child of options,
            // the index is -1 and no callback fires.
            if (index >= 0) {
                listener?.onMasterCategoryClick((item as MasterCategoriesState).categories[index])
            }
        }
    }
}
