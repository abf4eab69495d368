package app.pago.ui.config.models

import android.graphics.Color
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PagoColor(val colorHex: String?) : Parcelable {
    /**
     * Parsed on every read; Color.parseColor throws on null or malformed hex.
     */
    val color: Int get() = Color.parseColor(colorHex)

    /**
     * Null when colorHex is null.
     */
    fun toPagoBackground(): PagoBackground? {
        return colorHex?.let { PagoBackground(it) }
    }
}
