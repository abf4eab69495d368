package app.pago.ui.config.models

import android.graphics.drawable.GradientDrawable
import app.util6.dpToPx

data class PagoUiButtonConfig(
    val backgroundColor: PagoBackground,
    val textColor: PagoColor,
    val height: Int? = null,
    val font: String,
    val shadow: PagoShadow,
    val cornerRadius: Int = 12,
    val allCaps: Boolean = false,
    val border: PagoBorder? = null,
) {
    fun getTextColor(): Int = textColor.color

    /**
     * Built on every read. The border width is converted from dp before it is passed to
     * setStroke.
     */
    val backgroundDrawable: GradientDrawable
        get() = backgroundColor.gradientDrawable.apply {
            // Qualified because inside apply a bare cornerRadius would mean the drawable's own
            // property, not this config's dp value.
            setCornerRadius(this@PagoUiButtonConfig.cornerRadius.dpToPx().toFloat())
            border?.let {
                setStroke(it.width.dpToPx(), it.getColor())
            }
        }
}
