package app.util6

import app.pago.theme.ThemeProvider

/**
 * Padding, corner and spacing tokens of the ui config ("padding-small", "radius-full", "five") in
 * pixels.
 */
fun String.paddingFromToken(): Int = DialogShower.toPaddingPx(this)

fun String.radiusFromToken(): Int = DialogShower.toCornerRadiusPx(this)

fun String.marginFromToken(): Int =
    DimensionUtils.dpToPx(DialogShower.lookUp(ThemeProvider.uiConfig.spacing, this, "margin"))
