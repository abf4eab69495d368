/*
 * Carries a location id, an icon id and an alvoLor string across an Android Parcel. writeToParcel
 * writes the three fields in order, and the nested Creator reads them back in that same order.
 * CREATOR is the static field the platform looks up to rebuild instances.
 */
package app.pago.bills.domain.models.location

import android.os.Parcel
import android.os.Parcelable

data class LocationIconUpdateModel(
    val locationId: Long,
    val locationIconId: Int,
    val alvoLor: String
) : Parcelable {

    /**
     * The write order here must match the reads in createFromParcel. Reordering either side
     * misaligns every value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(locationId)
        parcel.writeInt(locationIconId)
        parcel.writeString(alvoLor)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LocationIconUpdateModel> {
        override fun createFromParcel(parcel: Parcel): LocationIconUpdateModel {
            // A null string read from the parcel makes the !! throw a NullPointerException, since
            // alvoLor is non-null.
            return LocationIconUpdateModel(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocationIconUpdateModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationIconUpdateModel> = Creator()
    }
}
