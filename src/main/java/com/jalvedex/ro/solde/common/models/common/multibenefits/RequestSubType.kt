package com.jalvedex.ro.solde.common.models.common.multibenefits

/**
 * The benefit kinds a request can be for; code is the request's benefit subtype.
 */
enum class RequestSubType(val code: String) {
    TopUp("top_up"),
    PagoPoints("points_pago"),
    CashOut("cash_out"),
    MedicalInsurance("medical_insurance"),
    PrivatePension("ppp3"),
    WorldClass("subscription_world_class"),
    Subscription("subscription"),
    Voucher("voucher"),
    Transport24Pay("subscription_24_pay")
}
