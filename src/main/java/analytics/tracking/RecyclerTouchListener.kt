package analytics.tracking

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap

class RecyclerTouchListener(
  private val recyclerView: RecyclerView,
  owner: Any?,
  private val map: HashMap<*, *>,
  private val type: Int,
) : RecyclerView.SimpleOnItemTouchListener() {

  /**
   * Type 0 tracks item impressions and any other type tracks promotions. It then posts its own removal
   * and always returns false, so touches go through.
   */
  override fun onInterceptTouchEvent(view: RecyclerView, event: MotionEvent): Boolean {
    when (type) {
      0 -> {
        ItemImpressionTracker.trackVisibleItems(recyclerView, map)
        recyclerView.post(RemoveTouchListenerTask(recyclerView, this))
        return false
      }
      else -> {
        PromotionTracker.trackVisiblePromotions(recyclerView, map)
        recyclerView.post(RemoveTouchListenerTask(recyclerView, this))
        return false
      }
    }
  }
}
