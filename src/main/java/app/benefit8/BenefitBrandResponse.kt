package app.benefit8

import java.io.Serializable

/**
 * country may be null, so callers must handle brands without one.
 */
data class BenefitBrandResponse(
    @a40.b("name")
    var name: String?,
    @a40.b("country")
    var country: BenefitBrandCountryResponse?
) : Serializable
