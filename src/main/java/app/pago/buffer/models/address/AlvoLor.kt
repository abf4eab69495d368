/*
 * Carries one location entry between Android components as a Parcelable and turns it into a
 * selectable list row; the companion CREATOR reads the fields back in the exact order
 * writeToParcel writes them.
 */
package app.pago.buffer.models.address

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import alvolor.ListItemAlvoLor

@Keep
data class AlvoLor (
    val name: String,
    val iconUrl: String,
    val iconId: Int,
    val address: String = ""
):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(iconUrl)
            writeInt(iconId)
            writeString(address)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * The row is checked only when selectedIcon is non-null and equals iconId: iconId 3 with
     * selectedIcon 3 is checked, with null it is not.
     */
    fun toListItem(selectedIcon:Int?) =
        ListItemAlvoLor(name,iconUrl,"$iconId",selectedIcon != null && iconId == selectedIcon)

    companion object CREATOR : Parcelable.Creator<AlvoLor> {
        override fun createFromParcel(parcel: Parcel): AlvoLor {
            return AlvoLor(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AlvoLor?> {
            return arrayOfNulls(size)
        }
    }
}
