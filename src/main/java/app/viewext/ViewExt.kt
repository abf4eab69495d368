package app.viewext

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.pago.ui.config.models.PagoBackground
import app.pago.ui.config.models.PagoBorder
import app.pago.ui.config.models.PagoColor
import app.util6.DimensionUtils
import app.util6.ViewExtensions

/*
 * The pago list cells' view helpers as top-level functions (the account, history, bank account
 * and provider rows of BillsListDelegate): they are app.util6.ViewExtensions'. Trailing
 * `slot, mask, marker` / `mask` arguments are the compiled call's default-argument slots.
 */

/** The address of a bills theme image ("bills/ic_calendar"). */
fun iconPath(path: String): String = ViewExtensions.toIconUrl(path)

fun applyTextStyle(textView: TextView, styleName: String) = ViewExtensions.applyTextStyle(textView, styleName)

/** Loads a theme image or a full address into [view]; [callback] gets the shown drawable. */
fun loadImage(view: ImageView, path: String?, callback: ((Drawable) -> Unit)?) = ViewExtensions.loadIcon(view, path, callback)

/** A provider logo. */
fun loadLogo(view: ImageView, url: String?, slot: Int, mask: Int, marker: Any?) =
    ViewExtensions.loadImage(view, url, slot, mask, marker)

/** An icon before the text: see [ViewExtensions.setCompoundIcon]. */
fun setStartIcon(textView: TextView, url: String?, drawableRes: Int?, sizeDp: Int, tint: PagoColor?, mask: Int) =
    ViewExtensions.setCompoundIcon(textView, url, drawableRes, sizeDp, tint, mask)

/** Runs [action] when the view is clicked. */
fun setClickAction(view: View, action: () -> Unit) {
    view.setOnClickListener { action() }
}

/**
 * Draws the shape behind an icon: [background] with corners of [radius] dp and, when given, the
 * [border].
 */
fun applyIconStyle(view: View, background: PagoBackground, radius: Int, border: PagoBorder?, mask: Int) {
    view.background = background.gradientDrawable.apply {
        cornerRadius = DimensionUtils.dpToPx(radius).toFloat()
        border?.let { setStroke(it.widthPx, it.getColor()) }
    }
}
