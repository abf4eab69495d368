/*
 * Describes a spacer row in a list by its height, id and fill color, and flattens those three
 * values to a parcel and back.
 */
package app.pago.ui.adapter.models.cells.data

import android.os.Parcel
import android.os.Parcelable
import app.list.items.BaseListItem

data class SpacerCellModel(
    val height: Int,
    override val id: String,
    val color: SpacerCellColor = SpacerCellColor.SECONDARY_BACKGROUND
) : BaseListItem(id), Parcelable {
    companion object CREATOR : Parcelable.Creator<SpacerCellModel> {
        override fun createFromParcel(parcel: Parcel) = SpacerCellModel(
            parcel.readInt(),
            parcel.readString()!!,
            SpacerCellColor.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<SpacerCellModel?>(size)
    }

    /**
     * Writes height, id, then the color's enum name. createFromParcel reads them in that order and
     * restores the color with valueOf, which throws for a name the enum lacks.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(height)
        dest.writeString(id)
        dest.writeString(color.name)
    }
}
