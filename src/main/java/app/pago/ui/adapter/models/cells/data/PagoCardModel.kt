/*
 * Holds the content and styling of a card list item (icon, text, fonts, border, background,
 * optional button) and makes it Parcelable. The parcel constructor reads fields in the same order
 * writeToParcel writes them, and the CREATOR field hands unparceling to a Creator that calls that
 * constructor.
 */
package app.pago.ui.adapter.models.cells.data

import android.os.Parcel
import android.os.Parcelable

import app.pago.ui.config.models.PagoColor

import app.list.items.BaseListItem

data class PagoCardModel(
    val icon: String? = null,
    val iconColor: PagoColor? = null,
    val text: String,
    val textFont: String = "blackRegular16",
    val borderColor: PagoColor = PagoColor("#161F28"),
    val borderWidth: Int = 1,
    val borderRadius: Int = 0,
    val background: PagoColor = PagoColor("#EFF2F7"),
    val buttonText: String? = null,
    val buttonTextFont: String? = "blackRegular16"
) : BaseListItem(text) {
    /**
     * Any change to field order here must be mirrored in writeToParcel. Text and textFont are
     * asserted non-null, so a parcel holding null there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            // A zero flag means no color follows; any other value reads one color from the parcel.
            if (it == 0) null else it.let { PagoColor.CREATOR.createFromParcel(parcel) }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        PagoColor.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        PagoColor.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        // 0/1 flag tells the reader whether an icon color follows
        if (iconColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            iconColor.writeToParcel(parcel, flags)
        }
        parcel.writeString(text)
        parcel.writeString(textFont)
        // Border and background colors are never null, so they are written without a presence
        // flag.
        borderColor.writeToParcel(parcel, flags)
        parcel.writeInt(borderWidth)
        parcel.writeInt(borderRadius)
        background.writeToParcel(parcel, flags)
        parcel.writeString(buttonText)
        parcel.writeString(buttonTextFont)
    }

    class Creator : Parcelable.Creator<PagoCardModel> {
        override fun newArray(size: Int): Array<PagoCardModel?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): PagoCardModel =
            PagoCardModel(source)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PagoCardModel> = Creator()
    }

}
