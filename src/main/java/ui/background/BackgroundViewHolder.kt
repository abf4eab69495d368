/*
 * Styles one row of a grouped list: bind picks a background drawable from the row's position in
 * its group (rounded top, square middle, rounded bottom, or rounded all round) and from the
 * background type, then may tint it. Theme colors are read from ThemeProvider at bind time, while
 * Custom backgrounds carry their own color. With withMargin set, first and single rows get a top
 * margin of 16 and middle and last rows get 0, spacing groups apart with no gaps inside a group.
 * The bound item is never read.
 */
package ui.background

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import app.util6.setMargins
import binding.ViewBinder
import com.upromania.galdenor.R
import app.list.items.BaseListItem
import itemposition.ItemPositionBackgroundResult
import app.pago.theme.ThemeProvider

/**
 * Position, background type and margin flag are fixed per holder, so every bind of the same holder
 * gives the same look.
 */
class BackgroundViewHolder(
    view: View,
    val itemPosition: ItemPosition,
    val backgroundType: Background,
    val withMargin: Boolean
) : ViewBinder(view) {

    override fun bind(item: BaseListItem) {
        // Both the outer and the inner when are used as values, so they must be exhaustive; a new
        // ItemPosition or Background subtype needs a branch in each of the four blocks.
        val result = when (itemPosition) {
            ItemPosition.FIRST -> {
                if (withMargin) {
                    view.setMargins(t = 16f)
                }
                // Ripple and Solid set no tint and keep the drawable's own color; Secondary,
                // Tertiary and Custom reuse the solid shape and supply a color to tint it.
                when (backgroundType) {
                    // using ripple
                    RippleBackground -> ItemPositionBackgroundResult(color = null, background = R.drawable.rounded_rectangle_gray_top_ripple)
                    // using solid
                    SolidBackground -> ItemPositionBackgroundResult(color = null, background = R.drawable.rounded_rectangle_gray_top)
                    // using generic
                    SecondaryBackground -> ItemPositionBackgroundResult(color = ThemeProvider.theme.secondaryBackgroundColor, background = R.drawable.rounded_rectangle_gray_top)
                    TertiaryBackground -> ItemPositionBackgroundResult(color = ThemeProvider.theme.tertiaryBackgroundColor, background = R.drawable.rounded_rectangle_gray_top)
                    is CustomBackground -> ItemPositionBackgroundResult(color = backgroundType.color, background = R.drawable.rounded_rectangle_gray_top)
                }
            }

            // MIDDLE draws the not-rounded shapes, and LAST the rounded_rectangle_gray_bottom ones.
            ItemPosition.MIDDLE -> {
                if (withMargin) {
                    view.setMargins(t = 0f)
                }
                when (backgroundType) {
                    // using ripple
                    RippleBackground -> ItemPositionBackgroundResult(color = null, background = R.drawable.rectangle_gray_not_rounded_ripple)
                    // using solid
                    SolidBackground -> ItemPositionBackgroundResult(color = null, background = R.drawable.rectangle_gray_not_rounded)
                    // using generic
                    SecondaryBackground -> ItemPositionBackgroundResult(color = ThemeProvider.theme.secondaryBackgroundColor, background = R.drawable.rectangle_gray_not_rounded)
                    TertiaryBackground -> ItemPositionBackgroundResult(color = ThemeProvider.theme.tertiaryBackgroundColor, background = R.drawable.rectangle_gray_not_rounded)
                    is CustomBackground -> ItemPositionBackgroundResult(color = backgroundType.color, background = R.drawable.rectangle_gray_not_rounded)
                }
            }

            ItemPosition.LAST -> {
                if (withMargin) {
                    view.setMargins(t = 0f)
                }
                when (backgroundType) {
                    // using ripple
                    RippleBackground -> ItemPositionBackgroundResult(color = null, background = R.drawable.rounded_rectangle_gray_bottom_ripple)
                    // using solid
                    SolidBackground -> ItemPositionBackgroundResult(color = null, background = R.drawable.rounded_rectangle_gray_bottom)
                    // using generic
                    SecondaryBackground -> ItemPositionBackgroundResult(color = ThemeProvider.theme.secondaryBackgroundColor, background = R.drawable.rounded_rectangle_gray_bottom)
                    TertiaryBackground -> ItemPositionBackgroundResult(color = ThemeProvider.theme.tertiaryBackgroundColor, background = R.drawable.rounded_rectangle_gray_bottom)
                    is CustomBackground -> ItemPositionBackgroundResult(color = backgroundType.color, background = R.drawable.rounded_rectangle_gray_bottom)
                }
            }

            ItemPosition.SINGLE -> {
                if (withMargin) {
                    view.setMargins(t = 16f)
                }
                when (backgroundType) {
                    // using ripple
                    RippleBackground -> ItemPositionBackgroundResult(color = null, background = R.drawable.rounded_rectangle_gray_all)
                    // using solid
                    SolidBackground -> ItemPositionBackgroundResult(color = null, background = R.drawable.rounded_rectangle_gray_all)
                    // using generic
                    SecondaryBackground -> ItemPositionBackgroundResult(color = ThemeProvider.theme.secondaryBackgroundColor, background = R.drawable.rounded_rectangle_gray_all)
                    TertiaryBackground -> ItemPositionBackgroundResult(color = ThemeProvider.theme.tertiaryBackgroundColor, background = R.drawable.rounded_rectangle_gray_all)
                    is CustomBackground -> ItemPositionBackgroundResult(color = backgroundType.color, background = R.drawable.rounded_rectangle_gray_all)
                }
            }
        }
        // getDrawable may return null; the safe calls then skip tinting and the view's background
        // is cleared.
        val drawable = view.context.getDrawable(result.background)
        // Tinting happens only when a color was chosen and its color value is non-null. Example:
        // Secondary at LAST loads rounded_rectangle_gray_bottom and tints it with the theme's
        // secondary background color.
        result.color?.color?.let {
            // mutate gives this view its own drawable state, so the filter does not spread to
            // other views using the same resource; SRC_ATOP paints the color over the drawable's
            // pixels while keeping its shape and transparency.
            drawable?.mutate()?.setColorFilter(PorterDuffColorFilter(it, PorterDuff.Mode.SRC_ATOP))
        }
        view.background = drawable
    }
}
