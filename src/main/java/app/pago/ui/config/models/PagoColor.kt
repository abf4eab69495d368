/*
 * Wraps a hex colour string that may be null and parses it to an Android colour int on each read.
 * Only the string is parcelled, so writeToParcel and CREATOR must stay in step.
 */
package app.pago.ui.config.models

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

data class PagoColor(val colorHex: String?) : Parcelable {
    /**
     * Parsed again on every access. Color.parseColor throws IllegalArgumentException for a string
     * it cannot read.
     */
    val color: Int get() = Color.parseColor(colorHex)

    fun toPagoBackground(): PagoBackground? {
        // Returns null when there is no hex string.
        return colorHex?.let { PagoBackground(it) }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(colorHex)
    }

    // Written out rather than generated, so that other parcelable models can read a colour
    // with PagoColor.CREATOR.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PagoColor> {
            override fun createFromParcel(parcel: Parcel): PagoColor = PagoColor(parcel.readString())

            override fun newArray(size: Int): Array<PagoColor?> = arrayOfNulls(size)
        }
    }
}
