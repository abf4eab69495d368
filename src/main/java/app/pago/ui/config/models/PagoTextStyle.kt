package app.pago.ui.config.models

/**
 * textColor is internal, so its JVM getter is name-mangled and does not clash with getTextColor().
 */
class PagoTextStyle(
    val textSize: Int,
    internal val textColor: PagoColor,
    val fontStyle: String,
    val isAllCaps: Boolean? = null
) {
    // Resolved color value of the configured text color
    fun getTextColor(): Int = textColor.color
}
