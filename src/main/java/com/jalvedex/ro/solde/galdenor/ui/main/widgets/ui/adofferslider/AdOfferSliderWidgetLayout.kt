/*
 * Sets up an offer slider: it inflates its layout and turns the list into a horizontal, snapping
 * carousel backed by an ad slider adapter. The view has no bind method, so the binding and adapter
 * are public for other code to fill in.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adofferslider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ui.adslider.AdSliderItemAdapter
import com.upromania.galdenor.R
import app.ui.binding.ShimmerHomeBinding2 as SuperupWidgetAdOfferSliderBinding
import subscription.model.MultiTypeDiffCallback
import androidx.recyclerview.widget.LinearSnapHelper

class AdOfferSliderWidgetLayout : FrameLayout {

    val binding: SuperupWidgetAdOfferSliderBinding
    /**
     * Starts with no dimension ratio and a span size of -1; no code in this view changes either
     * value.
     */
    val adapter: AdSliderItemAdapter

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.galdenor_widget_ad_offer_slider,
            this,
            true
        )

        adapter = AdSliderItemAdapter(MultiTypeDiffCallback(9), 2).apply {
            dimensionRatio = null
            spanSize = -1
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Snapping makes each scroll settle with the nearest item centred.
            LinearSnapHelper().attachToRecyclerView(this)
            adapter = this@AdOfferSliderWidgetLayout.adapter
        }
    }
}
