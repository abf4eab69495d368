package com.jalvedex.ro.solde.common.models

/**
 * The crm codes that mark a benefit's kind; value is the code the server sends in crm_code.
 */
enum class CrmCodeType(val value: String) {
    crmPago("points_pago"),
    crmWorldClass("subscription_world_class"),
    crmTransport24Pay("subscription_24_pay"),
    crmCashOut("cash_out")
}
