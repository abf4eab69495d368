/*
 * Describes one county filter category, identified by code and name, together with its list of
 * county filters. It parcels the list as a count followed by each filter as a Serializable.
 * deepCopyModel builds a copy whose filters each come from their own deepCopyModel.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class OfferRemoteCountyFilterCategoryModel(
    override val code: String,
    override val name: String,
    var filters: List<OfferRemoteCountyFilterModel>,
) : BaseOffersFilterCategoryModel(),
    Parcelable,
    Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferRemoteCountyFilterCategoryModel> = object : Parcelable.Creator<OfferRemoteCountyFilterCategoryModel> {
            override fun createFromParcel(parcel: Parcel): OfferRemoteCountyFilterCategoryModel {
                // The !! assertions match the non-null code and name properties; a null string in
                // the parcel throws here.
                return OfferRemoteCountyFilterCategoryModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.let {
                        // The count written by writeToParcel says how many serialized filters
                        // follow. The cast is unchecked, so a wrong element type shows up only
                        // when a filter is used.
                        val count = it.readInt()
                        val result = ArrayList<Any?>(count)
                        for (i in 0 until count) {
                            result.add(it.readSerializable())
                        }
                        @Suppress("UNCHECKED_CAST")
                        result as List<OfferRemoteCountyFilterModel>
                    }
                )
            }

            override fun newArray(size: Int): Array<OfferRemoteCountyFilterCategoryModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The code and name strings are shared because strings are immutable. The copy gets a new
     * list, and each element must be an OfferRemoteCountyFilterModel or the cast throws.
     */
    override fun deepCopyModel(): BaseOffersFilterCategoryModel {
        return OfferRemoteCountyFilterCategoryModel(
            code,
            name,
            filters.map { it.deepCopyModel() as OfferRemoteCountyFilterModel }
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        // The size is written first so the reader knows how many serialized filters to read back.
        parcel.writeInt(filters.size)
        for (filter in filters) {
            parcel.writeSerializable(filter)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
