/*
 * Shows random benefit items in a data-bound list and gives three analytics providers the tracking
 * data of each item. For promotion, list-item and custom impressions, a lookup by position builds
 * a record from the matching tracking field, or returns null when the item or that field is
 * missing. Binding puts a click dispatcher on each row and fills the row with the item, its
 * position and its image.
 */
package app.pririno

import analytics.tracking.ImpressionItem
import analytics.tracking.ItemImpressionTracker
import analytics.tracking.ItemProvider
import analytics.tracking.ListItem
import analytics.tracking.ListItemRecord
import analytics.tracking.MissionImpressionTracker
import analytics.tracking.PromotionData
import analytics.tracking.PromotionProvider
import analytics.tracking.PromotionTracker
import analytics.tracking.TertiaryItemProvider
import app.adapters.BindingAdapters
import app.adapters.BindingListAdapter
import app.benefit.item.RandomBenefitItemResponse
import bankaccounts.ClickDispatcher
import analytics.tracking.CustomTrackingItem as ImpressionEntry
import app.pago.dispatch.DispatchLambda
import analytics.tracking.PromotionRecord as PromotionEntry
import androidx.databinding.ViewDataBinding
import app.ui.binding.IconTextAmountBinding
import com.upromania.galdenor.R
import subscription.model.MultiTypeDiffCallback

class PririnoRandomBenefitAdapter(
    val clickListener: DispatchLambda
) : BindingListAdapter(diff),
    PromotionProvider, TertiaryItemProvider, ItemProvider {

    override fun getPromotion(position: Int): PromotionData? {
        val item: RandomBenefitItemResponse? = getItem(position) as RandomBenefitItemResponse?
        val trackedItems = PromotionTracker.sentPromotions
        val tracking = item?.trackingPromotion
        // The record pairs the promotion tracking with the adapter position, so the item at
        // position 3 reports index 3.
        return if (tracking != null) PromotionEntry(tracking, position) else null
    }

    override fun getItem3(position: Int): ListItem? {
        val item: RandomBenefitItemResponse? = getItem(position) as RandomBenefitItemResponse?
        val trackedItems = ItemImpressionTracker.sentItems
        if (item != null) {
            val tracking = item.tracking
            if (tracking != null) {
                // Unlike the other two records, this one takes the position first and the tracking
                // data second.
                return ListItemRecord(position, tracking, 1)
            }
        }
        return null
    }

    override fun getItem2(position: Int): ImpressionItem? {
        val item: RandomBenefitItemResponse? = getItem(position) as RandomBenefitItemResponse?
        val trackedItems = MissionImpressionTracker.sentItems
        val tracking = item?.trackingCustom
        // The same custom tracking object fills both leading fields, followed by the position.
        return if (tracking != null) ImpressionEntry(tracking, tracking, position, 0) else null
    }

    override fun bindItem(binding: ViewDataBinding, viewType: Int) {
        // The listener goes on the root view, so a tap anywhere on the row reaches ClickDispatcher
        // case 2 with the binding and this adapter.
        binding.root.setOnClickListener(ClickDispatcher(binding, 2, this))
    }

    override fun onAfterBind(binding: ViewDataBinding, item: Any?, position: Int) {
        // Both casts throw on any other item or binding type; getLayoutId returns one layout for
        // every position, so every row is this binding type.
        item as RandomBenefitItemResponse
        binding as IconTextAmountBinding
        binding.setViewModel(item)
        binding.lastValue = position
        val ivItemImage = binding.icon
        BindingAdapters.loadImage(ivItemImage, item.imageUrl)
    }

    override fun getLayoutId(position: Int): Int = R.layout.galdenor_item_pririno_random_benefit

    companion object {
        /**
         * A single diff callback lives in the companion and is handed to the superclass
         * constructor, so all instances of this adapter share it.
         */
        @JvmField
        val diff = MultiTypeDiffCallback(28)
    }
}
