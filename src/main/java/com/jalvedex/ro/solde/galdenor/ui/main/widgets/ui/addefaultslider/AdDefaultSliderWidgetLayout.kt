/*
 * Shows an ad slider widget: a header with an optional title, action link and info link, above a
 * horizontally snapping list of ad items with an optional row of page tabs. The constructor
 * inflates the layout and wires the list to its adapter once. bind runs on each data update and
 * does one of two things: it shows the loading shimmer, or it fills the header, feeds the items to
 * the adapter and binds impression tracking for the first item. The adapter and the scroll
 * indicator helper live across binds, so each bind overwrites their state rather than starting
 * from a blank view.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.addefaultslider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ui.adslider.AdSliderItemAdapter
import app.media.compat.CompositeCallback
import com.upromania.galdenor.R
import app.ui.binding.ShimmerListBinding3 as SuperupWidgetAdDefaultSliderBinding
import app.galdenor.slider.AdSliderClickListener
import subscription.model.MultiTypeDiffCallback
import app.home.widget.HomeAdDefaultSliderWidgetItem
import indicator.TabIndicatorHelper
import app.binding.includes.CompositeListener
import app.widget.model.AdDefaultSliderWidgetUiData
import androidx.recyclerview.widget.LinearSnapHelper
import analytics.tracking.AdPlacement
import analytics.tracking.AnalyticsEvents

class AdDefaultSliderWidgetLayout : FrameLayout {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val binding: SuperupWidgetAdDefaultSliderBinding
    private val adapter: AdSliderItemAdapter
    /**
     * Holds the helper attached by the previous setupScrollIndicator call so the next call can
     * detach it; null until a bind first shows page indicators.
     */
    private var scrollIndicator: TabIndicatorHelper? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.galdenor_widget_ad_default_slider,
            this,
            true
        )

        // The adapter starts with no dimension ratio and a span size of -1 until bind supplies the
        // widget's ratio and index.
        adapter = AdSliderItemAdapter(MultiTypeDiffCallback(6), 1).apply {
            dimensionRatio = null
            spanSize = -1
        }

        binding.list.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Snapping makes a scroll settle with the nearest item centred instead of stopping
            // between items.
            LinearSnapHelper().attachToRecyclerView(this)
            adapter = this@AdDefaultSliderWidgetLayout.adapter
        }
    }

    /**
     * May run many times on the same view. With no widget content it switches to the placeholder
     * child, starts the shimmer and returns, so every other view keeps whatever the previous bind
     * set.
     */
    fun bind(uiData: AdDefaultSliderWidgetUiData, index: Int, listener: CompositeCallback) {
        val content = uiData.widgetDetails?.widgetContent
        if (content == null) {
            binding.switcher.displayedChild = 0
            binding.shimmer.startShimmer()
            return
        }

        adapter.spanSize = index

        // The base binding's field names follow the constructor order, not the view ids:
        // footerView holds tv_title, titleView tv_action, subtitleView tv_info, leftContainer
        // cl_action and rightContainer cl_info.
        val switcher = binding.switcher
        val list = binding.list
        val titleView = binding.footerView
        val actionView = binding.titleView
        val infoView = binding.subtitleView
        val tabs = binding.tabs
        val actionContainer = binding.leftContainer
        val infoContainer = binding.rightContainer

        // Child 1 holds the real content; selecting it here lets a widget that first showed the
        // shimmer switch over once content arrives.
        switcher.displayedChild = 1

        val title = content.title
        // The text is assigned even when the view is hidden, so a hidden title never keeps text
        // from an earlier bind.
        titleView.isVisible = title?.text.isNullOrEmpty().not()
        titleView.text = title?.text

        // A present action shows its container and makes it clickable even when the action has no
        // title text, in which case only the text view hides; a null action hides the whole
        // container.
        content.action?.let { action ->
            actionContainer.isVisible = true

            actionView.isVisible = action.title?.text.isNullOrEmpty().not()
            actionView.text = action.title?.text
            // The action container passes 0 and the info container passes 1 to the same listener
            // type, so the two clicks differ only in that value.
            actionContainer.setOnClickListener(AdSliderClickListener(content, listener, 0))
        } ?: kotlin.run {
            actionContainer.isVisible = false
        }

        content.info?.let { info ->
            infoContainer.isVisible = true
            infoContainer.setOnClickListener(AdSliderClickListener(content, listener, 1))

            infoView.isVisible = info.title?.text.isNullOrEmpty().not()
            infoView.text = info.title?.text

        } ?: kotlin.run {
            infoContainer.isVisible = false
        }

        // Example: a ratio of 1.5 becomes "1.5" and 2 becomes "2.0"; a null ratio stays null and
        // clears the adapter's earlier ratio, but only when items are present.
        val ratio = content.ratio
            ?.toFloat()
            ?.toString()

        // When items is null the adapter keeps its previous list and the tabs stay as they were;
        // an empty list is still submitted and produces no tabs.
        content.items?.let { items ->
            adapter.dimensionRatio = ratio
            adapter.submitList(items)
            adapter.cachedItem = CompositeListener(index, listener)

            // Tabs show only for an explicit true; null or false removes the existing tabs and
            // hides the row.
            if (content.displayPageIndicator == true) {
                tabs.isVisible = true
                setupScrollIndicator(items)
            } else {
                tabs.removeAllTabs()
                tabs.isVisible = false
            }
        }

        // Tracking uses only the first item's data. Earlier impressions under the shared list name
        // are cleared first, then tracking is bound to the list view.
        content.takeIf { it.items.isNullOrEmpty().not() }
            ?.items
            ?.first()
            ?.let { item ->
                AnalyticsEvents.clearImpressions("adsPromotionsListName", item.customTracking, item.promotionTracking)
                AnalyticsEvents.bindImpressionTracking(
                    view = list,
                    listName = "adsPromotionsListName",
                    placement = AdPlacement.ADS,
                    tracking = item.tracking,
                    promotionTracking = item.promotionTracking,
                    customTracking = item.customTracking,
                )
            }
    }

    /**
     * Rebuilds the page tabs from scratch: old tabs are removed, one blank tab is added per item,
     * and the old helper is detached before a new one links these tabs to the list.
     */
    private fun setupScrollIndicator(items: List<HomeAdDefaultSliderWidgetItem>) = with(binding.tabs) {
        removeAllTabs()

        items.forEach { addTab(newTab().setText("")) }

        scrollIndicator?.detach()
        scrollIndicator = TabIndicatorHelper(
            tabLayout = this,
            recyclerView = binding.list,
            // One tab per item, mapped to consecutive adapter positions
            itemsPositionList = mutableListOf<Int>().apply {
                // Builds consecutive positions from 0, so three items give [0, 1, 2]; the lambda
                // ignores its arguments, and only the item count matters.
                items.forEachIndexed { _, _ ->
                    if (isEmpty()) add(0)
                    else add(last() + 1)
                }
            }
        ).also { it.attach() }
    }
}
