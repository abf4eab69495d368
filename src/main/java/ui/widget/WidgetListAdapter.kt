/*
 * Binding list adapter that renders home widget items either as chips (view type 0) or as grid
 * cells (any other view type), fixed for the adapter's life. Each row gets its layout from the
 * view type and a click handler on bind. After binding, the row also receives its item, its
 * position, an HTML-styled title and an image. The same view type decides which item class each
 * position is cast to when the analytics interfaces ask for custom tracking, list tracking or
 * promotion records. Each of these returns null when the item or its tracking data is missing.
 */
package ui.widget

import androidx.databinding.ViewDataBinding
import app.adapters.BindingAdapters
import app.adapters.BindingListAdapter
import app.pago.background.ActionHandler
import app.financials.transactions.ClickActionListener
import app.home.widget.HomeChipsSliderWidgetItem
import app.home.widget.HomeGridWidgetItem
import app.ui.binding.ChipItemBinding
import app.ui.binding.GridItemBinding
import app.util5.TextStyleUtils
import app.util5.UiUtils
import analytics.tracking.ImpressionItem
import analytics.tracking.ItemProvider
import analytics.tracking.ListItem
import analytics.tracking.ListItemRecord
import analytics.tracking.PromotionData
import analytics.tracking.PromotionProvider
import analytics.tracking.SecondaryItemProvider
import com.bumptech.glide.Glide
import com.upromania.galdenor.R
import androidx.recyclerview.widget.DiffUtil
import analytics.tracking.CustomTrackingItem

class WidgetListAdapter(contextProvider: DiffUtil.ItemCallback<*>, private val viewType: Int) :
    BindingListAdapter(contextProvider), SecondaryItemProvider, PromotionProvider, ItemProvider {
    var selectedValue: Any? = null
    /**
     * Sent as the index in every promotion record; it is read when getPromotion runs, so records
     * carry the value set at that moment.
     */
    var selectedIndex: Int = 0

    /**
     * Chips get a plain click listener; grid cells go through setThrottledClickListener with a 600
     * ms window.
     */
    override fun bindItem(binding: ViewDataBinding, position: Int) {
        when (viewType) {
            0 -> {
                (binding as ChipItemBinding).root.setOnClickListener(ClickActionListener(binding,25, this))
            }
            else -> {
                with(UiUtils) {
                    (binding as GridItemBinding).root.setThrottledClickListener(
                        600L,
                        ActionHandler(binding,15, this@WidgetListAdapter)
                    )
                }
            }
        }
    }

    /**
     * Wraps the item's customTracking, passed twice, with the position and a fixed 0; a null item
     * or missing customTracking yields null.
     */
    override fun getItem2(position: Int): ImpressionItem? {
        return when (viewType) {
            0 -> (getItem(position) as HomeChipsSliderWidgetItem?)?.customTracking
                ?.let { data -> CustomTrackingItem(data, data, position, 0) }
            else -> (getItem(position) as HomeGridWidgetItem?)?.customTracking
                ?.let { data -> CustomTrackingItem(data, data, position, 0) }
        }
    }

    /**
     * Same pattern for list tracking: the position, the item's tracking data and a fixed 0.
     */
    override fun getItem3(position: Int): ListItem? {
        return when (viewType) {
            0 -> (getItem(position) as HomeChipsSliderWidgetItem?)?.tracking
                ?.let { data -> ListItemRecord(position, data, 0) }
            else -> (getItem(position) as HomeGridWidgetItem?)?.tracking
                ?.let { data -> ListItemRecord(position, data, 0) }
        }
    }

    override fun getLayoutId(position: Int): Int = when (viewType) {
        0 -> R.layout.galdenor_item_chip_slider_widget_list
        else -> R.layout.galdenor_item_grid_widget_list
    }

    /**
     * Example: with selectedIndex 3, a chip at position 5 that has promotion data yields
     * PromotionRecord(data, 5, 3).
     */
    override fun getPromotion(position: Int): PromotionData? {
        return when (viewType) {
            0 -> (getItem(position) as HomeChipsSliderWidgetItem?).let {
                val index = selectedIndex
                it?.promotionTracking
                    ?.let { data -> analytics.tracking.PromotionRecord(data, position, index) }
            }
            else -> (getItem(position) as HomeGridWidgetItem?).let {
                val index = selectedIndex
                it?.promotionTracking
                    ?.let { data -> analytics.tracking.PromotionRecord(data, position, index) }
            }
        }
    }

    /**
     * item is cast without a null check, so it must be the chip or grid item that matches the view
     * type.
     */
    override fun onAfterBind(binding: ViewDataBinding, item: Any?, position: Int) {
        when (viewType) {
            0 -> {
                val viewBinding = (binding as ChipItemBinding)
                val key = item as HomeChipsSliderWidgetItem
                val imageView = viewBinding.mImageView
                viewBinding.mItem = key
                viewBinding.mCachedValue = position
                viewBinding.mTextView.text = TextStyleUtils.htmlToSpannable(key.title)
                // When imageRes is set, it is loaded with Glide and the image field is ignored.
                if (key.imageRes != null) {
                    Glide.with(imageView).load(key.imageRes).into(imageView)
                } else {
                    // the chip's own image, so a recycled row never keeps the previous chip's one
                    BindingAdapters.loadImage(imageView, key.image)
                }
            }
            else -> {
                val viewBinding = (binding as GridItemBinding)
                val key = item as HomeGridWidgetItem
                val imageView = viewBinding.iconView
                viewBinding.viewModel = key
                viewBinding.countValue = position
                viewBinding.labelView.text = TextStyleUtils.htmlToSpannable(key.title)
                // Grid cells mirror the chip branch but fall back to setImageResource for the
                // image field.
                if (key.imageRes != null) {
                    Glide.with(imageView).load(key.imageRes).into(imageView)
                } else {
                    BindingAdapters.setImageResource(imageView, key.image)
                }
            }
        }
    }
}
