/*
 * An access level that holds one flag, whether providers can be connected, and parcels it as a
 * single int.
 */
package app.freemium.domain

import android.os.Parcel
import android.os.Parcelable

import creators.RequestCreator

public data class CampaignAccess(
    val canConnectProviders: Boolean,
) : AccountFilter {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (canConnectProviders) 1 else 0)
    }

    override fun toString(): String {
        // toString returns this fixed tag plus the flag, replacing the generated data-class form.
        return "HAVE_ACCESS_THROUGH_CAMPAIGN(canConnectProviders=$canConnectProviders)"
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<CampaignAccess> = RequestCreator(14)
    }
}
