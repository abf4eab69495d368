/*
 * Runs one tracking pass on the next layout change of a RecyclerView: type 0 reports visible items
 * and any other type reports visible promotions, each with the given map.
 */
package analytics.tracking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap

class RecyclerLayoutListener(
  private val recyclerView: RecyclerView,
  owner: Any?,
  private val map: HashMap<*, *>,
  private val type: Int,
) : View.OnLayoutChangeListener {

  override fun onLayoutChange(
    view: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int,
  ) {
    when (type) {
      0 -> {
        ItemImpressionTracker.trackVisibleItems(recyclerView, map)
        // The listener removes itself here, so each registration tracks only once.
        recyclerView.removeOnLayoutChangeListener(this)
      }
      else -> {
        PromotionTracker.trackVisiblePromotions(recyclerView, map)
        recyclerView.removeOnLayoutChangeListener(this)
      }
    }
  }
}
