package location

import android.os.Parcel
import android.os.Parcelable

/** Writes a request into a transaction parcel: a presence marker, then the request. */
object ParcelWriter {
    @JvmStatic
    fun write(parcel: Parcel, request: Parcelable?) {
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
    }
}
