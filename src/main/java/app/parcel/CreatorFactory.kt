package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.checkout.GaldeNorPririnoCheckoutWrapper
import app.checkout.request.SerializableBase

/**
 * Parcel creator picked by `kind`; kind 7 is the checkout wrapper. Reads follow the order in which
 * GaldeNorPririnoCheckoutWrapper.writeToParcel writes its fields.
 */
class CreatorFactory(val kind: Int) : Parcelable.Creator<GaldeNorPririnoCheckoutWrapper> {
    override fun createFromParcel(parcel: Parcel): GaldeNorPririnoCheckoutWrapper =
        GaldeNorPririnoCheckoutWrapper(
            parcel.readSerializable() as SerializableBase?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

    override fun newArray(size: Int): Array<GaldeNorPririnoCheckoutWrapper?> = arrayOfNulls(size)
}
