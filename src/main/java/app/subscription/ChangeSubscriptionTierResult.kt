/*
 * Carries the outcome of a subscription tier change across Android Parcel boundaries: the target
 * subscription, error and pending flags, optional billing details and error texts. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and the CREATOR
 * companion wraps that constructor for the platform.
 */
package app.subscription

import android.os.Parcel
import android.os.Parcelable

data class ChangeSubscriptionTierResult(
    val subscription: SubscriptionModel,
    val error: Boolean,
    val errorMessage: String? = null,
    val isPending: Boolean = false,
    val isYearly: Boolean?,
    val currentSubEndDate: Long?,
    val trialLeftDays: Int?,
    val errorTitle: String? = null,
    val errorBtnText: String? = null
) : Parcelable {

    /**
     * Reads must match writeToParcel field for field; the nested subscription is read inline
     * first, so changing either side alone shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        SubscriptionModel.createFromParcel(parcel),
        parcel.readInt() == 1,
        parcel.readString(),
        parcel.readInt() == 1,
        if (parcel.readInt() == 0) null else parcel.readInt() == 1,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        subscription.writeToParcel(dest, flags)
        dest.writeInt(if (error) 1 else 0)
        // writeString keeps null strings, so the optional texts need no presence marker.
        dest.writeString(errorMessage)
        dest.writeInt(if (isPending) 1 else 0)
        // Nullable primitives get a presence int first: 0 means null and 1 means a value follows,
        // so isYearly = false writes 1 then 0, while null writes only 0.
        if (isYearly == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isYearly) 1 else 0)
        }
        if (currentSubEndDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(currentSubEndDate)
        }
        if (trialLeftDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(trialLeftDays)
        }
        dest.writeString(errorTitle)
        dest.writeString(errorBtnText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeSubscriptionTierResult> {
        override fun createFromParcel(parcel: Parcel): ChangeSubscriptionTierResult {
            return ChangeSubscriptionTierResult(parcel)
        }

        override fun newArray(size: Int): Array<ChangeSubscriptionTierResult?> {
            return arrayOfNulls(size)
        }
    }
}
