package com.jalvedex.ro.solde.common.models

/**
 * Benefit subtypes that change how a flexible benefit is shown; value is the server's sub_type.
 */
enum class FlexibleBenefitSubtype(val value: String) {
    PENSIE("ppp3"),
    MEDICAL_INSURANCE("medical_insurance")
}
