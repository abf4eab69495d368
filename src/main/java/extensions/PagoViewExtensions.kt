package extensions

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.pago.theme.ThemeProvider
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
