package analytics.tracking

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import maps.service.TrackingTask
import java.util.HashMap
import widget.CardDetailsBaseBinding

class RecyclerTouchListener(
  private val recyclerView: RecyclerView,
  owner: Any?,
  private val map: HashMap<Any?, Any?>,
  private val type: Int,
) : CardDetailsBaseBinding() {

  /**
   * Type 0 tracks item impressions and any other type tracks promotions. It then posts a follow-up
   * TrackingTask and always returns false, so touches go through.
   */
  override fun interceptTouch(view: RecyclerView, event: MotionEvent): Boolean {
    when (type) {
      0 -> {
        ItemImpressionTracker.trackVisibleItems(recyclerView, map)
        recyclerView.post(TrackingTask(recyclerView, 2, this))
        return false
      }
      else -> {
        PromotionTracker.trackVisiblePromotions(recyclerView, map)
        recyclerView.post(TrackingTask(recyclerView, 4, this))
        return false
      }
    }
  }
}
