package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlin.Pair

/**
 * Spinner entry for one subscription duration.
 */
class TransportProviderSubscriptionDurationSpinnerItem(
    override val name: String?,
    val subscriptionDuration: Pair<String, List<TransportProviderSubscriptionItem>>?
) : SpinnerItem(), Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(name)
        // This field uses Java serialization rather than a field layout, so the Pair value must
        // stay Serializable. Null is written and read back as null.
        dest?.writeSerializable(subscriptionDuration)
    }

    companion object CREATOR : Parcelable.Creator<TransportProviderSubscriptionDurationSpinnerItem> {
        override fun createFromParcel(parcel: Parcel): TransportProviderSubscriptionDurationSpinnerItem {
            return TransportProviderSubscriptionDurationSpinnerItem(
                name = parcel.readString(),
                subscriptionDuration = parcel.readSerializable() as Pair<String, List<TransportProviderSubscriptionItem>>?
            )
        }

        override fun newArray(size: Int): Array<TransportProviderSubscriptionDurationSpinnerItem?> {
            return arrayOfNulls(size)
        }
    }

}
