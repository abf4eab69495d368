package categories

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.adapters.BindingListAdapter
import app.ui.binding.CategoryItemBinding2
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionTagItemData
import com.upromania.galdenor.R
import subscription.model.MultiTypeDiffCallback

/**
 * The tags (categories) of an up play mission, one item_up_play_category row each. With
 * [selectAll] every tag is drawn filled in its own colours (the mission details); otherwise the
 * tags are drawn as outlines, the text taking the tag's background colour (the mission rows).
 */
class CategoryAdapter(items: List<UpPlayMissionTagItemData>) :
    BindingListAdapter(MultiTypeDiffCallback(24)) {

    var selectAll = false

    init {
        submitList(items)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_up_play_category

    override fun bindItem(binding: ViewDataBinding, viewType: Int) {}

    override fun onAfterBind(binding: ViewDataBinding, item: Any?, position: Int) {
        val row = binding as CategoryItemBinding2
        val tag = item as UpPlayMissionTagItemData
        row.titleView.text = tag.name
        if (selectAll) {
            row.containerLayout.backgroundTintList = ColorStateList.valueOf(tag.getParsedBackgroundColor())
            row.titleView.setTextColor(tag.getParsedForegroundColor())
        } else {
            row.containerLayout.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            row.titleView.setTextColor(tag.getParsedBackgroundColor())
        }
    }

    companion object {
        /** A new view starts with no tags. */
        val initialItems: List<UpPlayMissionTagItemData> = emptyList()
    }
}
