/*
 * Holds the typefaces of one font family and picks one by style name. Medium is optional, and
 * asking for an unloaded medium or any other name throws FontException.
 */
package app.pago.ui.config.models

import android.graphics.Typeface

import fonts.FontException

data class PagoFont(val regular: Typeface, val bold: Typeface, val medium: Typeface? = null) {
    fun getTypeface(fontStyle: String): Typeface {
        return when (fontStyle) {
            "regular" -> regular
            "bold" -> bold
            "medium" -> medium ?: throw FontException("The requested font style is not loaded. - medium", null)
            else -> throw FontException("The font style is not valid. Valid values are regular and bold. - $fontStyle", null)
        }
    }
}
