/*
 * Sets up a horizontal RecyclerView of chips backed by a WidgetListAdapter, which starts with no
 * selection: index -1 and value null. The adapter and the chipsAdapter response field are public
 * and are not filled here, so the code that owns this layout supplies the items and the data.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.chipsslider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ShimmerListBinding4
import subscription.model.MultiTypeDiffCallback
import ui.widget.WidgetListAdapter
import app.home.widget.HomeChipsSliderWidgetResponse
import com.upromania.galdenor.R

class ChipsSliderWidgetLayout(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    val binding: ShimmerListBinding4 = ShimmerListBinding4.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    val chipsListAdapter = WidgetListAdapter(
        MultiTypeDiffCallback(21),
        0,
    ).apply {
        selectedIndex = -1
        selectedValue = null
    }

    /**
     * Holds the chips widget response for the caller. This class never reads or writes it.
     */
    var chipsAdapter: HomeChipsSliderWidgetResponse? = null

    init {
        with(binding) {
            rvItems.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = chipsListAdapter
            }
        }
    }
}
