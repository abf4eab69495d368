/*
 * Holds a subtitle list cell with its id, its title and a flag for dropping the top margin. It
 * writes these to a Parcel, and CREATOR reads them back in the same three-field order.
 */
package app.pago.ui.adapter.models.cells.data

import android.os.Parcel
import android.os.Parcelable

import app.list.items.BaseListItem

data class PagoSubTitleModel(
    override val id: String,
    val title: String,
    val shouldRemoveMarginTop: Boolean = false
) : BaseListItem(id) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeInt(if (shouldRemoveMarginTop) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PagoSubTitleModel> = object : Parcelable.Creator<PagoSubTitleModel> {
            // Reads id, title, then the flag, to match writeToParcel. A null id or title throws
            // through !!, and any non-zero int becomes true.
            override fun createFromParcel(parcel: Parcel) = PagoSubTitleModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<PagoSubTitleModel?> = arrayOfNulls(size)
        }
    }
}
