/*
 * Carries one county filter option, with an id, a value and an optional name and code, which Gson
 * fills from JSON and which can travel in a Parcel or through Java serialization. writeToParcel
 * and the Parcel constructor must agree on order: two ints, then two strings. OfferFilters relies
 * on this order when it parcels a list of these filters inside its own data.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class OfferCountiesCategoryFilter(
    @b("id") var id: Int,
    @b("value") var value: Int,
    @b("name") var name: String?,
    @b("code") var code: String?
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(value)
        parcel.writeString(name)
        parcel.writeString(code)
    }

    class Creator : Parcelable.Creator<OfferCountiesCategoryFilter> {
        override fun createFromParcel(parcel: Parcel): OfferCountiesCategoryFilter {
            return OfferCountiesCategoryFilter(parcel)
        }

        override fun newArray(size: Int): Array<OfferCountiesCategoryFilter?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * readString can return null, which the nullable name and code accept as is.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OfferCountiesCategoryFilter> = Creator()
    }
}
