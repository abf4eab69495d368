/*
 * Parcelable base for prefill strategies that writes only the username; its CREATOR rebuilds this
 * base class, so subclasses supply their own writeToParcel and CREATOR to keep their type.
 */
package app.pago.bills.domain.models.sync

import android.os.Parcel
import android.os.Parcelable

open class ParcelableAccountPrefillStrategy(
    override val username: String
) : AccountPrefillStrategy(username), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
    }

    companion object CREATOR : Parcelable.Creator<ParcelableAccountPrefillStrategy> {

        override fun createFromParcel(parcel: Parcel): ParcelableAccountPrefillStrategy {
            // A null string in the parcel makes this throw.
            return ParcelableAccountPrefillStrategy(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ParcelableAccountPrefillStrategy?> {
            return arrayOfNulls(size)
        }
    }
}
