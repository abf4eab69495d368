/*
 * Draws a drawable divider under each RecyclerView row except the last, reserving the drawable's
 * intrinsic height as bottom space for it.
 */
package account.partners

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PartnerDividerDecoration(val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION covers views whose adapter position is unknown, such as rows being removed.
        // Example: with 3 items, positions 0 and 1 get the offset and position 2 gets none.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The divider spans the list's inner width, between its left and right padding.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // The child at the last adapter position gets no divider below it
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            val p = child.layoutParams as RecyclerView.LayoutParams
            // The divider is drawn just below the child's bottom margin, in the space reserved by
            // getItemOffsets.
            val top = child.bottom + p.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
