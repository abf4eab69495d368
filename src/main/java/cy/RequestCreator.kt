package cy

import android.os.Parcel
import android.os.Parcelable
import de.UnitDeeplink
import df.DataLessDeeplink
import df.EndGratuityDeeplink
import df.ObjectDeeplink
import df.PreselectSubscriptionDeeplink

/**
 * One creator for the deeplink types, picked by `type`. Each branch reads the fields in the order
 * the type's writeToParcel wrote them; the singletons read back the fixed int they wrote.
 */
class RequestCreator<T>(val type: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (type) {
        9 -> {
            parcel.readInt()
            UnitDeeplink()
        }
        10 -> EndGratuityDeeplink(
            parcel.readInt(),
            parcel.createStringArrayList()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
        )
        11 -> {
            parcel.readInt()
            ObjectDeeplink
        }
        12 -> PreselectSubscriptionDeeplink(parcel.readInt())
        13 -> {
            parcel.readInt()
            DataLessDeeplink
        }
        else -> throw IllegalArgumentException("Unknown parcel type $type")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = when (type) {
        9 -> arrayOfNulls<UnitDeeplink>(size)
        10 -> arrayOfNulls<EndGratuityDeeplink>(size)
        11 -> arrayOfNulls<ObjectDeeplink>(size)
        12 -> arrayOfNulls<PreselectSubscriptionDeeplink>(size)
        13 -> arrayOfNulls<DataLessDeeplink>(size)
        else -> throw IllegalArgumentException("Unknown parcel type $type")
    } as Array<T>
}
