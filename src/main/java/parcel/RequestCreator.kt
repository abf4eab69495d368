package parcel

import android.os.Parcel
import android.os.Parcelable
import galdenor.benefit.PririnoSelleMexResponse

/**
 * One creator for several parcel types, picked by `type`. Each branch reads the fields in the
 * order the type's writeToParcel wrote them.
 */
class RequestCreator<T>(val type: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (type) {
        24 -> PririnoSelleMexResponse(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
        else -> throw IllegalArgumentException("Unknown parcel type $type")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = when (type) {
        24 -> arrayOfNulls<PririnoSelleMexResponse>(size)
        else -> throw IllegalArgumentException("Unknown parcel type $type")
    } as Array<T>
}
