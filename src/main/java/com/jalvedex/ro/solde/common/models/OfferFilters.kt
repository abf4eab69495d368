/*
 * Holds the filter options the server sends, type codes and county filters, and turns them into
 * category models for display. toRemoteFiltersCategoriesList always returns exactly two
 * categories, types first and then counties, with labels looked up from string resources.
 * Parcelling writes types as a string list, then a presence flag for counties, then their count,
 * then each county's own fields. The Parcel constructor reads them back in that same order.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.jalvedex.ro.solde.common.models.common.multibenefits.OfferByTypeFilter
import com.jalvedex.ro.solde.common.models.common.multibenefits.OfferFilterCategory
import java.io.Serializable

class OfferFilters(
    @b("types") var types: ArrayList<String>? = null,

    @b("counties") var counties: ArrayList<OfferCountiesCategoryFilter>? = null
) : Parcelable, Serializable {


    class Creator : Parcelable.Creator<OfferFilters> {
        override fun createFromParcel(parcel: Parcel): OfferFilters {
            return OfferFilters(parcel)
        }

        override fun newArray(size: Int): Array<OfferFilters?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Counties are read as a flag, where 0 means null; otherwise a count follows, then that many
     * entries, each read by OfferCountiesCategoryFilter.CREATOR. For example, flag 1 and count 2
     * yield a two-item list.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        with(parcel) {
            if (readInt() == 0) {
                null
            } else {
                mutableListOf<OfferCountiesCategoryFilter>()
                    .also { list ->
                        repeat(readInt()) {
                            list.add(OfferCountiesCategoryFilter.CREATOR.createFromParcel(parcel))
                        }
                    }
                    .toCollection(ArrayList())
            }
        }
    )

    /**
     * A null types or counties list still yields its category, just with no entries. Unknown type
     * codes or missing name ids give empty strings instead of failing.
     */
    fun toRemoteFiltersCategoriesList(context: Context): List<BaseOffersFilterCategoryModel> {
        val models: ArrayList<BaseOffersFilterCategoryModel> = ArrayList()

        // type filters
        models.add(
            OfferRemoteTypeFilterCategoryModel(
                OfferFilterCategory.TYPE.code,
                OfferFilterCategory.getByCode(OfferFilterCategory.TYPE.code)?.categoryNameId
                    ?.let { context.getString(it) } ?: "",
                types?.map { code ->
                    OfferRemoteTypeFilterModel(
                        OfferFilterCategory.TYPE.code,
                        code,
                        OfferByTypeFilter.getByCode(code)?.nameId?.let { context.getString(it) } ?: "",
                        false
                    )
                }
                    ?: emptyList()
            )
        )

        // counties filters
        models.add(
            OfferRemoteCountyFilterCategoryModel(
                OfferFilterCategory.COUNTIES.code,
                OfferFilterCategory.getByCode(OfferFilterCategory.COUNTIES.code)?.categoryNameId
                    ?.let { context.getString(it) } ?: "",
                counties?.map { countiesFilter ->
                    OfferRemoteCountyFilterModel(
                        OfferFilterCategory.COUNTIES.code,
                        countiesFilter.code ?: "",
                        countiesFilter.name ?: "",
                        countiesFilter.id,
                        countiesFilter.value,
                        false
                    )
                }
                    ?: emptyList()
            )
        )

        return models
    }

    override fun describeContents(): Int = 0
    /**
     * The 0/1 flag keeps a null counties list apart from an empty one, which is written as 1
     * followed by a size of 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(types)
        if (counties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(counties!!.size)
            counties?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OfferFilters> = Creator()
    }


}
