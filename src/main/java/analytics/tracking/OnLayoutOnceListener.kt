package analytics.tracking

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.gratuity.MainScreenPagerAdapter
import app.ui.fragments.ItemViewHolder

/**
 * One class for two jobs; kind, fixed by the constructor, decides how the untyped fields are cast
 * back.
 */
class OnLayoutOnceListener : View.OnLayoutChangeListener {

    private val view   : ViewGroup
    private val target : Any
    private val data   : Any
    private val kind   : Int

    constructor(
            view   : RecyclerView,
            params : ImpressionsListParams,
            cache  : HashMap<Long, Bundle>
    ) : super() {
        this.view   = view
        this.target = params
        this.data   = cache
        // Mode 0: view is the list, target its params, data its impression cache.
        this.kind   = 0
    }

    constructor(
            adapter : MainScreenPagerAdapter,
            view    : FrameLayout,
            holder  : ItemViewHolder
    ) : super() {
        this.view   = view
        this.target = holder
        this.data   = adapter
        // Mode 1: view is an item frame, target its holder, data the adapter.
        this.kind   = 1
    }

    override fun onLayoutChange(
            view         : View?,
            left         : Int,
            top          : Int,
            right        : Int,
            bottom       : Int,
            oldLeft      : Int,
            oldTop       : Int,
            oldRight     : Int,
            oldBottom    : Int
    ) {
        when (kind) {
            0 -> {
                val recyclerView = this.view as RecyclerView
                val params = this.target as ImpressionsListParams
                val cache = this.data as HashMap<Long, Bundle>
                MissionImpressionTracker.trackVisibleMissions(recyclerView, params, cache)
                // Removed after the first layout, so visible items are recorded only once from
                // layout.
                recyclerView.removeOnLayoutChangeListener(this)
            }
            1 -> {
                val itemView = this.view as FrameLayout
                // Waits until the frame has a parent; without one the listener stays and tries
                // again on the next layout.
                if (itemView.parent != null) {
                    // Removed before placing, so a layout caused by placeInViewHolder does not
                    // place the holder twice.
                    itemView.removeOnLayoutChangeListener(this)
                    val adapter = this.data as MainScreenPagerAdapter
                    val holder = this.target as ItemViewHolder
                    adapter.placeInViewHolder(holder)
                }
            }
        }
    }
}
