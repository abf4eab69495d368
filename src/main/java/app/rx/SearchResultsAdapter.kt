/*
 * Feeds a RecyclerView for two item kinds chosen by the constructor: kind 0 shows search results,
 * and kind 1 shows widget sub-items and banners. Each override switches on kind and casts the item
 * at the position to that kind's model. It then either binds views or builds per-position tracking
 * records for impression analytics, through the SecondaryItemProvider, PromotionProvider and
 * ItemProvider interfaces. Items whose tracking field is null yield null, so they are not
 * reported. The list must contain only the model type that matches kind, or the casts fail.
 */
package app.rx

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.adapters.BindingAdapters
import app.adapters.BindingListAdapter
import app.financials.transactions.ClickActionListener
import app.pago.dispatch.DispatchLambda
import app.ui.binding.BannerImageBinding
import app.ui.binding.BenefitImageBindingBase
import app.ui.binding.EllipsizingTextBinding
import app.ui.binding.ImageTextBinding4
import app.ui.listeners.ActionClickListener
import app.home.widget.HomeSubItemsWidgetItem
import app.home.widget.WidgetSubItemListItemWrapper
import homesearch.HomeSearchResultItemResponse
import analytics.tracking.ItemImpressionTracker
import analytics.tracking.ImpressionItem
import analytics.tracking.ItemProvider
import analytics.tracking.ListItem
import analytics.tracking.ListItemRecord
import analytics.tracking.MissionImpressionTracker
import analytics.tracking.PromotionData
import analytics.tracking.PromotionProvider
import analytics.tracking.PromotionTracker
import analytics.tracking.SecondaryItemProvider
import analytics.tracking.CustomTrackingItem as ResultImpressionItem
import subscription.model.MultiTypeDiffCallback
import com.upromania.galdenor.R

/**
 * Private, so callers can only pick one of the two configurations, each pairing a kind with its
 * diff callback.
 */
