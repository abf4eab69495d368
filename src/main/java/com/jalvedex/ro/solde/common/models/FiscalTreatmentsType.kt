package com.jalvedex.ro.solde.common.models

import androidx.annotation.StringRes
import com.upromania.galdenor.R

/**
 * The fiscal treatments a flexible benefit can have. The constant's name is the server's value;
 * categoryCode is the option's label.
 */
enum class FiscalTreatmentsType(@StringRes val categoryCode: Int) {
    TAXABLE(R.string.fiscal_treatments_type_taxable),
    NON_TAXABLE(R.string.fiscal_treatments_type_non_taxable);

    companion object {
        fun getByCode(code: String): FiscalTreatmentsType? = values().firstOrNull { it.name == code }
    }
}
