/*
 * Request body stating whether the profile consent is signed. Gson serializes it under the
 * "signed" key, and it can also pass between Android components as a Parcelable.
 */
package com.jalvedex.ro.solde.common.models.upplay.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpPlayProfileConsentRequest(
    @SerializedName("signed")
    var consentSigned: Boolean
) : Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpPlayProfileConsentRequest> = Creator()
    }

    class Creator : Parcelable.Creator<UpPlayProfileConsentRequest> {
        override fun createFromParcel(parcel: Parcel): UpPlayProfileConsentRequest {
            // Reads back the one int written by writeToParcel, and any nonzero value becomes true.
            return UpPlayProfileConsentRequest(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UpPlayProfileConsentRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean goes into the parcel as 1 or 0, which matches the nonzero check in
        // createFromParcel.
        dest.writeInt(if (consentSigned) 1 else 0)
    }
}
