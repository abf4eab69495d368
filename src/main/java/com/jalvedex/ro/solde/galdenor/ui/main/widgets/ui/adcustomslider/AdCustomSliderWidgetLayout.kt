/*
 * Shows an ad slider widget: a shimmer placeholder until content arrives, then optional title,
 * subtitle, footer, action and info rows above a horizontal snapping list of ad items. bind fills
 * these from the widget content and sends the items to the adapter. When asked, it builds a page
 * indicator with one tab per item, and it registers impression tracking for the first item.
 * Auto-scroll is off at construction and only gets item durations once the view has been laid out,
 * either at once or after the next layout pass.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.tracking.AdPlacement
import analytics.tracking.AnalyticsEvents
import app.binding.includes.CompositeListener
import com.jalvedex.ro.solde.galdenor.ui.components.AutoScrollableRecyclerView
import com.google.android.material.tabs.TabLayout
import app.ui.binding.ShimmerTabsBinding
import subscription.model.MultiTypeDiffCallback
import app.util5.TextStyleUtils
import indicator.TabIndicatorHelper
import bv.AdCustomSliderListener as AdItemListener
import ui.adslider.AdSliderItemAdapter
import app.profile.ui.EdgeSnapHelper
import app.widget.model.AdCustomSliderWidgetUiData
import app.home.widget.HomeAdCustomSliderWidgetItem

class AdCustomSliderWidgetLayout(context: Context, attrs: AttributeSet?) : FrameLayout(
    context,
    attrs,
    DEFAULT_FLAGS
) {
    private val binding: ShimmerTabsBinding
    private val adapter: AdSliderItemAdapter
    /**
     * Kept so the previous helper can be detached before a new one is attached when the view is
     * bound again.
     */
    private var indicatorController: TabIndicatorHelper? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = ShimmerTabsBinding.inflate(inflater, this, true)

        adapter = AdSliderItemAdapter(MultiTypeDiffCallback(2), 0)
        adapter.dimensionRatio = null
        adapter.spanSize = -1
        val recyclerView: AutoScrollableRecyclerView = binding.autoScrollList
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        EdgeSnapHelper(0).attachToRecyclerView(recyclerView)
        recyclerView.adapter = adapter
        // Auto-scroll stays off here; bind later gives the list its per-item durations, but only
        // after layout.
        recyclerView.autoScrollEnabled = false
        recyclerView.stopAutoScroll()
    }

    private fun setupScrollIndicator(items: List<HomeAdCustomSliderWidgetItem>) {
        val tabLayout: TabLayout = binding.tabLayout
        // The tabs are rebuilt from scratch, so each call leaves exactly one unlabeled tab per
        // item.
        tabLayout.removeAllTabs()
        repeat(items.size) {
            tabLayout.addTab(tabLayout.newTab().apply { text = "" })
        }

        indicatorController?.detach()
        val recyclerView = binding.autoScrollList
        // Produces consecutive adapter positions from 0 to size - 1. For three items the list is
        // [0, 1, 2], which maps tab i to position i.
        val positionIndices: MutableList<Int> = mutableListOf()
        for (index in items.indices) {
            when {
                // First one is always the first index
                positionIndices.isEmpty() -> positionIndices.add(0)
                else -> positionIndices.add(positionIndices.last() + 1)
            }
        }
        val tabIndicatorHelper = TabIndicatorHelper(tabLayout, recyclerView, positionIndices)
        indicatorController = tabIndicatorHelper
        tabIndicatorHelper.attach()
    }

    fun bind(uiData: AdCustomSliderWidgetUiData, totalColumnSize: Int, listener: AdItemListener) {
        val content = uiData.widgetDetails?.widgetContent
        // Missing content keeps the first switcher child with the shimmer running, and leaves the
        // adapter, labels and listeners as they were.
        if (content == null) {
            binding.contentSwitcher.displayedChild = 0
            binding.shimmerLayout.startShimmer()
            return
        }

        // The adapter's span size starts at -1 from construction and is replaced here with the
        // caller's column count.
        adapter.spanSize = totalColumnSize
        binding.apply {
            contentSwitcher.displayedChild = 1

            // The base binding's field names follow the constructor order, not the view ids:
            // actionText holds tv_title, hintText tv_subtitle, subtitleText tv_footer, titleText
            // tv_action, footerText tv_info, primaryContainer cl_action and secondaryContainer
            // cl_info.
            // Title label
            actionText.apply {
                val title = TextStyleUtils.htmlToSpannable(content.title)
                // Each label is hidden when its HTML converts to null or empty text, so blank
                // content takes no space.
                if (title.isNullOrEmpty()) {
                    this.visibility = View.GONE
                } else {
                    this.visibility = View.VISIBLE
                    this.text = title
                }
            }

            // Subtitle label
            hintText.apply {
                val subtitle = TextStyleUtils.htmlToSpannable(content.subtitle)
                if (subtitle.isNullOrEmpty()) {
                    this.visibility = View.GONE
                } else {
                    this.visibility = View.VISIBLE
                    this.text = subtitle
                }
            }

            // Footer label
            subtitleText.apply {
                val footer = TextStyleUtils.htmlToSpannable(content.footer)
                if (footer.isNullOrEmpty()) {
                    this.visibility = View.GONE
                } else {
                    this.visibility = View.VISIBLE
                    this.text = footer
                }
            }

            // Action container
            primaryContainer.apply {
                val action = content.action
                if (action == null) {
                    this.visibility = View.GONE
                } else {
                    this.visibility = View.VISIBLE
                    titleText.apply {
                        val buttonText = action.title?.text
                        // The button text is assigned even when it is empty; only its visibility
                        // depends on it.
                        this.visibility = if (buttonText.isNullOrEmpty()) View.GONE else View.VISIBLE
                        this.text = action.title?.text
                    }

                    this.setOnClickListener {
                        listener.onItemMoved(action)
                    }
                }
            }

            // Info container
            secondaryContainer.apply {
                val info = content.info
                if (info == null) {
                    this.visibility = View.GONE
                } else {
                    this.visibility = View.VISIBLE
                    footerText.apply {
                        val buttonText = info.title?.text
                        this.visibility = if (buttonText.isNullOrEmpty()) View.GONE else View.VISIBLE
                        this.text = info.title?.text
                    }

                    this.setOnClickListener {
                        listener.onSubmitted(info)
                    }
                }
            }

            val imageRatio = content.imageRatio
            // The ratio is passed as the string of its float form, so a ratio of 2 becomes "2.0";
            // a null ratio gives null.
            val ratioValue = imageRatio?.toFloat()?.toString()
            val items = content.items
            // A null item list leaves the adapter's previous items, its ratio and the indicator
            // untouched.
            if (items != null) {
                adapter.dimensionRatio = ratioValue
                adapter.submitList(items)
                // The composite listener pairs the column count with the caller's listener for the
                // adapter's items.
                adapter.cachedItem = CompositeListener(totalColumnSize, listener)

                if (content.displayPageIndicator == true) {
                    tabLayout.visibility = View.VISIBLE
                    setupScrollIndicator(items)
                } else {
                    // Clearing the tabs when the indicator is off keeps stale tabs from an earlier
                    // bind out of view.
                    tabLayout.removeAllTabs()
                    tabLayout.visibility = View.GONE
                }
            }

            // Analytics
            val currentItem = content.items?.firstOrNull()
            // Impressions for the list name are cleared first, then tracking is bound to the list
            // using only the first item's tracking data.
            if (currentItem != null) {
                AnalyticsEvents.clearImpressions(
                    "adsPromotionsListName",
                    currentItem.customTracking,
                    currentItem.promotionTracking
                )
                AnalyticsEvents.bindImpressionTracking(
                    autoScrollList,
                    "adsPromotionsListName",
                    AdPlacement.ADS,
                    currentItem.tracking,
                    currentItem.promotionTracking,
                    currentItem.customTracking
                )
            }

        }

        // This work needs a measured list. When auto-scroll is on and items exist, each item's
        // scrollDuration goes through toInt and is multiplied by 1000, so 3 becomes 3000. Items
        // without a duration are dropped before the list is handed to setItems.
        val onStateReady = {
            binding.apply {
                val list = content.items
                if (!list.isNullOrEmpty() && content.autoScroll == true) {
                    val durations = content.items
                        ?.mapNotNull { item ->
                            item.scrollDuration?.toInt()
                                ?.let { it * 1000L }
                        }
                    autoScrollList.setItems(durations?.let { ArrayList<Any>(it) })
                }
                Unit
            }
        }

        // Before the first layout, or while a layout is pending, the work waits for the next
        // layout change. The listener removes itself first, so the work runs once per bind.
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    onStateReady.invoke()
                }
            })
        } else {
            // The view is already laid out with no layout pending, so the work runs at once.
            onStateReady.invoke()
        }
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
