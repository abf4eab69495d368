/*
 * Adds spacing around RecyclerView items, using one of eight rules chosen by the style given at
 * construction. getItemOffsets switches on style. The grid rules read span index, span size and
 * span count from GridLayoutManager, while the list rules use the adapter position and item count.
 * Apart from STYLE_DEFAULT headers, grid rules give inner column edges half of spacing, so two
 * neighbours together add one spacing. Outer edges get either full spacing or 0, depending on the
 * style. A view without a position falls back to the base ItemDecoration offsets.
 */
package app.financial.spacing

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.upromania.galdenor.R

class SpacingItemDecoration : RecyclerView.ItemDecoration {
    /**
     * STYLE_NONE has no branch of its own and takes the final else rule, as does any unknown
     * value.
     */
    companion object {
        const val STYLE_DEFAULT = 0
        const val STYLE_LEFT_RIGHT = 1
        const val STYLE_ALL = 2
        const val STYLE_SPAN_ALL = 3
        const val STYLE_TOP_BOTTOM = 4
        const val STYLE_HORIZONTAL = 5
        const val STYLE_HORIZONTAL_LARGE = 6
        const val STYLE_NONE = 7
    }

    /**
     * The no-argument form uses STYLE_NONE and leaves spacing at 0, so every offset from the else
     * rule works out to 0.
     */
    constructor() : this(STYLE_NONE)

    private var style: Int = STYLE_DEFAULT
    /**
     * This is public and can be set after construction, and each getItemOffsets call reads the
     * current value.
     */
    var spacing: Int = 0

    /**
     * Runs the private constructor first, then picks a dimension: twenty_two_margin for STYLE_ALL,
     * margin_half for STYLE_TOP_BOTTOM, and margin_normal for any other style.
     */
    constructor(context: Context, style: Int) : this(style) {
        spacing = when (style) {
            STYLE_ALL -> context.resources.getDimensionPixelSize(R.dimen.twenty_two_margin)
            STYLE_TOP_BOTTOM -> context.resources.getDimensionPixelSize(R.dimen.margin_half)
            else -> context.resources.getDimensionPixelSize(R.dimen.margin_normal)
        }
    }

    /**
     * The body runs after the field initializers, so it replaces the STYLE_DEFAULT initial value.
     */
    private constructor(style: Int) { this.style = style }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when (style) {
            STYLE_DEFAULT -> {
                val spacing = this.spacing

                val position: Int? = parent.layoutManager?.getPosition(view)

                // Without a position, the base offsets are used and no span rule runs.
                if (position == RecyclerView.NO_POSITION) {
                    super.getItemOffsets(outRect, view, parent, state)
                    return
                }

                // The grid rules require a GridLayoutManager and GridLayoutManager.LayoutParams on
                // the child, and the casts fail otherwise.
                val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
                val spanParams = view.layoutParams as GridLayoutManager.LayoutParams
                val spanIndex = spanParams.spanIndex
                val spanSize = spanParams.spanSize

                // View type 1 marks a header and 4 a footer. The itemCount check keeps
                // getItemViewType from being asked about a position past the end. These numbers
                // equal ITEM_TYPE_TITLE and ITEM_TYPE_DEFAULT in FinancialGeneralFilterAdapter.
                val isHeader = position != null && position >= 0
                        && parent.adapter.let {
                    (it?.itemCount ?: 0) > position && it?.getItemViewType(position) == 1
                }
                val isFooter = position != null && position >= 0
                        && parent.adapter.let {
                    (it?.itemCount ?: 0) > position && it?.getItemViewType(position) == 4
                }

                when {
                    // With spacing 16 and two spans, a left-column item gets left 16 and right 8,
                    // and a right-column item gets left 8 and right 16. The gap between columns is
                    // then 8 + 8 = 16, matching the outer edges. Headers get 0 on both sides.
                    isHeader -> {
                        outRect.left = 0
                    }

                    spanIndex == 0 -> {
                        //if first span is on first column
                        outRect.left = spacing
                    }

                    else -> {
                        outRect.left = spacing / 2
                    }
                }

                when {
                    isHeader -> {
                        outRect.right = 0
                    }

                    spanIndex + spanSize == spanCount -> {
                        //if last span is on last column
                        outRect.right = spacing
                    }

                    else -> {
                        outRect.right = spacing / 2
                    }
                }

                when {
                    // Order matters: a full-width header gets 0 and a full-width footer gets
                    // spacing, and only other full-width items get double spacing, 32 for spacing
                    // 16.
                    isHeader -> {
                        outRect.top = 0
                    }

                    isFooter -> {
                        outRect.top = spacing
                    }

                    spanSize == spanCount -> {
                        //check if item has full width;
                        outRect.top = spacing * 2
                    }

                    else -> {
                        outRect.top = spacing / 2
                    }
                }

                // Bottom is spacing/2 for every item, headers and footers included.
                outRect.bottom = spacing / 2
            }

            // The first item's left edge and the last item's right edge are 0, and each inner edge
            // is spacing/2, so neighbours sit one spacing apart. A single item gets 0 on both
            // sides.
            STYLE_LEFT_RIGHT -> {
                val spacing = this.spacing

                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) {
                    super.getItemOffsets(outRect, view, parent, state)
                    return
                }

                if (position == 0) {
                    outRect.left = 0
                } else {
                    outRect.left = spacing / 2
                }

                // The !! requires an adapter to be attached.
                if (position == parent.adapter!!.itemCount - 1) {
                    outRect.right = 0
                } else {
                    outRect.right = spacing / 2
                }

                outRect.top = 0
                outRect.bottom = 0
            }

