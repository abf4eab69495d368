/*
 * Pairs a location id with a logo URL and writes both into a Parcel, the long first and then the
 * string, so the creator must read them back in that order.
 */
package app.pago.bills.domain.models.location

import android.os.Parcel
import android.os.Parcelable

data class LocationWithoutIconModel(
    val locationId: Long,
    val logoUrl: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(locationId)
        parcel.writeString(logoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationWithoutIconModel> {
        override fun createFromParcel(parcel: Parcel): LocationWithoutIconModel {
            // Reads follow writeToParcel's order; if the parcel yields a null logo string, the !!
            // throws NullPointerException instead of building the model.
            return LocationWithoutIconModel(
                parcel.readLong(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LocationWithoutIconModel?> {
            return arrayOfNulls(size)
        }
    }
}
