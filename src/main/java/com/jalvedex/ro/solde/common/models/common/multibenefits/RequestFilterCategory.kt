package com.jalvedex.ro.solde.common.models.common.multibenefits

import androidx.annotation.StringRes
import com.upromania.galdenor.R

/**
 * The groups the requests list can be filtered by: code is the group's key, categoryNameId its
 * title.
 */
enum class RequestFilterCategory(val code: String, @StringRes val categoryNameId: Int) {
    DATE("date", R.string.request_filter_category_date),
    TYPE("type", R.string.request_filter_category_type),
    STATUS("status", R.string.request_filter_category_status);

    companion object {
        fun getByCode(code: String): RequestFilterCategory? = values().firstOrNull { it.code == code }
    }
}
