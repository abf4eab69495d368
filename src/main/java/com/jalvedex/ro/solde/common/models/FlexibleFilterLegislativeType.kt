package com.jalvedex.ro.solde.common.models

import androidx.annotation.StringRes
import com.upromania.galdenor.R

/**
 * The legislated types a flexible benefit can have: code is the server's legislated type,
 * categoryCode the option's label.
 */
enum class FlexibleFilterLegislativeType(val code: Int, @StringRes val categoryCode: Int) {
    LEGISLATED(1, R.string.flexible_filter_legislative_type_legislated),
    NOT_LEGISLATED(2, R.string.flexible_filter_legislative_type_not_legislated);

    companion object {
        fun getByCode(code: Int): FlexibleFilterLegislativeType? = values().firstOrNull { it.code == code }
    }
}
