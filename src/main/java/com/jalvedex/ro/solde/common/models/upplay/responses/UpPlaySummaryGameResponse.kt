/*
 * Holds a game's name and reward, which Gson fills from JSON and which Android passes between
 * components as a Parcelable. writeToParcel and Creator must keep the same field order: name, then
 * reward.
 */
package com.jalvedex.ro.solde.common.models.upplay.responses

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UpPlaySummaryGameResponse(
    @b("name")
    var name: String,
    @b("reward")
    var reward: Int
) : Serializable, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(reward)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpPlaySummaryGameResponse> {
        override fun createFromParcel(parcel: Parcel): UpPlaySummaryGameResponse {
            // The !! throws if the parcel holds a null string here. Reads must follow
            // writeToParcel's order exactly.
            return UpPlaySummaryGameResponse(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<UpPlaySummaryGameResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpPlaySummaryGameResponse> = Creator()
    }
}
