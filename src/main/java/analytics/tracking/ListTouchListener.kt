package analytics.tracking

import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ListTouchListener(
        val recyclerView: RecyclerView,
        val params: ImpressionsListParams,
        val cache: HashMap<Long, Bundle>
) : RecyclerView.SimpleOnItemTouchListener() {

    /**
     * Runs on the first intercepted touch: records the visible items, then posts its own removal.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        MissionImpressionTracker.trackVisibleMissions(recyclerView, params, cache)
        recyclerView.post(RemoveTouchListenerTask(recyclerView, this))
        // Returning false never consumes the touch, so scrolling and clicks still reach the list.
        return false
    }
}
