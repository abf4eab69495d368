/*
 * Waits for the list's next layout, records its visible items into the shared cache, and then
 * detaches itself. The only constructor stores the list, its key and its cache as untyped fields
 * and sets kind to 0. On the first layout call those fields are cast back and handed to
 * MissionImpressionTracker.
 */
package analytics.tracking

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Records a list's visible items on its first layout; kind, fixed by the constructor, decides how
 * the untyped fields are cast back.
 */
class OnLayoutOnceListener : View.OnLayoutChangeListener {

    private val view   : ViewGroup
    private val target : Any
    private val data   : Any
    private val kind   : Int

    /**
     * Sets kind to 0, which is the only kind onLayoutChange acts on.
     */
    constructor(
            view   : RecyclerView,
            params : ImpressionsListParams,
            cache  : HashMap<Long, Bundle>
    ) : super() {
        this.view   = view
        this.target = params
        this.data   = cache
        this.kind   = 0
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
        // A kind other than 0 does nothing and leaves the listener attached.
        when (kind) {
            0 -> {
                val recyclerView = this.view as RecyclerView
                val params = this.target as ImpressionsListParams
                val cache = this.data as HashMap<Long, Bundle>
                MissionImpressionTracker.trackVisibleMissions(recyclerView, params, cache)
                // Removing itself after the first call means later layouts of the same view record
                // nothing more.
                recyclerView.removeOnLayoutChangeListener(this)
            }
        }
    }
}
