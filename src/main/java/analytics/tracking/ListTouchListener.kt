package analytics.tracking

import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import maps.service.ScrollTrackingRunnable

class ListTouchListener(
        val recyclerView: RecyclerView,
        val params: ImpressionsListParams,
        val cache: HashMap<Long, Bundle>
) : RecyclerView.SimpleOnItemTouchListener() {

    /**
     * Runs on every intercepted touch: records the visible items now and again after the posted
     * follow-up runs.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        MissionImpressionTracker.trackVisibleMissions(recyclerView, params, cache)
        recyclerView.post(ScrollTrackingRunnable(recyclerView, 3, this))
        // Returning false never consumes the touch, so scrolling and clicks still reach the list.
        return false
    }
}
