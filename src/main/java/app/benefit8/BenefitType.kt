package app.benefit8

/**
 * The kinds of benefit a benefit label or item can open (its server type: "culture",
 * "vacation", "gift", "dejun", "points_pago", "voucher", "voucher_fuel", "subscription",
 * "subscription_world_class", "subscription_24_pay", "ppp3", "sport", "medical_insurance",
 * "insurance", "cash_out").
 */
enum class BenefitType {
    CULTURE,
    VACATION,
    GIFT,
    DEJUN,
    PAGO,
    VOUCHER,
    VOUCHER_FUEL,
    SUBSCRIPTION,
    WORLD_CLASS,
    PAY24,
    PRIVATE_PENSION,
    SPORT,
    MEDICAL_INSURANCE,
    INSURANCE,
    CASH_OUT,
}
