package com.jalvedex.ro.solde.common.models.common.multibenefits

import androidx.annotation.StringRes
import com.upromania.galdenor.R

/**
 * The offer types the offers list can be filtered by; code is the type the server lists.
 */
enum class OfferByTypeFilter(val code: String, @StringRes val nameId: Int) {
    VOUCHER("voucher", R.string.offer_by_type_filter_voucher),
    SUBSCRIPTION("subscription", R.string.offer_by_type_filter_subscription),
    TOP_UP("top_up", R.string.offer_by_type_filter_top_up);

    companion object {
        fun getByCode(code: String): OfferByTypeFilter? = values().firstOrNull { it.code == code }
    }
}
