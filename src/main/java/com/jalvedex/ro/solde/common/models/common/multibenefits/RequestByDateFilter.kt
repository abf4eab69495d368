package com.jalvedex.ro.solde.common.models.common.multibenefits

import androidx.annotation.StringRes
import com.upromania.galdenor.R

/**
 * The ends of the date range the requests list can be filtered by.
 */
enum class RequestByDateFilter(val code: String, @StringRes val nameId: Int) {
    START_DATE("start_date", R.string.request_by_date_filter_start_date),
    END_DATE("end_date", R.string.request_by_date_filter_end_date);

    companion object {
        fun getByCode(code: String): RequestByDateFilter? = values().firstOrNull { it.code == code }
    }
}
