package com.jalvedex.ro.solde.common.models

/**
 * The kinds of gift event options; value is the option's crm_code.
 */
enum class GiftChildrenType(val value: String) {
    Legislated("legislated"),
    Events("events"),
    Stim("stim")
}
