package app.benefit8

import java.io.Serializable

/**
 * value is required and raw is optional. symbol defaults to empty when not passed.
 */
data class BenefitPriceResponse(
    @a40.b("value")
    var value: String,
    @a40.b("raw")
    var raw: String?,
    @a40.b("symbol")
    var symbol: String = ""
) : Serializable
