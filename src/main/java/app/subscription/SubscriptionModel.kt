/*
 * Describes a subscription plan with its prices, weight, trial availability, change state and
 * features, and round-trips it through a Parcel. Fields are written in declaration order, with the
 * enum as its name and the features as a count followed by each feature's own fields. The parcel
 * constructor reads back that same sequence.
 */
package app.subscription

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionModel(
    val subscriptionId: Int,
    val subscriptionKey: String,
    val subscriptionName: String,
    val monthlyPrice: Double,
    val yearlyPrice: Double,
    val weight: Int,
    val premiumPayments: Int,
    val trialAvailable: Boolean,
    val subscriptionState: SubscriptionChangeType,
    val subscriptionFeatures: ArrayList<SubscriptionFeaturesModel>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() == 1,
        SubscriptionChangeType.valueOf(parcel.readString()!!),
        // Features are written as a count followed by each item inline
        ArrayList<SubscriptionFeaturesModel>().also { list ->
            repeat(parcel.readInt()) { list.add(SubscriptionFeaturesModel(parcel)) }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(subscriptionId)
        dest.writeString(subscriptionKey)
        dest.writeString(subscriptionName)
        dest.writeDouble(monthlyPrice)
        dest.writeDouble(yearlyPrice)
        dest.writeInt(weight)
        dest.writeInt(premiumPayments)
        // Booleans travel as 1 or 0 and are read back as "== 1".
        dest.writeInt(if (trialAvailable) 1 else 0)
        // Stored by name and restored with valueOf, so renaming a constant breaks parcels written
        // under the old name; an unknown name throws.
        dest.writeString(subscriptionState.name)
        // The count tells the reader how many feature blocks follow; an empty list writes only 0.
        dest.writeInt(subscriptionFeatures.size)
        subscriptionFeatures.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionModel> {
        override fun createFromParcel(parcel: Parcel): SubscriptionModel {
            return SubscriptionModel(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionModel?> {
            return arrayOfNulls(size)
        }
    }
}
