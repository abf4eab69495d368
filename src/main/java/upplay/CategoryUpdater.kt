/*
 * Pushes LiveData values into the fragment's views. Mode 0 rebuilds the empty-state radio group
 * from a MasterCategoriesState, and any other mode submits a list to the fragment's adapter. In
 * mode 0 the checked listener is removed before the rebuild and a new CategoryCheckListener
 * holding the new state is attached afterwards. This keeps isChecked changes on freshly inflated
 * buttons from firing clicks, and makes the listener index the same categories list the buttons
 * came from.
 */
package upplay

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.RadioOptionBinding
import com.upromania.galdenor.R
import mission.MasterCategoriesState
import mission.ViewState as MissionViewState

class CategoryUpdater(
    private val fragment: UpVallaNixFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                val state = data as MasterCategoriesState?
                fragment.binding.emptyStateBinding.options.setOnCheckedChangeListener(null)
                // The old options are removed in place. Each later addView requests a new layout.
                fragment.binding.emptyStateBinding.options.removeAllViewsInLayout()
                // The index counts from 0 on every rebuild, so ids repeat across rebuilds but
                // match positions within one.
                var index = 0
                // A null state leaves the group empty, and the listener attached below then
                // ignores checks.
                state?.run {
                    categories.forEach { category ->
                        fragment.binding.emptyStateBinding.options.addView(
                            DataBindingUtil.inflate<RadioOptionBinding>(
                                LayoutInflater.from(
                                    fragment.binding.emptyStateBinding.options.context
                                ),
                                R.layout.item_up_play_mission_section_master_categories_single_category,
                                fragment.binding.emptyStateBinding.options,
                                false
                            ).apply {
                                // The option's position in the list is used as its view id
                                root.id = index
                                radioButton.text = category.label
                                // The listener is detached at this point, so checking the saved
                                // selection causes no click.
                                radioButton.isChecked = category.isSelected
                            }.root
                        )
                        index++
                    }
                }

                fragment.binding.emptyStateBinding.options.setOnCheckedChangeListener(
                    CategoryCheckListener(
                        state, fragment, 0
                    )
                )
            }
            else -> fragment.adapter.submitList(data as List<MissionViewState>)
        }
    }
}