            // Works like STYLE_DEFAULT without header or footer handling: outer column edges get
            // full spacing and inner edges get half.
            STYLE_ALL -> {
                val spacing = this.spacing

                val position: Int? = parent.layoutManager?.getPosition(view)

                if (position == RecyclerView.NO_POSITION) {
                    super.getItemOffsets(outRect, view, parent, state)
                    return
                }

                val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
                val spanParams = view.layoutParams as GridLayoutManager.LayoutParams
                val spanIndex = spanParams.spanIndex
                val spanSize = spanParams.spanSize

                if (spanIndex == 0) {
                    //if first span is on first column
                    outRect.left = spacing
                } else {
                    outRect.left = spacing / 2
                }

                if (spanIndex + spanSize == spanCount) {
                    //if last span is on last column
                    outRect.right = spacing
                } else {
                    outRect.right = spacing / 2
                }

                // Top is assigned only for full-width items; other items get no top value from
                // this branch.
                if (spanSize == spanCount) {
                    //check if item has full width;
                    outRect.top = spacing
                }

                outRect.bottom = spacing / 2
            }

            // Outer column edges get 0 and inner ones spacing/2. Full-width items get top 0 and
            // others spacing/2, and every item gets bottom spacing/2. Built with a Context,
            // spacing here comes from margin_half.
            STYLE_TOP_BOTTOM -> {
                val spacing = this.spacing

                val position: Int? = parent.layoutManager?.getPosition(view)

                if (position == RecyclerView.NO_POSITION) {
                    super.getItemOffsets(outRect, view, parent, state)
                    return
                }

                val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
                val spanParams = view.layoutParams as GridLayoutManager.LayoutParams
                val spanIndex = spanParams.spanIndex
                val spanSize = spanParams.spanSize

                if (spanIndex == 0) {
                    //if first span is on first column
                    outRect.left = 0
                } else {
                    outRect.left = spacing / 2
                }

                if (spanIndex + spanSize == spanCount) {
                    //if last span is on last column
                    outRect.right = 0
                } else {
                    outRect.right = spacing / 2
                }

                if (spanSize == spanCount) {
                    //check if item has full width;
                    outRect.top = 0
                } else {
                    outRect.top = spacing / 2
                }

                outRect.bottom = spacing / 2
            }

            // Same rule as STYLE_LEFT_RIGHT.
            STYLE_HORIZONTAL -> {
                val spacing = this.spacing

                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) {
                    super.getItemOffsets(outRect, view, parent, state)
                    return
                }

                if (position == 0) {
                    outRect.left = 0
                } else {
                    outRect.left = spacing / 2
                }

                if (position == parent.adapter!!.itemCount - 1) {
                    outRect.right = 0
                } else {
                    outRect.right = spacing / 2
                }

                outRect.top = 0
                outRect.bottom = 0
            }

            // The horizontal rule with wider ends: with spacing 16, the first item gets left 32,
            // the last gets right 32, and inner edges get 8 each.
            STYLE_HORIZONTAL_LARGE -> {
                val spacing = this.spacing

                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) {
                    super.getItemOffsets(outRect, view, parent, state)
                    return
                }

                if (position == 0) {
                    outRect.left = spacing * 2
                } else {
                    outRect.left = spacing / 2
                }

                if (position == parent.adapter!!.itemCount - 1) {
                    outRect.right = spacing * 2
                } else {
                    outRect.right = spacing / 2
                }

                outRect.top = 0
                outRect.bottom = 0
            }

            // Side edges follow STYLE_TOP_BOTTOM, and bottom is never assigned.
            STYLE_SPAN_ALL -> {
                val spacing = this.spacing

                val position = parent.layoutManager?.getPosition(view) ?: RecyclerView.NO_POSITION

                if (position == RecyclerView.NO_POSITION) {
                    super.getItemOffsets(outRect, view, parent, state)
                    return
                }

                val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
                val spanParams = view.layoutParams as GridLayoutManager.LayoutParams
                val spanIndex = spanParams.spanIndex
                val spanSize = spanParams.spanSize

                if (spanIndex == 0) {
                    outRect.left = 0
                } else {
                    outRect.left = spacing / 2
                }

                if (spanIndex + spanSize == spanCount) {
                    //if last span is on last column
                    outRect.right = 0
                } else {
                    outRect.right = spacing / 2
                }

                // position counts items, not rows. With spanCount 3 and spacing 16, items 0 to 2
                // get top 8 and item 3 onward gets top 16. If early items span several columns,
                // the first row holds fewer than spanCount items, so a later item there also gets
                // 16.
                if (position >= spanCount) {
                    outRect.top = spacing
                } else {
                    outRect.top = spacing / 2
                }
            }

            else -> {
                // Same rule as STYLE_SPAN_ALL, reached by STYLE_NONE and by any unknown style.
                val spacing = this.spacing

                val position = parent.layoutManager?.getPosition(view) ?: RecyclerView.NO_POSITION

                if (position == RecyclerView.NO_POSITION) {
                    super.getItemOffsets(outRect, view, parent, state)
                    return
                }

                val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
                val spanParams = view.layoutParams as GridLayoutManager.LayoutParams
                val spanIndex = spanParams.spanIndex
                val spanSize = spanParams.spanSize

                if (spanIndex == 0) {
                    outRect.left = 0
                } else {
                    outRect.left = spacing / 2
                }

                if (spanIndex + spanSize == spanCount) {
                    //if last span is on last column
                    outRect.right = 0
                } else {
                    outRect.right = spacing / 2
                }

                if (position >= spanCount) {
                    outRect.top = spacing
                } else {
                    outRect.top = spacing / 2
                }
            }
        }
    }
}
