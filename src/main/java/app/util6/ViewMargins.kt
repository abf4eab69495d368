package app.util6

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

/** This many dp in pixels, on the screen's density. */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Sets the given margins in pixels and keeps the others; a view whose layout params carry no
 * margins is left unchanged.
 */
fun View.setMarginsPx(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin,
    )
    layoutParams = params
}

/** Same as [setMarginsPx], with the margins given in dp. */
fun View.setMarginsDp(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    val density = resources.displayMetrics.density
    setMarginsPx(
        left?.let { (it * density).toInt() },
        top?.let { (it * density).toInt() },
        right?.let { (it * density).toInt() },
        bottom?.let { (it * density).toInt() },
    )
}

/** Same as [setMarginsDp]: l, t, r and b are the left, top, right and bottom margins in dp. */
fun View.setMargins(l: Float? = null, t: Float? = null, r: Float? = null, b: Float? = null) =
    setMarginsDp(l, t, r, b)
