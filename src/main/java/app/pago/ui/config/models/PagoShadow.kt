/*
 * Shadow sizes in dp, turned into pixel floats through DimensionUtils.
 */
package app.pago.ui.config.models

import app.util6.DimensionUtils

data class PagoShadow(
        internal val offset: Int,
        internal val blur: Int) {
    fun getElevationPx(): Float {
        return DimensionUtils.dpToPx(offset).toFloat()
    }

    fun getTranslationZ(): Float {
        return DimensionUtils.dpToPx(blur).toFloat()
    }

    /**
     * Needs both values non-zero, so offset 4 with blur 0 means no shadow.
     */
    fun haveShadow(): Boolean {
        return offset != 0 && blur != 0
    }
}
