/*
 * Header response holding an id, an active flag, a coin balance, a consent flag and optional
 * expiry and conversion-rate text. Gson fills it from the annotated JSON keys. It can travel
 * between Android components as Serializable or as a Parcelable, and for the Parcelable path
 * writeToParcel and Creator must agree on field order.
 */
package com.jalvedex.ro.solde.common.models.upplay.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpPlayHeaderResponse(
    @SerializedName("id")
    var id: Int,

    @SerializedName("active")
    var active: Boolean,

    @SerializedName("balance")
    var upPlayCoinsNumber: Int,

    @SerializedName("signed")
    var consentSigned: Boolean,

    @SerializedName("expiry_info")
    var expiryInfo: String?,

    @SerializedName("conversion_rate")
    var conversionRate: String?
) : Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpPlayHeaderResponse> = Creator()
    }

    class Creator : Parcelable.Creator<UpPlayHeaderResponse> {
        override fun createFromParcel(parcel: Parcel): UpPlayHeaderResponse {
            // Reads the fields in exactly the order writeToParcel writes them. A nonzero int
            // becomes true, and readString may return null for the two optional strings.
            return UpPlayHeaderResponse(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpPlayHeaderResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout, so any added or reordered field needs the
     * same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(if (active) 1 else 0)
        dest.writeInt(upPlayCoinsNumber)
        dest.writeInt(if (consentSigned) 1 else 0)
        dest.writeString(expiryInfo)
        dest.writeString(conversionRate)
    }
}
