/*
 * Holds the option lists of a benefits filter, mapped from JSON by the Gson field names, carries
 * them between Android components as a Parcelable, and turns them into per-group filter models.
 * writeToParcel and Creator.createFromParcel must walk the nine lists in the same order, because a
 * Parcel carries no field names and one mismatch shifts every later read. toRemoteFiltersTypesList
 * reads the same lists and looks up group titles, plus some option labels, in string resources
 * through the given Context. It returns one model per non-empty list, keyed by its
 * FlexibleFilterType.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Every list is nullable and mutable. toRemoteFiltersTypesList treats null and empty alike, but
 * the Parcel layout keeps them apart, so an empty list is unparcelled as an empty list, not as
 * null.
 */
class FlexibleBenefitsFilter(
    @SerializedName("fiscal_treatments")
    var fiscalTreatments: MutableList<String>?,
    @SerializedName("partners")
    var partners: MutableList<PartnerItem>?,
    @SerializedName("legislated_types")
    var legislateTypes: MutableList<Int>?,
    @SerializedName("counties")
    var counties: MutableList<CountyItem>?,
    @SerializedName("location_availability")
    var location: MutableList<Int>?,
    @SerializedName("categories")
    var allCategories: MutableList<CategoryItem>?,
    @SerializedName("main_countries")
    var mainCountries: MutableList<MainCountryCategoryItem>?,
    @SerializedName("countries")
    var countries: MutableList<CountryCategoryItem>?,
    @SerializedName("brands")
    var brands: MutableList<BrandCategoryItem>?
) : Parcelable, Serializable {

    // Each nullable list is written as a presence flag, then its size and its items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This list has no separate flag: writeStringList writes a count of -1 for null, and
        // createStringArrayList reads that back as null.
        parcel.writeStringList(fiscalTreatments)
        if(partners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many elements to take. Each
            // PartnerItem writes its own fields, which PartnerItem.CREATOR must read in the same
            // order.
            parcel.writeInt(partners?.size!!)
            partners?.forEach { it.writeToParcel(parcel, flags) }
        }

        if(legislateTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(legislateTypes?.size!!)
            // Elements go in as plain ints, one per entry, and the creator reads them back with
            // readInt. The conversion call leaves the value unchanged.
            legislateTypes?.forEach { parcel.writeInt(it.toInt()) }
        }

        if(counties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(counties?.size!!)
            counties?.forEach { it.writeToParcel(parcel, flags) }
        }

        if(location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(location?.size!!)
            location?.forEach { parcel.writeInt(it.toInt()) }
        }

        if(allCategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allCategories?.size!!)
            allCategories?.forEach { it.writeToParcel(parcel, flags) }
        }

        if(mainCountries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mainCountries?.size!!)
            mainCountries?.forEach { it.writeToParcel(parcel, flags) }
        }

        if(countries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countries?.size!!)
            countries?.forEach { it.writeToParcel(parcel, flags) }
        }

        if(brands == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brands?.size!!)
            brands?.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FlexibleBenefitsFilter> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the reads below follow the
         * writer's order: string list, partners, legislated types, counties, location, categories,
         * main countries, countries, brands. For each nullable list a flag of 0 gives null.
         * Otherwise the next int is the count and repeat reads that many elements, so flag 1 and
         * count 2 for partners pulls two PartnerItem records.
         */
        override fun createFromParcel(parcel: Parcel): FlexibleBenefitsFilter =
                FlexibleBenefitsFilter(
                        parcel.createStringArrayList(),
                        if (parcel.readInt() == 0) null else ArrayList<PartnerItem>().also { list ->
                            repeat(parcel.readInt()) { list.add(PartnerItem.CREATOR.createFromParcel(parcel)) }
                        },
                        if (parcel.readInt() == 0) null else ArrayList<Int>().also { list ->
                            repeat(parcel.readInt()) { list.add(parcel.readInt()) }
                        },
                        if (parcel.readInt() == 0) null else ArrayList<CountyItem>().also { list ->
                            repeat(parcel.readInt()) { list.add(CountyItem.CREATOR.createFromParcel(parcel)) }
                        },
                        if (parcel.readInt() == 0) null else ArrayList<Int>().also { list ->
                            repeat(parcel.readInt()) { list.add(parcel.readInt()) }
                        },
                        if (parcel.readInt() == 0) null else ArrayList<CategoryItem>().also { list ->
                            repeat(parcel.readInt()) { list.add(CategoryItem.CREATOR.createFromParcel(parcel)) }
                        },
                        if (parcel.readInt() == 0) null else ArrayList<MainCountryCategoryItem>().also { list ->
                            repeat(parcel.readInt()) { list.add(MainCountryCategoryItem.CREATOR.createFromParcel(parcel)) }
                        },
                        if (parcel.readInt() == 0) null else ArrayList<CountryCategoryItem>().also { list ->
                            repeat(parcel.readInt()) { list.add(CountryCategoryItem.CREATOR.createFromParcel(parcel)) }
                        },
                        if (parcel.readInt() == 0) null else ArrayList<BrandCategoryItem>().also { list ->
                            repeat(parcel.readInt()) { list.add(BrandCategoryItem.CREATOR.createFromParcel(parcel)) }
                        }
                )

        /**
         * Returns an array of nulls of the requested size, which the Parcelable framework fills.
         */
        override fun newArray(size: Int): Array<FlexibleBenefitsFilter?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexibleBenefitsFilter> = Creator()
    }

    /**
     * Builds at most nine entries, one per non-empty list; a null or empty list adds no key, so
     * callers must cope with a missing group. Every option is created with false as its last
     * argument. Each group title comes from the string resource found by
     * FlexibleFilterType.getByCode, or is "" when that lookup finds nothing. The result is a
     * HashMap, so its iteration order has no meaning.
     */
    fun toRemoteFiltersTypesList(
        context: Context, forCustomSubscription: Boolean = false
    ): HashMap<FlexibleFilterType, BaseFlexibleFilterTypeModel> {

        val res = HashMap<FlexibleFilterType, BaseFlexibleFilterTypeModel>()
        // Each block below has its own interval, so one group's options never carry into the
        // next.

        if (!legislateTypes.isNullOrEmpty()) {
            val code = FlexibleFilterType.LEGISLATIVETYPE

            // These are mutable properties, so Kotlin cannot smart-cast them after the null check;
            // that is why the code uses safe calls and an empty-list fallback. Each raw int is the
            // option code, and FlexibleFilterLegislativeType supplies its label. For [1, 2] where
            // only 1 resolves, the group gets two options, and the second has an empty label.
            val interval = legislateTypes?.map{
                FlexibleRemoteLegislatedTypeModel(
                    FlexibleFilterType.LEGISLATIVETYPE.code,
                    it,
                    FlexibleFilterLegislativeType.getByCode(it)?.let { context.getString(it.categoryCode) } ?: "",
                    false)
            } ?: emptyList()

            // Legislated types, fiscal treatments and location each get their own group model
            // class. Every other group uses FlexibleFilterGeneralTypeModel.
            res[code] = FlexibleFilterLegislatedTypeModel(
                code.code,
                FlexibleFilterType.getByCode(code.code)?.let { context.getString(it.categoryCode) } ?: "", code, interval
            )
        }
        if (!fiscalTreatments.isNullOrEmpty()) {
            val code = FlexibleFilterType.FISCALTREATMENT

            // Each option keeps both the code of the resolved type and the raw string passed
            // last, so the original value stays available next to the converted one. A string
            // that matches no type adds no option.
            val interval = fiscalTreatments?.mapNotNull{
                // The guard above checks only the raw list. So a list in which no string resolves
                // still adds the group, with an empty set of options.
                val type = FiscalTreatmentsType.getByCode(it) ?: return@mapNotNull null
                // The label comes from the string resource of the type matched by the second
                // lookup, using the same string as the one above.
                FlexibleFilterRemoteFiscalTreatmentsModel(
                    code.code,
                    type.categoryCode,
                    FiscalTreatmentsType.getByCode(it)?.let { context.getString(it.categoryCode) } ?: "",
                    false,
                    it)
            } ?: emptyList()

            res[code] = FlexibleFilterFiscalTreatmentsModel(
                    code.code,
                    FlexibleFilterType.getByCode(code.code)?.let { context.getString(it.categoryCode) } ?: "", code, interval
            )
        }
        if (!partners.isNullOrEmpty()) {
            val code = FlexibleFilterType.PARTNERS

            // Partners, counties, main countries, countries and brands share one shape: each
            // item's id and name become a FlexibleRemoteGeneralTypeModel tagged with the group's
            // code.
            val interval = partners?.map{
                FlexibleRemoteGeneralTypeModel(
                    FlexibleFilterType.PARTNERS.code,
                    it.id,
                    it.name,
                    false)
            } ?: emptyList()

            res[code] = FlexibleFilterGeneralTypeModel(
                code.code,
                FlexibleFilterType.getByCode(code.code)?.let { context.getString(it.categoryCode) } ?: "", code, interval
            )
        }
        if (!counties.isNullOrEmpty()) {
            val code = FlexibleFilterType.COUNTY

            val interval = counties?.map{
                FlexibleRemoteGeneralTypeModel(
                    FlexibleFilterType.COUNTY.code,
                    it.id,
                    it.name,
                    false)
            } ?: emptyList()

            res[code] = FlexibleFilterGeneralTypeModel(
                code.code,
                FlexibleFilterType.getByCode(code.code)?.let { context.getString(it.categoryCode) } ?: "", code, interval
            )
        }
        if (!location.isNullOrEmpty()) {
            val code = FlexibleFilterType.LOCATIONAVAILABILITY

            // Location options follow the legislated-type pattern. The raw int is the option code,
            // and FlexibleFilterLocationAvailabilityType supplies the label, or "" when no type
            // matches.
            val interval = location?.map{
                FlexibleRemoteLocationTypeModel(
                    FlexibleFilterType.LOCATIONAVAILABILITY.code,
                    it,
                    FlexibleFilterLocationAvailabilityType.getByCode(it)?.let { context.getString(it.categoryCode) } ?: "",
                    false)
            } ?: emptyList()

            res[code] = FlexibleFilterLocationTypeModel(
                    code.code,
                    FlexibleFilterType.getByCode(code.code)?.let { context.getString(it.categoryCode) } ?: "", code, interval
            )
        }
        if (!mainCountries.isNullOrEmpty()) {
            val code = FlexibleFilterType.MAIN_COUNTRIES
            val interval = mainCountries?.map{
                FlexibleRemoteGeneralTypeModel(
                    FlexibleFilterType.MAIN_COUNTRIES.code,
                    it.id,
                    it.name,
                    false)
            } ?: emptyList()
            res[code] = FlexibleFilterGeneralTypeModel(
                code.code,
                FlexibleFilterType.getByCode(code.code)?.let { context.getString(it.categoryCode) } ?: "", code, interval
            )
        }
        if (!countries.isNullOrEmpty()) {
            val code = FlexibleFilterType.COUNTRIES
            val interval = countries?.map{
                FlexibleRemoteGeneralTypeModel(
                    FlexibleFilterType.COUNTRIES.code,
                    it.id,
                    it.name,
                    false)
            } ?: emptyList()
            res[code] = FlexibleFilterGeneralTypeModel(
                code.code, FlexibleFilterType.getByCode(code.code)?.let { context.getString(it.categoryCode) }
                    ?: "", code, interval
            )
        }
        if (!brands.isNullOrEmpty()) {
            val code = FlexibleFilterType.BRANDS
            // Only the brands group replaces a missing name with ""; the other general groups pass
            // the name through as it is.
            val interval = brands?.map{
                FlexibleRemoteGeneralTypeModel(
                    FlexibleFilterType.BRANDS.code,
                    it.id,
                    it.name ?: "",
                    false)
            } ?: emptyList()
            res[code] = FlexibleFilterGeneralTypeModel(
                code.code,
                FlexibleFilterType.getByCode(code.code)?.let { context.getString(it.categoryCode) } ?: "", code, interval
            )
        }
        if (!allCategories.isNullOrEmpty()) {
            val code = FlexibleFilterType.CATEGORIES
            // Categories take their label from localizedName() on each item, not from a name
            // field.
            val interval = allCategories?.map{
                FlexibleRemoteGeneralTypeModel(
                    FlexibleFilterType.CATEGORIES.code,
                    it.id,
                    it.localizedName(),
                    false
                )
            } ?: emptyList()

            res[code] = FlexibleFilterGeneralTypeModel(
                code.code,FlexibleFilterType.getByCode(code.code)?.let { context.getString(it.categoryCode) } ?: "", code, interval
            )
        }
        // Each block writes a different key, so no group overwrites another.
        return res
    }
}
