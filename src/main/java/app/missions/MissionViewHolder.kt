/*
 * Binds one list row in one of three layouts, chosen by the constructor used: a mission-detail
 * card, a mission card, or a radio group of master categories. bind casts the incoming ViewState
 * and the stored binding to the types that match kind, so a state of the wrong type fails with
 * ClassCastException. The two card variants attach a ClickAction to the row root. The radio
 * variant rebuilds its buttons on every bind and wires a CategoryCheckListener, which reads item,
 * binding and listener back from this holder.
 */
package app.missions

import actions.ClickAction
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapters.BindingAdapters
import app.ui.binding.PlayCategoriesBinding
import app.ui.binding.RadioGroupBinding
import app.ui.binding.RadioOptionBinding
import app.ui.binding.UpPlayCategoriesBinding
import com.upromania.galdenor.R
import mission.MasterCategoriesState
import mission.MissionItem
import mission.ViewState
import upplay.UpVallaNixFragment
import upplay2.UpPlayDetailsFragment

class MissionViewHolder: ItemViewHolder {
    // 0: master categories, 1: mission item, 2: mission detail
    private val kind: Int

    /**
     * Last bound state, null until bind first runs; CategoryCheckListener reads it to map a
     * checked index to a category.
     */
    var item: ViewState? = null
    val binding: ViewDataBinding
    /**
     * Typed Any because each variant stores a different fragment; CategoryCheckListener casts it
     * to MasterCategoryListener.
     */
    val listener: Any?

    constructor(binding: UpPlayCategoriesBinding, listener: UpPlayDetailsFragment) : super(binding.root) {
        kind = 2
        this.binding = binding
        this.listener = listener
        binding.root.setOnClickListener(ClickAction(this, 18))
    }

    constructor(binding: PlayCategoriesBinding, listener: UpVallaNixFragment) : super(binding.root) {
        kind = 1
        this.binding = binding
        this.listener = listener
        binding.root.setOnClickListener(ClickAction(this, 17))
    }

    constructor(binding: RadioGroupBinding, listener: UpVallaNixFragment?):super(binding.root) {
        kind = 0
        this.binding = binding
        // No row click listener here; selections reach the code through the radio group wired in
        // bind.
        this.listener = listener
    }

    override fun bind(state: ViewState) {
        when(kind) {
            2 -> {
                // Stored in the field before the local item below shadows it with the mission
                // data.
                item = state as MissionItem
                val binding = binding as UpPlayCategoriesBinding
                val icon = binding.iconView
                val categories = binding.categoriesView
                val item = (item as MissionItem).missionData
                BindingAdapters.loadImage(icon, item.imageUrl, R.drawable.ic_up_logo_white)
                binding.subtitleView.text = "${item.daysLeft} ${binding.root.context.getString(R.string.up_play_mission_details_days_left)}"
                binding.footerView.text = item.title
                binding.titleView.text = item.numberOfCoins.toString()
                val progress = binding.progressBar
                progress.progress = item.progress
                progress.max = 100
                // The bar shows only when the mission has no checkpoints; a null list and an empty
                // list both count as none.
                progress.visibility = if (item.listOfCheckpoints.isNullOrEmpty()) View.VISIBLE else View.GONE
                val categoriesList = item.listOfCategories
                categories.visibility = if (categoriesList.isNullOrEmpty()) View.GONE else View.VISIBLE
                categoriesList?.let {
                    val adapter = categories.tagsAdapter
                    // The detail card marks every tag as selected, while the mission card passes
                    // false.
                    adapter.selectAll = true
                    adapter.submitList(it)
                }
            }

            1 -> {
                item = state as MissionItem
                val binding = binding as PlayCategoriesBinding
                val icon = binding.icon
                val categories = binding.categoriesView
                val item = (item as MissionItem).missionData
                BindingAdapters.loadImage(icon, item.imageUrl, R.drawable.ic_up_logo_white)
                binding.subtitleText.text = "${item.daysLeft} ${binding.root.context.getString(R.string.up_play_mission_details_days_left)}"
                binding.captionText.text = item.title
                binding.titleText.text = item.numberOfCoins.toString()
                val progress = binding.progressIndicator
                progress.progress = item.progress
                progress.max = 100
                progress.visibility = if (item.listOfCheckpoints.isNullOrEmpty()) View.VISIBLE else View.GONE
                // Progress 40 gives the label "40% ", with a trailing space.
                binding.valueText.text = "${item.progress}% "
                val categoriesList = item.listOfCategories
                categories.visibility = if (categoriesList.isNullOrEmpty()) View.GONE else View.VISIBLE
                categoriesList?.let {
                    val adapter = categories.tagsAdapter
                    adapter.selectAll = false
                    adapter.submitList(it)
                }
            }
            else -> {
                this.item = state as MasterCategoriesState
                val binding = binding as RadioGroupBinding
                // Detached first so that removing and re-adding pre-checked options does not send
                // category callbacks for the rebuild itself.
                binding.options.setOnCheckedChangeListener(null)
                // Unlike removeAllViews this skips requestLayout; the addView calls that follow
                // still request a layout pass.
                binding.options.removeAllViewsInLayout()
                (this.item as MasterCategoriesState?)?.let { state ->
                    state.categories.forEachIndexed { index, category ->
                        val options = binding.options
                        val inflater = LayoutInflater.from(options.context)
                        val optionBinding = RadioOptionBinding.inflate(inflater, options, false)
                        val radioButton = optionBinding.radioButton
                        val root = optionBinding.root
                        // The root id equals the category's position, so the third category's row
                        // gets id 2.
                        root.id = index
                        radioButton.text = category.label
                        radioButton.isChecked = category.isSelected
                        options.addView(root)
                    }
                }
                // Reattached only after every option exists, so only later check changes reach the
                // listener.
                binding.options.setOnCheckedChangeListener(CategoryCheckListener(this))
            }
        }
    }

    companion object {
        const val TYPE_MISSION_ITEM = 0
        const val TYPE_CATEGORIES = 0
        const val TYPE_MISSION_DETAIL = 0
    }
}
