/*
 * Describes one feature of a subscription plan and flattens it to a Parcel as three strings and a
 * coming-soon flag; SubscriptionModel writes and reads these inline in its feature list.
 */
package app.subscription

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionFeaturesModel(
    val featureKey: String,
    val featureName: String,
    val featureDescription: String,
    val comingSoon: Boolean
) : Parcelable {
    /**
     * Each string is asserted with !!, so a parcel holding null here throws instead of building
     * the model.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() == 1
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(featureKey)
        dest.writeString(featureName)
        dest.writeString(featureDescription)
        dest.writeInt(if (comingSoon) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionFeaturesModel> {
        override fun createFromParcel(parcel: Parcel): SubscriptionFeaturesModel {
            return SubscriptionFeaturesModel(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionFeaturesModel?> {
            return arrayOfNulls(size)
        }
    }
}
