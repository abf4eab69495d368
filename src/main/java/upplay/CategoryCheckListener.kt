/*
 * Turns a check in the fragment's empty-state radio group into a master category click. It finds
 * the checked button's position among the group's children and uses that position to index the
 * state's categories list, so the children must stay in the same order as that list.
 */
package upplay

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import mission.MasterCategoriesState
import mission.ViewState as MissionViewState
import mission.SimpleCategoriesState

/**
 * In mode 0, item must be a MasterCategoriesState and fragment an UpVallaNixFragment.
 * Otherwise they must be a SimpleCategoriesState and a VallaNixFilterSheet, or the casts
 * throw.
 */
class CategoryCheckListener(
    private val item: MissionViewState?,
    private val fragment: Fragment,
    private val mode: Int,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (mode) {
            0 -> {
                // A null item makes the whole branch a no-op.
                item.let { it as MasterCategoriesState? }?.run {
                    fragment.let {
                        it as UpVallaNixFragment
                    }.run {
                        // The checked id is turned back into its child view and then into that
                        // child's position. When nothing matches, indexOfChild gives -1.
                        val selection = binding.emptyStateBinding.options.let {
                            it.indexOfChild(
                                it.findViewById(
                                    it.checkedRadioButtonId
                                )
                            )
                        }
                        // If the third option is checked, selection is 2 and categories[2] is
                        // sent. A negative selection sends nothing.
                        if (selection >= 0) {
                            onMasterCategoryClick(categories[selection])
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown mode: $mode")
        }
    }
}
