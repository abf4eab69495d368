package app.benefit8

import java.io.Serializable

/**
 * Coordinates are nullable strings defaulting to null and must be parsed before numeric use.
 */
data class BenefitPartnerContactResponse(
    @a40.b("site")
    var site: String?,
    @a40.b("email")
    var email: String?,
    @a40.b("phone")
    var phone: String?,
    @a40.b("address")
    var address: String?,
    @a40.b("lat")
    var latitude : String? = null,
    @a40.b("lng")
    var longitude : String? = null
) : Serializable
