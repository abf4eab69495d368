package com.jalvedex.ro.solde.common.models

/**
 * The multi-benefits menu entries an employment can open; code is the module permission the
 * server lists for the employment (Employment.modulePermission).
 */
enum class MultiBenefitsMenuItem(val code: String) {
    BENEFITS("benefits"),
    OFFERS("offers"),
    REQUESTS("requests"),
    BUDGET("budget");

    companion object {
        fun getByCode(code: String): MultiBenefitsMenuItem? = values().firstOrNull { it.code == code }
    }
}
