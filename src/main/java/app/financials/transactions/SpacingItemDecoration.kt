/*
 * Adds spacing and dividers to RecyclerView rows, with type fixed at construction choosing one of
 * four layouts; type 0 and any unknown type reserve space the same way, while 1 and 2 use a larger
 * spacing. getItemOffsets reserves the gaps and onDraw paints the optional divider drawable into
 * them, walking visible children in adjacent pairs and placing each line at the bottom of the
 * upper child's decorated bounds. The bounds and insets rectangles are shared scratch space
 * rewritten for every divider drawn.
 */
package app.financials.transactions

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BindingViewHolder
import app.ui.binding.AbstractCardBinding
import app.ui.binding.CardEditTextBinding
import app.ui.binding.OptionSelectorBinding2
import com.upromania.galdenor.R

class SpacingItemDecoration(context: Context, val divider: Drawable?, val type: Int) : RecyclerView.ItemDecoration() {
    /**
     * bounds receives the divider rectangle and insets the upper child's decorated bounds, both
     * overwritten on each loop pass.
     */
    val bounds = Rect()
    val insets = Rect()

    /**
     * Types 1 and 2 take margin_normal and every other type takes margin_half, resolved once to
     * pixels here; all offsets and divider shifts below are multiples or halves of this value.
     */
    val spacing: Int = context.resources.getDimensionPixelSize(when(type) {
        2, 1 -> R.dimen.margin_normal
        else -> R.dimen.margin_half
    })

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when(type) {
            // Same rules as the else branch: rows of view type 1 keep zero offsets, and every
            // other row gets a bottom gap of twice spacing, for example 32 px if spacing were 16.
            0 -> {
                super.getItemOffsets(outRect, view, parent, state)

                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0

                val adapter = parent.adapter
                if(adapter != null) {
                    val position = parent.getChildAdapterPosition(view)
                    val size = adapter.itemCount
                    // getChildAdapterPosition returns -1 for a view with no adapter position, such
                    // as one being removed, so such a view keeps zero offsets.
                    if(position >= 0 && position < size) {
                        if(adapter.getItemViewType(position) == 1) {
                            outRect.top = 0
                        } else {
                            outRect.bottom = spacing * 2
                        }
                    }
                }
            }
            1 -> {
                // Uses the layout manager's position rather than the adapter position; a null
                // layout manager yields null, which the checks below treat as a non-date row.
                val position = parent.layoutManager?.getPosition(view)

                // An unresolved position falls back to the default, zero offsets.
                if(position == -1) {
                    super.getItemOffsets(outRect, view, parent, state)
                    return
                }

                // Rows of view type 1 are laid out without side and top spacing
                val isDate = if((position != null) && (position >= 0)) {
                    val adapter = parent.adapter
                    val itemViewType = adapter?.getItemViewType(position)
                    itemViewType == 1
                } else false

                if((position != null) && (position >= 0)) {
                    val adapter = parent.adapter
                    adapter?.getItemViewType(position)
                }

                // Date rows keep only the bottom gap, while other rows get spacing on all four
                // sides, so two adjacent non-date rows end up twice spacing apart.
                outRect.left = if(isDate) 0 else spacing
                outRect.right = if(isDate) 0 else spacing
                outRect.top = if(isDate) 0 else spacing
                outRect.bottom = spacing
            }
            2 -> {
                super.getItemOffsets(outRect, view, parent, state)

                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0

                val adapter = parent.adapter
                if(adapter != null) {
                    val position = parent.getChildAdapterPosition(view)
                    val size = adapter.itemCount

                    // The first row gets only a bottom gap so the list starts flush with the top;
                    // later rows get spacing above and below, giving twice spacing between
                    // neighbours.
                    if(position >= 0 && position < size) {
                        if(position == 0) {
                            outRect.top = 0
                            outRect.bottom = spacing
                        } else {
                            outRect.top = spacing
                            outRect.bottom = spacing
                        }
                    }
                }
            }
            else -> {
                // Unknown types reserve space exactly as type 0 does.
                super.getItemOffsets(outRect, view, parent, state)

                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0

                val adapter = parent.adapter
                if(adapter != null) {
                    val position = parent.getChildAdapterPosition(view)
                    val size = adapter.itemCount
                    if(position >= 0 && position < size) {
                        if(adapter.getItemViewType(position) == 1) {
                            outRect.top = 0
                        } else {
                            outRect.bottom = spacing * 2
                        }
                    }
                }
            }
        }
    }

    /**
     * Each branch saves the canvas, clips to the padded area when clipToPadding is on, and
     * restores at the end so the clip does not affect later drawing.
     */
    override fun onDraw(canvas: Canvas, view: RecyclerView, state: RecyclerView.State) {
        when(type) {
            0 -> {
                canvas.save()

                val left: Int
                val right: Int

                // Without clipToPadding, dividers span the full width, padding included.
                if(view.clipToPadding) {
                    left = view.paddingLeft
                    right = view.width - view.paddingRight

                    canvas.clipRect(left, view.paddingTop, right,
                        view.height - view.paddingBottom)
                } else {
                    left = 0
                    right = view.width
                }

                this.bounds.left = left
                this.bounds.right = right

                val size = view.childCount
                // Only adjacent pairs are considered, so the last visible child never gets a
                // divider under it; in this branch both rows must be OptionSelectorBinding2 rows.
                for(index in 0 until size) {
                    val first = view.getChildAt(index)
                    val second = if((index + 1) < size) view.getChildAt(index + 1) else null
                    if(second == null) continue

                    val firstHolder = view.getChildViewHolder(first)
                    val secondHolder = view.getChildViewHolder(second)
                    val decorator = divider

                    if(decorator != null) {
                        if(firstHolder is BindingViewHolder && (firstHolder.binding is OptionSelectorBinding2) && secondHolder is BindingViewHolder && (secondHolder.binding is OptionSelectorBinding2)) {
                            view.getDecoratedBoundsWithMargins(first, this.insets)

                            // translationY is added so the divider follows a row that is being
                            // animated; the line fills the intrinsicHeight pixels ending at the
                            // bottom of the decorated bounds, which already include the offsets
                            // from getItemOffsets.
                            val seventh = this.insets.bottom +
                                    Math.round(first.translationY)

                            val fourth = seventh - decorator.intrinsicHeight

                            this.bounds.top = fourth
                            this.bounds.bottom = seventh
                            this.bounds.left = left
                            this.bounds.right = right

                            decorator.bounds = this.bounds
                            decorator.draw(canvas)
                        }
                    }
                }

                canvas.restore()
            }
            2 -> {
                canvas.save()

                val left: Int
                val right: Int

                if(view.clipToPadding) {
                    left = view.paddingLeft
                    right = view.width - view.paddingRight

                    canvas.clipRect(left, view.paddingTop, right, view.height - view.paddingBottom)
                } else {
                    left = 0
                    right = view.width
                }

                this.bounds.left = left
                this.bounds.right = right

                val size = view.childCount

                // Every adjacent pair gets a divider regardless of its binding.
                for(index in 0 until size) {
                    val first = view.getChildAt(index)
                    val second = if((index + 1) < size) view.getChildAt(index + 1) else null
                    if(second == null) continue

                    val firstHolder = view.getChildViewHolder(first)
                    val secondHolder = view.getChildViewHolder(second)
                    val decorator = divider
                    if(decorator != null) {
                        view.getDecoratedBoundsWithMargins(first, this.insets)

                        val seventh = this.insets.bottom + Math.round(first.translationY)
                        val fourth = seventh - decorator.intrinsicHeight
                        // Moves the line down by half spacing: with a decorated bottom of 200, no
                        // translation, a 2 px divider and spacing 16, it spans 206 to 208.
                        val offset = spacing / 2

                        this.bounds.top = (fourth + offset)
                        this.bounds.bottom = (seventh + offset)

                        this.bounds.left = left
                        this.bounds.right = right

                        decorator.bounds = this.bounds
                        decorator.draw(canvas)
                    }
                }

                canvas.restore()
            }
            1 -> {
                canvas.save()

                val left: Int
                val right: Int

                if(view.clipToPadding) {
                    left = view.paddingLeft
                    right = view.width - view.paddingRight

                    canvas.clipRect(left, view.paddingTop, right, view.height - view.paddingBottom)
                } else {
                    left = 0
                    right = view.width
                }

                this.bounds.left = left
                this.bounds.right = right

                val size = view.childCount

                for(index in 0 until size) {
                    val first = view.getChildAt(index)
                    val second = if((index + 1) < size) view.getChildAt(index + 1) else null
                    if(second == null) continue

                    val firstHolder = view.getChildViewHolder(first)
                    val secondHolder = view.getChildViewHolder(second)
                    val decorator = divider

                    if(decorator != null) {
                        // Only the upper row is tested here: any bound row except a
                        // CardEditTextBinding gets a divider, as long as another row follows it.
                        if(firstHolder is BindingViewHolder && (firstHolder.binding !is CardEditTextBinding)) {
                            view.getDecoratedBoundsWithMargins(first, this.insets)
                            val seventh = this.insets.bottom + Math.round(first.translationY)
                            // Same half-spacing shift as type 2; for example bottom 200, height 2
                            // and spacing 16 give top 206 and bottom 208.
                            val fourth = (seventh - decorator.intrinsicHeight) + (spacing / 2)

                            this.bounds.top = fourth
                            this.bounds.bottom = (seventh + (spacing / 2))
                            // Inset by spacing on both sides, matching the side offsets that
                            // getItemOffsets gives non-date rows.
                            this.bounds.left = (left + spacing)
                            this.bounds.right = (right - spacing)

                            decorator.bounds = this.bounds
                            decorator.draw(canvas)
                        }
                    }
                }

                canvas.restore()
            }
            else -> {
                canvas.save()

                val left: Int
                val right: Int

                if(view.clipToPadding) {
                    left = view.paddingLeft
                    right = view.width - view.paddingRight

                    canvas.clipRect(left, view.paddingTop, right,
                        view.height - view.paddingBottom)
                } else {
                    left = 0
                    right = view.width
                }

                this.bounds.left = left
                this.bounds.right = right

                val size = view.childCount
                for(index in 0 until size) {
                    val first = view.getChildAt(index)
                    val second = if((index + 1) < size) view.getChildAt(index + 1) else null
                    if(second == null) continue

                    val firstHolder = view.getChildViewHolder(first)
                    val secondHolder = view.getChildViewHolder(second)
                    val decorator = divider

                    if(decorator != null) {
                        // Unknown types draw like type 0 but require both rows to be
                        // AbstractCardBinding rows.
                        if(firstHolder is BindingViewHolder && (firstHolder.binding is AbstractCardBinding) && secondHolder is BindingViewHolder && (secondHolder.binding is AbstractCardBinding)) {
                            view.getDecoratedBoundsWithMargins(first, this.insets)

                            val seventh = this.insets.bottom +
                                    Math.round(first.translationY)

                            val fourth = seventh - decorator.intrinsicHeight

                            this.bounds.top = fourth
                            this.bounds.bottom = seventh
                            this.bounds.left = left
                            this.bounds.right = right

                            decorator.bounds = this.bounds
                            decorator.draw(canvas)
                        }
                    }
                }

                canvas.restore()
            }
        }
    }
}
