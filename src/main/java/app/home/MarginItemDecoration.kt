/*
 * Sets the spacing around each RecyclerView item, choosing a two-column or one-column scheme from
 * a boolean resource read on every call. Both schemes come from one dimension: halfMargin equals
 * it and fullMargin is twice it.
 */
package app.home

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.upromania.galdenor.R

class MarginItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val halfMargin = context.resources.getDimensionPixelSize(R.dimen.margin_normal)
    /**
     * Example: a 16px dimension gives halfMargin 16 and fullMargin 32, and the gap between two
     * columns is 8 + 8 = 16.
     */
    private val fullMargin = 2*context.resources.getDimensionPixelSize(R.dimen.margin_normal)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // A view being removed or not yet bound has no adapter position, so the base class's
        // offsets are kept.
        if (itemPosition == RecyclerView.NO_POSITION) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        val context = parent.resources
        val isTwoColumns = context.getBoolean(R.bool.galdenor_is_landscape)

        if (isTwoColumns) {
            outRect.top = halfMargin
            outRect.bottom = halfMargin

            // Even positions sit in the left column and odd positions in the right, so the
            // narrower margin is always on the inner side.
            if (itemPosition % 2 == 0) {
                outRect.left = halfMargin
                outRect.right = halfMargin / 2
            } else {
                outRect.left = halfMargin / 2
                outRect.right = halfMargin
            }

            // Positions 0 and 1 form the first row, so both get the larger top margin.
            if (itemPosition<2) {
                outRect.top = fullMargin
            }
        } else {
            if (itemPosition==0) {
                outRect.top = fullMargin
            } else {
                outRect.top = halfMargin
            }

            // Needs an attached adapter; only the last item gets the larger bottom margin.
            if (itemPosition == parent.adapter!!.itemCount - 1) {
                outRect.bottom = fullMargin
            } else {
                outRect.bottom = halfMargin
            }

            outRect.right = 0
            outRect.left = 0
        }
    }

}
