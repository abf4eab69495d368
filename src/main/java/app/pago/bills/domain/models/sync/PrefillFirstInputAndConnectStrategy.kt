/*
 * A prefill strategy that holds only a username; it overrides parceling, equality and hashing so
 * its own class survives a parcel round trip and stays distinct from SimplePrefillStrategy.
 */
package app.pago.bills.domain.models.sync

import android.os.Parcel
import android.os.Parcelable

class PrefillFirstInputAndConnectStrategy(
    override val username: String
) : ParcelableAccountPrefillStrategy(username) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check is for this exact class, so a SimplePrefillStrategy or base instance with
        // the same username is never equal to this one.
        if (other !is PrefillFirstInputAndConnectStrategy) return false
        return username == other.username
    }

    // Mixes the class into the hash so strategies with the same username differ
    override fun hashCode(): Int {
        return 31 + username.hashCode() + PrefillFirstInputAndConnectStrategy::class.hashCode()
    }

    /**
     * Its own CREATOR makes unparceling build this subclass instead of the base type.
     */
    companion object CREATOR : Parcelable.Creator<PrefillFirstInputAndConnectStrategy> {

        override fun createFromParcel(parcel: Parcel): PrefillFirstInputAndConnectStrategy {
            return PrefillFirstInputAndConnectStrategy(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PrefillFirstInputAndConnectStrategy?> {
            return arrayOfNulls(size)
        }
    }
}
