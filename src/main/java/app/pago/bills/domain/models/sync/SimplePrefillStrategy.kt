/*
 * A plain prefill strategy holding just a username, parceled as that single string and compared by
 * class and username.
 */
package app.pago.bills.domain.models.sync

import android.os.Parcel
import android.os.Parcelable

class SimplePrefillStrategy(override val username: String) :ParcelableAccountPrefillStrategy(username)  {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires the exact class, so equal usernames in different strategy types still
        // compare unequal.
        if (other !is SimplePrefillStrategy) return false
        return username == other.username
    }

    // Mixes the class into the hash so strategies with the same username differ
    override fun hashCode(): Int {
        return 31 + username.hashCode() + SimplePrefillStrategy::class.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<SimplePrefillStrategy> {
        override fun createFromParcel(parcel: Parcel): SimplePrefillStrategy {
            // The username was written as a non-null string, so the !! holds for parcels built by
            // writeToParcel.
            return SimplePrefillStrategy(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SimplePrefillStrategy?> {
            return arrayOfNulls(size)
        }
    }
}
