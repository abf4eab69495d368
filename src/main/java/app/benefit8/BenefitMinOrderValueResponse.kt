package app.benefit8

/**
 * value may be null, but validFrom is required and stays a raw string.
 */
data class BenefitMinOrderValueResponse(
    @a40.b("value")
    var value: BenefitPriceResponse?,
    @a40.b("valid_from")
    var validFrom: String
)
