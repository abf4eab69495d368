/*
 * Holds a list of offer items and the filter options sent with them, which Gson maps from list and
 * filter_options. Parceling writes a 0 or 1 presence flag before each nullable field, then the
 * item count and each item, then the filters. createFromParcel reads them back in the same order.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class OffersBenefits(
    @b("list")
    var items: List<OfferItem>? = null,

    @b("filter_options")
    var filters: OfferFilters? = null,
) : Parcelable, Serializable {

    /**
     * Takes the other instance's references, so both objects share the same list and filters
     * object.
     */
    constructor(offersBenefits: OffersBenefits) : this(offersBenefits.items, offersBenefits.filters)

    companion object CREATOR : Parcelable.Creator<OffersBenefits> {
        override fun createFromParcel(parcel: Parcel): OffersBenefits {
            return OffersBenefits(
                if (parcel.readInt() == 0) null else {
                    mutableListOf<OfferItem>().apply {
                        repeat(parcel.readInt()) {
                            add(OfferItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },

                if (parcel.readInt() == 0) null else {
                    OfferFilters.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<OffersBenefits?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val its = items
        if (its == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(its.size)
            for (item in its) {
                item.writeToParcel(parcel, flags)
            }
        }

        // The property is copied to a local so it can be smart-cast after the null check.
        val filtr = filters
        if (filtr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            filtr.writeToParcel(parcel, flags)
        }
    }
}
