/*
 * Holds the request type and status codes offered as filters and turns them into filter category
 * models for display. The local list is fixed and offers only a start date and an end date. The
 * remote list is built from the types and statuses lists. Both lists get their display names
 * through the filter enums' getByCode and the given Context. Parcel support writes the two lists
 * in order, types then statuses.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.jalvedex.ro.solde.common.models.common.multibenefits.RequestByDateFilter
import com.jalvedex.ro.solde.common.models.common.multibenefits.RequestByStatusFilter
import com.jalvedex.ro.solde.common.models.common.multibenefits.RequestByTypeFilter
import com.jalvedex.ro.solde.common.models.common.multibenefits.RequestFilterCategory
import java.io.Serializable

class RequestFilters(
    @b("types")
    var types: ArrayList<String>? = null,
    @b("statuses")
    var statuses: ArrayList<String>? = null
) : Parcelable, Serializable{

    /**
     * Ignores types and statuses and always returns one DATE category. That category holds a
     * START_DATE filter and an END_DATE filter, neither with a date chosen yet. If a getByCode
     * lookup fails, the name falls back to an empty string instead of raising an error.
     */
    fun toLocalFiltersCategoriesList(context: Context): MutableList<BaseRequestFilterCategoryModel> = mutableListOf<BaseRequestFilterCategoryModel>().apply {
        this += RequestLocalFilterCategoryModel(
            code = RequestFilterCategory.DATE.code,
            name = RequestFilterCategory.getByCode(RequestFilterCategory.DATE.code)?.let { context.getString(it.categoryNameId) }.orEmpty(),
            filters = mutableListOf(
                RequestLocalDateFilterModel(
                    categoryCode = RequestFilterCategory.DATE.code,
                    code = RequestByDateFilter.START_DATE.code,
                    name = RequestByDateFilter.getByCode(RequestByDateFilter.START_DATE.code)?.let { context.getString(it.nameId) }.orEmpty(),
                    date = null
                ),
                RequestLocalDateFilterModel(
                    categoryCode = RequestFilterCategory.DATE.code,
                    code = RequestByDateFilter.END_DATE.code,
                    name = RequestByDateFilter.getByCode(RequestByDateFilter.END_DATE.code)?.let { context.getString(it.nameId) }.orEmpty(),
                    date = null
                )
            )
        )
    }

    /**
     * Returns two categories, TYPE first and STATUS second, with one unchecked filter for each
     * code in the matching list. Inside apply, this is the list being built, so the lists are
     * reached through this@RequestFilters. A null list gives a category with no filters. A code
     * unknown to RequestByTypeFilter or RequestByStatusFilter keeps its code but gets an empty
     * name.
     */
    fun toRemoteFiltersCategoriesList(context: Context): MutableList<BaseRequestFilterCategoryModel> = mutableListOf<BaseRequestFilterCategoryModel>().apply {
        this += RequestRemoteFilterCategoryModel(
            code = RequestFilterCategory.TYPE.code,
            name = RequestFilterCategory.getByCode(RequestFilterCategory.TYPE.code)?.let { context.getString(it.categoryNameId) }.orEmpty(),
            filters = this@RequestFilters.types?.map { type ->
                RequestRemoteFilterModel(
                    categoryCode = RequestFilterCategory.TYPE.code,
                    code = type,
                    name = RequestByTypeFilter.getByCode(type)?.let { context.getString(it.nameId) }.orEmpty(),
                    isChecked = false
                )
            }.orEmpty()
        )
        this += RequestRemoteFilterCategoryModel(
            code = RequestFilterCategory.STATUS.code,
            name = RequestFilterCategory.getByCode(RequestFilterCategory.STATUS.code)?.let { context.getString(it.categoryNameId) }.orEmpty(),
            filters = this@RequestFilters.statuses?.map { status ->
                RequestRemoteFilterModel(
                    categoryCode = RequestFilterCategory.STATUS.code,
                    code = status,
                    name = RequestByStatusFilter.getByCode(status)?.let { context.getString(it.nameId) }.orEmpty(),
                    isChecked = false
                )
            }.orEmpty()
        )
    }

    /**
     * A null list is written as length -1, which createStringArrayList reads back as null, so
     * absent lists stay null after parceling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(types)
        parcel.writeStringList(statuses)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RequestFilters> {
            override fun createFromParcel(parcel: Parcel): RequestFilters {
                return RequestFilters(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<RequestFilters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
