package app.profile.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Layout managers that are not linear always use the base snapping.
 */
class EdgeSnapHelper(restingPoint: Int): LinearSnapHelper(){

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager is LinearLayoutManager) {
            val lManager = layoutManager
            // This is -1 when no child is fully visible, which never matches position 0.
            val firstItemPosition = lManager.findFirstCompletelyVisibleItemPosition()

            if (firstItemPosition == 0 || lManager.findLastCompletelyVisibleItemPosition() == lManager.itemCount - 1) {
                // First or last item is fully visible, skip snapping
                return null
            }
        }

        // Default
        return super.findSnapView(layoutManager)
    }
}
