package app.benefit8

import java.io.Serializable

/**
 * Serializable so it can travel inside the Serializable BenefitBrandResponse.
 */
data class BenefitBrandCountryResponse(
    @a40.b("name")
    var name: String?,
    @a40.b("flag")
    var flagIconUrl: String?
) : Serializable
