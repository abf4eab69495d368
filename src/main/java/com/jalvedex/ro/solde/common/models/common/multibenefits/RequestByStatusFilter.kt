/*
 * Lists each request status the server uses as a filter option with a display string, and
 * getByCode turns a status code back into its option. The codes are the same strings as
 * RequestStateType's stateType values, one for each status.
 */
package com.jalvedex.ro.solde.common.models.common.multibenefits

import androidx.annotation.StringRes
import com.upromania.galdenor.R

/**
 * The request statuses the requests list can be filtered by; code is the status the server lists.
 */
enum class RequestByStatusFilter(val code: String, @StringRes val nameId: Int) {
    NEW("new", R.string.request_by_status_filter_new),
    ORDERED("ordered", R.string.request_by_status_filter_ordered),
    AWAIT_CALLBACK("await_callback", R.string.request_by_status_filter_await_callback),
    AWAIT_TOP_UP("await_top_up", R.string.request_by_status_filter_await_top_up),
    CANCELED("canceled", R.string.request_by_status_filter_canceled),
    REJECTED("rejected", R.string.request_by_status_filter_rejected),
    VALIDATION_FAILED("validation_failed", R.string.request_by_status_filter_validation_failed);

    companion object {
        /**
         * The match is exact and case-sensitive, so an unknown or differently cased code such as
         * "Canceled" gives null rather than throwing.
         */
        fun getByCode(code: String): RequestByStatusFilter? = values().firstOrNull { it.code == code }
    }
}
