package com.jalvedex.ro.solde.common.models

import androidx.annotation.StringRes
import com.upromania.galdenor.R

/**
 * Where a flexible benefit can be used: code is the server's location availability, categoryCode
 * the option's label.
 */
enum class FlexibleFilterLocationAvailabilityType(val code: Int, @StringRes val categoryCode: Int) {
    ONLINE(1, R.string.flexible_filter_location_availability_online),
    PHYSICAL(2, R.string.flexible_filter_location_availability_physical);

    companion object {
        fun getByCode(code: Int): FlexibleFilterLocationAvailabilityType? = values().firstOrNull { it.code == code }
    }
}
