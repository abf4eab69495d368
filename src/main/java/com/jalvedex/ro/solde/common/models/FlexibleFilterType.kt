/*
 * Links each flexible-benefits filter group's JSON key to its constant and title string, and turns
 * a key back into its constant.
 */
package com.jalvedex.ro.solde.common.models

import androidx.annotation.StringRes
import com.upromania.galdenor.R

/**
 * The groups a flexible-benefits filter is split into: code is the group's key (the filter's JSON
 * key), categoryCode the group's title.
 */
enum class FlexibleFilterType(val code: String, @StringRes val categoryCode: Int) {
    LEGISLATIVETYPE("legislated_types", R.string.flexible_filter_type_legislated_types),
    FISCALTREATMENT("fiscal_treatments", R.string.flexible_filter_type_fiscal_treatments),
    PARTNERS("partners", R.string.flexible_filter_type_partners),
    COUNTY("counties", R.string.flexible_filter_type_counties),
    LOCATIONAVAILABILITY("location_availability", R.string.flexible_filter_type_location_availability),
    /**
     * Keys are matched whole, so "main_countries" never resolves to COUNTRIES.
     */
    MAIN_COUNTRIES("main_countries", R.string.flexible_filter_type_main_countries),
    COUNTRIES("countries", R.string.flexible_filter_type_countries),
    BRANDS("brands", R.string.flexible_filter_type_brands),
    CATEGORIES("categories", R.string.flexible_filter_type_categories);

    companion object {
        /**
         * Scans values() in declaration order for an exact, case-sensitive match on code, so an
         * unknown key such as "Brands" gives null and callers must handle that.
         */
        fun getByCode(code: String): FlexibleFilterType? = values().firstOrNull { it.code == code }
    }
}
