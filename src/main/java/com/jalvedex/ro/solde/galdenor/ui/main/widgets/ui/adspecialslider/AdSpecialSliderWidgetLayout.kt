/*
 * Shows a special ad slider: header texts built from HTML, optional action and info links, a
 * horizontal item list with optional page tabs, and optional per-item auto-scroll. The constructor
 * wires the list once with an edge snap helper and auto-scroll turned off. bind then fills the
 * views on each update, or shows the shimmer when content is missing. Once the view has been laid
 * out, bind may hand the list a set of delays. The adapter and the scroll indicator helper persist
 * across binds, so later binds overwrite the state left by earlier ones.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adspecialslider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ui.adslider.AdSliderItemAdapter
import com.upromania.galdenor.R
import app.ui.binding.ShimmerDashboardBinding as SuperupWidgetAdSpecialSliderBinding
import subscription.model.MultiTypeDiffCallback
import app.home.widget.HomeAdSpecialSliderWidgetItem
import indicator.TabIndicatorHelper
import app.binding.includes.CompositeListener
import app.widget.model.AdSpecialSliderWidgetUiData
import app.profile.ui.EdgeSnapHelper
import ads.AdSpecialClickListener
import specialslider.SpecialActionClickListener
import app.util5.TextStyleUtils
import analytics.tracking.AdPlacement
import analytics.tracking.AnalyticsEvents

class AdSpecialSliderWidgetLayout : FrameLayout {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val binding: SuperupWidgetAdSpecialSliderBinding
    private val adapter: AdSliderItemAdapter
    /**
     * Kept so a later bind can detach the previous helper before attaching a new one; null until
     * page indicators are first shown.
     */
    private var scrollIndicator: TabIndicatorHelper? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.galdenor_widget_ad_special_slider,
            this,
            true
        )

        adapter = AdSliderItemAdapter(MultiTypeDiffCallback(14), 3).apply {
            dimensionRatio = null
            spanSize = -1
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // This list snaps with an edge snap helper instead of the centring snap used by the
            // other sliders.
            EdgeSnapHelper(0).attachToRecyclerView(this)
            adapter = this@AdSpecialSliderWidgetLayout.adapter
            // Auto-scroll is off from the start, and any running scroll is stopped; only the
            // doOnLayout block in bind gives the list delays afterwards.
            autoScrollEnabled = false
            stopAutoScroll()
        }
    }

    /**
     * With null content it switches to the placeholder child and starts the shimmer, then returns,
     * so headers, tabs and adapter data keep what the previous bind set.
     */
    fun bind(uiData: AdSpecialSliderWidgetUiData, index: Int, listener: AdSpecialClickListener) {
        val content = uiData.widgetDetails?.widgetContent
        if (content == null) {
            binding.switcher.displayedChild = 0
            binding.shimmerLayout.startShimmer()
            return
        }

        adapter.spanSize = index

        // The base binding's field names follow the constructor order, not the view ids:
        // titleView holds tv_action, amountView tv_info, statusView tv_title, dateView
        // tv_subtitle, subtitleView tv_footer, footerContainer cl_action and headerContainer
        // cl_info.
        val switcher = binding.switcher
        val list = binding.recyclerView
        val actionView = binding.titleView
        val infoView = binding.amountView
        val titleView = binding.statusView
        val subtitleView = binding.dateView
        val footerView = binding.subtitleView
        val tabs = binding.tabLayout
        val actionContainer = binding.footerContainer
        val infoContainer = binding.headerContainer

        // Child 1 holds the real content, so a widget that showed the shimmer switches over here.
        switcher.displayedChild = 1

        // Each text is converted from HTML first, and emptiness is judged on the converted result.
        // A view is hidden when that result is null or empty; unlike the header views in the
        // default slider, its old text is then left unchanged.
        titleView.apply {
            val body = TextStyleUtils.htmlToSpannable(content.title)
            if (body.isNullOrEmpty()) {
                isVisible = false
                return@apply
            }

            isVisible = true
            text = body
        }

        subtitleView.apply {
            val body = TextStyleUtils.htmlToSpannable(content.subtitle)
            if (body.isNullOrEmpty()) {
                isVisible = false
                return@apply
            }

            isVisible = true
            text = body
        }

        footerView.apply {
            val body = TextStyleUtils.htmlToSpannable(content.footer)
            if (body.isNullOrEmpty()) {
                isVisible = false
                return@apply
            }

            isVisible = true
            text = body
        }

        // A present action keeps its container visible and clickable even with no title text; only
        // a null action hides the container.
        content.action?.let { action ->
            actionContainer.isVisible = true

            actionView.isVisible = action.title?.text.isNullOrEmpty().not()
            actionView.text = action.title?.text
            // The action container passes 0 and the info container 1 to the same listener type, so
            // that value alone tells the two clicks apart.
            actionContainer.setOnClickListener(SpecialActionClickListener(content, listener, 0))
        } ?: kotlin.run {
            actionContainer.isVisible = false
        }

        content.info?.let { info ->
            infoContainer.isVisible = true
            infoContainer.setOnClickListener(SpecialActionClickListener(content, listener, 1))

            infoView.isVisible = info.title?.text.isNullOrEmpty().not()
            infoView.text = info.title?.text

        } ?: kotlin.run {
            infoContainer.isVisible = false
        }

        // Example: an image ratio of 1.5 becomes "1.5" and 2 becomes "2.0"; it reaches the adapter
        // only when items are present.
        val ratio = content.imageRatio
            ?.toFloat()
            ?.toString()

        // Null items leave the adapter list and tabs as they were; an empty list is submitted and,
        // with indicators on, leaves no tabs.
        content.items?.let { items ->
            adapter.dimensionRatio = ratio
            adapter.submitList(items)
            adapter.cachedItem = CompositeListener(index, listener)

            if (content.displayPageIndicator == true) {
                tabs.isVisible = true
                setupScrollIndicator(items)
            } else {
                tabs.removeAllTabs()
                tabs.isVisible = false
            }
        }

        // firstOrNull skips tracking for both a null and an empty list. Otherwise the first item's
        // earlier impressions are cleared before tracking is bound to the list view.
        content.items
            ?.firstOrNull()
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

        // Runs after the next layout pass, or right away if the view is already laid out with no
        // layout pending. The block captures this bind's content.
        doOnLayout {
            if (content.items.isNullOrEmpty().not() && content.autoScroll == true) {
                // Per-item auto-scroll delays in milliseconds
                val delayList = content.items
                    ?.mapNotNull { it.scrollDuration?.toInt()?.let { seconds -> seconds * 1000L } }
                // Example: durations of 3 and 5 give delays of 3000 and 5000; items without a
                // duration are dropped, so the delay list can be shorter than the item list.
                list.setItems(delayList?.let { ArrayList<Any>(it) })
            }
        }
    }

    /**
     * Clears the old tabs, adds one blank tab per item, and detaches the previous helper before a
     * new one links the tabs to the list.
     */
    private fun setupScrollIndicator(
        items: List<HomeAdSpecialSliderWidgetItem>
    ) = with(binding.tabLayout) {
        removeAllTabs()

        items.forEach { addTab(newTab().setText("")) }

        scrollIndicator?.detach()
        scrollIndicator = TabIndicatorHelper(
            tabLayout = this,
            recyclerView = binding.recyclerView,
            // One tab per item, mapped to consecutive adapter positions
            itemsPositionList = mutableListOf<Int>().apply {
                // Produces positions 0 up to the item count minus one, for example [0, 1, 2, 3]
                // for four items; the index and item arguments are not used.
                items.forEachIndexed { _, _ ->
                    if (isEmpty()) add(0)
                    else add(last() + 1)
                }
            }
        ).also { it.attach() }
    }
}
