/*
 * Sets up a two-column RecyclerView grid backed by a WidgetListAdapter that starts with no
 * selected index (-1). The adapter, the layout manager and the gridAdapter response field are
 * public and left for the owning code to fill. Nested scrolling is off, so the grid does not
 * scroll on its own inside a scrolling parent.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.grid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.ShimmerSwitcherBinding
import app.financial.spacing.SpacingItemDecoration
import subscription.model.MultiTypeDiffCallback
import ui.widget.WidgetListAdapter
import app.home.widget.HomeGridWidgetResponse
import com.upromania.galdenor.R

class GridWidgetLayout(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    val binding: ShimmerSwitcherBinding = ShimmerSwitcherBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    val gridListAdapter = WidgetListAdapter(
        MultiTypeDiffCallback(25),
        1,
    ).apply { selectedIndex = -1 }
    /**
     * A GridLayoutManager with a span count of 2. It is kept as a field so callers can reach it.
     */
    val layoutManager = GridLayoutManager(context, 2)

    var gridAdapter: HomeGridWidgetResponse? = null

    init {
        with(binding) {
            recyclerView.apply {
                // Inside apply, a bare layoutManager would be the RecyclerView's own property, so
                // the qualified name is needed to pick the field of this layout.
                layoutManager = this@GridWidgetLayout.layoutManager
                adapter = gridListAdapter
                isNestedScrollingEnabled = false
                addItemDecoration(SpacingItemDecoration(context, 3))
            }
        }
    }
}
