/*
 * Groups type filter options under one category code and name, and can be deep-copied or passed
 * through an Android Parcel. The parcel form is code, name, filter count, then each filter as a
 * Serializable, and createFromParcel reads them back in exactly that order.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class OfferRemoteTypeFilterCategoryModel(
    override val code: String,
    override val name: String,

    var filters: List<OfferRemoteTypeFilterModel>
) : BaseOffersFilterCategoryModel(), Parcelable, Serializable {

    /**
     * Copies each filter as well, so checking a filter in the copy leaves this category's filters
     * untouched; the cast holds because the filter's deepCopyModel returns its own type.
     */
    override fun deepCopyModel(): BaseOffersFilterCategoryModel {
        val newFilters = filters.map {
            it.deepCopyModel() as OfferRemoteTypeFilterModel
        }
        return this.copy(
            code = code,
            name = name,
            filters = newFilters
        )
    }

    companion object CREATOR : Parcelable.Creator<OfferRemoteTypeFilterCategoryModel> {
        override fun createFromParcel(parcel: Parcel): OfferRemoteTypeFilterCategoryModel {
            return OfferRemoteTypeFilterCategoryModel(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<OfferRemoteTypeFilterModel>().run {
                    // Uses the count written first, e.g. 3 leads to three readSerializable calls.
                    repeat(parcel.readInt()) {
                        add(parcel.readSerializable() as OfferRemoteTypeFilterModel)
                    }
                    this
                }
            )
        }

        override fun newArray(size: Int): Array<OfferRemoteTypeFilterCategoryModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(filters.size)
        for (filter in filters) {
            parcel.writeSerializable(filter)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
