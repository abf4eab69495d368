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
import app.impressions.ImpressionEntry
import app.pago.dispatch.DispatchLambda
import app.promotions.PromotionEntry
import app.ui.binding.IconTextAmountBinding
import app.ui.binding.IconTextAmountBindingImpl
import com.upromania.galdenor.R
import subscription.model.MultiTypeDiffCallback

/**
 * Supplies promotion, list and impression tracking for each row. Each getter returns null when the
 * row's item or its tracking block is missing, meaning that row has nothing to report.
 */
class PririnoRandomBenefitAdapter(
    val clickListener: DispatchLambda
) : BindingListAdapter<RandomBenefitItemResponse, IconTextAmountBinding>(diff),
    PromotionProvider, TertiaryItemProvider, ItemProvider {

    override fun getPromotionData(position: Int): PromotionData? {
        val item: RandomBenefitItemResponse? = getItem(position)
        val trackedItems = PromotionTracker.trackedItems
        val tracking = item?.promotionTracking
        return if (tracking != null) PromotionEntry(tracking, tracking, position, 16) else null
    }

    override fun getListItem(position: Int): ListItem? {
        val item: RandomBenefitItemResponse? = getItem(position)
        val trackedItems = ItemImpressionTracker.trackedItems
        if (item != null) {
            val tracking = item.itemTracking
            if (tracking != null) {
                return ListItemRecord(position, tracking, 1)
            }
        }
        return null
    }

    override fun getImpressionItem(position: Int): ImpressionItem? {
        val item: RandomBenefitItemResponse? = getItem(position)
        val trackedItems = MissionImpressionTracker.trackedItems
        val tracking = item?.impressionTracking
        return if (tracking != null) ImpressionEntry(tracking, position) else null
    }

    override fun onBindingCreated(binding: IconTextAmountBinding, viewType: Int) {
        // Attached once per created binding rather than on every bind. A recycled binding keeps
        // this listener, so bindItem must refresh the item and position on it.
        binding.root.setOnClickListener(ClickDispatcher(binding, 2, this))
    }

    override fun bindItem(binding: IconTextAmountBinding, item: RandomBenefitItemResponse, position: Int) {
        binding.setItem(item)
        (binding as IconTextAmountBindingImpl).position = position
        val ivItemImage = binding.ivItemImage
        BindingAdapters.loadImage(ivItemImage, item.imageUrl)
    }

    /**
     * All rows share one layout, so the list has a single view type.
     */
    override fun getLayoutId(position: Int): Int = R.layout.galdenor_item_pririno_random_benefit

    companion object {
        /**
         * Lives in the companion so it can be passed to the superclass constructor before any
         * instance exists.
         */
        @JvmField
        val diff = MultiTypeDiffCallback(28)
    }
}
