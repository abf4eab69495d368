package extensions

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.pago.theme.ThemeProvider
import app.util6.DimensionUtils
import model.TextStyle
import app.util6.getLocalizedString as localizedString

/**
 * Sets the typeface of the ui config's font family for the given style ("regular", "bold" ...).
 * Nothing changes until the integrator's fonts are loaded.
 */
fun TextView.applyFont(font: String) {
    ThemeProvider.font?.let { typeface = it.getTypeface(font) }
}

/**
 * Sets the four margins, in pixels; a view whose layout params carry no margins is left unchanged.
 */
fun View.applyMargins(marginStart: Int, marginTop: Int, marginEnd: Int, marginBottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = marginStart
    params.topMargin = marginTop
    params.marginEnd = marginEnd
    params.bottomMargin = marginBottom
    layoutParams = params
}

/** The string resource in the current language of the strings service. */
fun Context.getLocalizedString(resId: Int): String = localizedString(this, resId)

/**
 * A colour of the ui config: a hex value ("#RRGGBB" / "#AARRGGBB") or the name of one of its
 * colours.
 */
fun String.resolveColor(): Int = Color.parseColor(ThemeProvider.uiConfig.colors[this] ?: this)

/** This many dp in pixels. */
fun dp(value: Int): Int = DimensionUtils.dpToPx(value)

/** Sets the paddings given (in dp) and keeps the others. */
fun View.applyPadding(
    paddingStart: Float? = null,
    paddingTop: Float? = null,
    paddingEnd: Float? = null,
    paddingBottom: Float? = null,
) {
    val density = resources.displayMetrics.density
    setPaddingRelative(
        paddingStart?.let { (it * density).toInt() } ?: this.paddingStart,
        paddingTop?.let { (it * density).toInt() } ?: this.paddingTop,
        paddingEnd?.let { (it * density).toInt() } ?: this.paddingEnd,
        paddingBottom?.let { (it * density).toInt() } ?: this.paddingBottom,
    )
}

/** Puts the ui config's label style [fontStyle] on the text view, animated as [textStyle] says. */
fun TextView.applyTextStyleAnimated(fontStyle: String, textStyle: TextStyle) =
    DimensionUtils.applyTextStyle(this, fontStyle, textStyle)
