package com.jalvedex.ro.solde.common.models.common.multibenefits

import androidx.annotation.StringRes
import com.upromania.galdenor.R

/**
 * The groups the offers list can be filtered by: code is the group's key, categoryNameId its
 * title.
 */
enum class OfferFilterCategory(val code: String, @StringRes val categoryNameId: Int) {
    TYPE("type", R.string.offer_filter_category_type),
    COUNTIES("counties", R.string.offer_filter_category_counties);

    companion object {
        fun getByCode(code: String): OfferFilterCategory? = values().firstOrNull { it.code == code }
    }
}