class SearchResultsAdapter private constructor(val kind: Int, val callback:
    Function2<*, *, *>, diffCallback: DiffUtil.ItemCallback<out Any>) :
    BindingListAdapter(diffCallback), SecondaryItemProvider, PromotionProvider, ItemProvider {
    /**
     * The default configuration used by the search sheet: kind 0 with the search result diff
     * callback.
     */
    constructor(callback: DispatchLambda) : this(0, callback,
        HomeSearchResultItemResponse.DIFF_CALLBACK as DiffUtil.ItemCallback<out Any>)
    /**
     * The byte value is never read; only the overload matters, and it selects kind 1 with a
     * multi-type diff callback.
     */
    constructor(callback: DispatchLambda, variant: Byte) : this(1, callback,
        MultiTypeDiffCallback(3) as DiffUtil.ItemCallback<out Any>)

    /**
     * Builds the custom-tracking record for a position. In kind 1, a widget item of any type other
     * than HomeSubItemsWidgetItem gives null.
     */
    override fun getItem2(position: Int): ImpressionItem? {
        when(kind) {
            0 -> {
                val item: HomeSearchResultItemResponse? = getItem(position) as
                    HomeSearchResultItemResponse?
                val sent = ItemImpressionTracker.sentItems
                return item?.getTrackingCustom()?.let { ResultImpressionItem(it, it, position, 0) }
            }
            else -> {
                val item: WidgetSubItemListItemWrapper? = getItem(position) as
                    WidgetSubItemListItemWrapper?
                val sent = ItemImpressionTracker.sentItems
                val subItemsWidgetItem = item?.widgetItem
                return (subItemsWidgetItem as? HomeSubItemsWidgetItem)?.customTracking?.let {
                    ResultImpressionItem(it, it, position, 0) }
            }
        }
    }

    override fun getItem3(position: Int): ListItem? {
        when(kind) {
            0 -> {
                // This is a non-null cast, so unlike the other providers, a null item here throws
                // instead of returning null.
                val item: HomeSearchResultItemResponse = getItem(position) as
                    HomeSearchResultItemResponse
                val sent = MissionImpressionTracker.sentItems
                return item.getTracking()?.let { ListItemRecord(position, it, 0) }
            }
            else -> {
                val item: WidgetSubItemListItemWrapper? = getItem(position) as
                    WidgetSubItemListItemWrapper?
                val sent = MissionImpressionTracker.sentItems
                val subItemsWidgetItem = item?.widgetItem
                return (subItemsWidgetItem as? HomeSubItemsWidgetItem)?.tracking?.let {
                    ListItemRecord(position, it, 0) }
            }
        }
    }

    /**
     * Returns the promotion record for the position, or null when the item has no promotion
     * tracking.
     */
    override fun getPromotion(position: Int): PromotionData? {
        when(kind) {
            0 -> {
                val item: HomeSearchResultItemResponse? =
                    getItem(position) as HomeSearchResultItemResponse?
                val sent = PromotionTracker.sentPromotions
                return item?.getTrackingPromotion()?.let {
                    analytics.tracking.PromotionRecord(it, position, 0) }
            }
            else -> {
                val item: WidgetSubItemListItemWrapper? =
                    getItem(position) as WidgetSubItemListItemWrapper?
                val sent = PromotionTracker.sentPromotions
                val subItemsWidgetItem = item?.widgetItem
                return (subItemsWidgetItem as? HomeSubItemsWidgetItem)?.promotionTracking?.let {
                    analytics.tracking.PromotionRecord(it, position, 0) }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        when(kind) {
            1 -> {
                val item: WidgetSubItemListItemWrapper =
                    getItem(position) as WidgetSubItemListItemWrapper
                // Kind 1 view types: 3 when the wrapper has neither banner info nor a widget item,
                // 1 when it has banner info, and 2 when it has only a widget item. Banner info
                // wins if both are set.
                return if (item.widgetBannerInfo == null && item.widgetItem == null) 3 else if (item.widgetBannerInfo !=
                    null) 1 else 2
            }
            else -> {
                return super.getItemViewType(position)
            }
        }
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        when(kind) {
            0 -> {
                val itemBinding: EllipsizingTextBinding = binding as EllipsizingTextBinding
                // Each search result row gets a click listener that receives its binding and this
                // adapter.
                itemBinding.root.setOnClickListener(ClickActionListener(itemBinding, 22, this))
            }
            else -> {
                // Kind 1 attaches click listeners only when the argument is 2 (item binding) or 1
                // (banner binding); any other value gets no listener.
                if (position == 2) {
                    val itemBinding: ImageTextBinding4 = binding as ImageTextBinding4
                    itemBinding.root.setOnClickListener(ActionClickListener(itemBinding, this, 0))
                }
                if (position == 1) {
                    val itemBinding: BenefitImageBindingBase = binding as BenefitImageBindingBase
                    itemBinding.root.setOnClickListener(ActionClickListener(itemBinding, this, 1))
                }
            }
        }
    }

    override fun onAfterBind(binding: ViewDataBinding, item: Any?, position: Int) {
        when(kind) {
            0 -> {
                val itemBinding: EllipsizingTextBinding = binding as EllipsizingTextBinding
                val result: HomeSearchResultItemResponse = item as HomeSearchResultItemResponse
                itemBinding.position = position
                itemBinding.model = result
                // The orange logo is the placeholder shown while the image loads or when it is
                // missing.
                BindingAdapters.loadImageWithPlaceholder(itemBinding.ivIcon, result.getImage(),
                    R.drawable.ic_up_logo_orange)
                itemBinding.tvText.setText(result.getTitle())
            }
            else -> {
                val wrapper: WidgetSubItemListItemWrapper = item as WidgetSubItemListItemWrapper
                if (binding is ImageTextBinding4) {
                    binding.setItem(wrapper)
                    binding.mCachedPosition = position
                } else {
                    // Banner bindings must be BannerImageBinding instances, because the cast
                    // throws for any other BenefitImageBindingBase. The image URL is null when the
                    // wrapper has no banner info.
                    if (binding is BenefitImageBindingBase) {
                        val bannerBinding: BannerImageBinding = binding as BannerImageBinding
                        bannerBinding.viewModel = wrapper
                        bannerBinding.resourceId = position
                        BindingAdapters.loadImage(binding.imageView, wrapper.widgetBannerInfo?.imageUrl)
                    }
                }
            }
        }
    }

    override fun getLayoutId(position: Int): Int {
        when(kind) {
            0 -> {
                return R.layout.galdenor_item_home_search_result
            }
            else -> {
                // Kind 1 uses the header layout only for the argument 1; every other value gets
                // the sub-item layout.
                return if (position != 1) R.layout.galdenor_item_home_widget_subitem_item else
                    R.layout.galdenor_item_home_widget_subitem_header
            }
        }
    }
}
