package app.profile.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import snap.SnapHelperAttacher

/**
 * Layout managers that are not linear always use the base snapping.
 */
class EdgeSnapHelper(restingPoint: Int): SnapHelperAttacher(restingPoint){

    override fun findSnapView(layoutManager: androidx.recyclerview.widget.a_2): View? {
        if (layoutManager is LinearLayoutManager) {
            val lManager = layoutManager
            val emptyView = lManager.c1(0, lManager.y(), true, false)
            // This is -1 when no child qualifies, which never matches position 0.
            val firstItemPosition = if (emptyView == null) -1 else androidx.recyclerview.widget.a_2.O(emptyView)

            if (firstItemPosition == 0 || lManager.Z0() == lManager.I() - 1) {
                // First or last item is fully visible, skip snapping
                return null
            }
        }

        // Default
        return super.findSnapView(layoutManager)!!
    }
}
