/*
 * Shows NavigationItemWrapper entries as category rows in one of two layouts chosen by asList.
 * getItemViewType returns one code for every position, getLayoutId maps it to a layout, bindItem
 * attaches a tap listener that calls onItemClick, and onAfterBind fills the view. The tracking
 * overrides build impression, list and promotion records from the item at a position.
 */
package app.financial.spacing

import android.view.View
import app.adapters.BindingListAdapter
import app.adapters.loadImage
import app.valnemex.NavigationItemWrapper
import app.ui.binding.BenefitSelectorBindingBase
import app.ui.binding.ImageStripBinding
import analytics.tracking.ImpressionItem
import analytics.tracking.ItemProvider
import analytics.tracking.ListItem
import analytics.tracking.ListItemRecord
import analytics.tracking.PromotionData
import analytics.tracking.PromotionProvider
import analytics.tracking.TertiaryItemProvider
import analytics.tracking.PromotionRecord
import androidx.databinding.ViewDataBinding
import com.upromania.galdenor.R
import analytics.tracking.CustomTrackingItem

class PririnoNavigationAdapter(
    val asList: Boolean,
    val onItemClick: (NavigationItemWrapper, view: View?) -> Unit,
) : BindingListAdapter(
    diffCallback = NavigationItemWrapper.diffCallback,
), PromotionProvider, TertiaryItemProvider,
    ItemProvider {
    companion object {
        private const val GRID = 2
        private const val GRID_AS_LIST = 3
    }

    /**
     * The when has only an else branch, so every row gets GRID_AS_LIST when asList is true and
     * GRID otherwise, whatever the position.
     */
    override fun getItemViewType(position: Int): Int {
        return when (true) {
            else -> if (asList) GRID_AS_LIST else GRID
        }
    }

    /**
     * The argument is a type code. Any unknown code falls back to the grid layout.
     */
    override fun getLayoutId(position: Int) = when (position) {
        GRID -> R.layout.galdenor_item_pririno_navigation_item
        GRID_AS_LIST -> R.layout.galdenor_item_pririno_navigation_item_as_list
        else -> R.layout.galdenor_item_pririno_navigation_item
    }

    /**
     * GRID rows use ImageStripBinding and GRID_AS_LIST rows use BenefitSelectorBindingBase. Each
     * listener reads the model when the tap happens, so it must be set by then or the !! throws.
     */
    override fun bindItem(binding: ViewDataBinding, position: Int) {
        if (position == GRID) (binding as ImageStripBinding).root.setOnClickListener {
            onItemClick.invoke(binding.model!!, binding.root)
        }
        if (position == GRID_AS_LIST) (binding as BenefitSelectorBindingBase).root.setOnClickListener {
            onItemClick.invoke(binding.model!!, binding.root)
        }
    }

    override fun onAfterBind(binding: ViewDataBinding, model: Any?, position: Int) {
        model as NavigationItemWrapper
        when (binding) {
            is ImageStripBinding -> {
                with(binding) {

                    setStyle(model)
                    mPosition = position
                    // The stamps are reset before filling, so a recycled row shows no images from
                    // the item it showed before.
                    ivPririnoCategoryStamp1.visibility = View.GONE
                    ivPririnoCategoryStamp2.visibility = View.GONE
                    ivPririnoCategoryStamp3.visibility = View.GONE
                    ivPririnoCategoryStamp4.visibility = View.GONE

                    // Ids map to stamps 1 to 4 by index, and any beyond the fourth are ignored.
                    // For example, three ids leave only stamp 4 hidden.
                    model.resolveIds()?.forEachIndexed { index, id ->
                        when (index) {
                            0 -> {
                                ivPririnoCategoryStamp1.visibility = View.VISIBLE
                                ivPririnoCategoryStamp1.loadImage(id)
                            }
                            1 -> {
                                ivPririnoCategoryStamp2.visibility = View.VISIBLE
                                ivPririnoCategoryStamp2.loadImage(id)
                            }
                            2 -> {
                                ivPririnoCategoryStamp3.visibility = View.VISIBLE
                                ivPririnoCategoryStamp3.loadImage(id)
                            }
                            3 -> {
                                ivPririnoCategoryStamp4.visibility = View.VISIBLE
                                ivPririnoCategoryStamp4.loadImage(id)
                            }
                        }
                    }
                }
            }

            is BenefitSelectorBindingBase -> {
                binding.model = model
                binding.position = position
            }
        }
    }

    /**
     * This gives null unless there is an item with a resolved image. That value fills the first
     * two slots, then the position and 0.
     */
    override fun getItem2(position: Int): ImpressionItem? =
        (getItem(position) as NavigationItemWrapper?)?.resolveImage()
            ?.let { CustomTrackingItem(it, it, position, 0) }

    override fun getItem3(position: Int): (ListItem)? {
        return (getItem(position) as NavigationItemWrapper?)?.resolveTarget()
            ?.let { ListItemRecord(position, it, 1) }
    }

    /**
     * Unlike the search adapter, benefit rows are not excluded here, so any item with a resolved
     * icon gives a promotion.
     */
    override fun getPromotion(position: Int): PromotionData? {
        return (getItem(position) as NavigationItemWrapper?)?.resolveIcon()
            ?.let { PromotionRecord(it, position) }
    }
}
