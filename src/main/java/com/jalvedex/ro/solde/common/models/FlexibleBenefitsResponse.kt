/*
 * Holds an optional auto top-up flag and a status string under their Gson JSON keys, and passes
 * them between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * use the same order: a presence marker, the flag when present, then status.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class FlexibleBenefitsResponse(
        @b("enable_auto_topup") val enableAutoTopup: Boolean?,
        @b("status") val status: String
): Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexibleBenefitsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<FlexibleBenefitsResponse> {
        override fun createFromParcel(parcel: Parcel): FlexibleBenefitsResponse {
            return FlexibleBenefitsResponse(
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FlexibleBenefitsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable value is present
        if(enableAutoTopup == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if(enableAutoTopup) 1 else 0)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0
}
