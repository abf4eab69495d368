package com.jalvedex.ro.solde.common.models.common.multibenefits

import androidx.annotation.StringRes
import com.upromania.galdenor.R

/**
 * The request types the requests list can be filtered by; code is the type the server lists.
 */
enum class RequestByTypeFilter(val code: String, @StringRes val nameId: Int) {
    TOP_UP("top_up", R.string.request_by_type_filter_top_up),
    CARD_REQUEST("card_request", R.string.request_by_type_filter_card_request),
    VOUCHER("voucher", R.string.request_by_type_filter_voucher),
    SUBSCRIPTION("subscription", R.string.request_by_type_filter_subscription);

    companion object {
        fun getByCode(code: String): RequestByTypeFilter? = values().firstOrNull { it.code == code }
    }
}
