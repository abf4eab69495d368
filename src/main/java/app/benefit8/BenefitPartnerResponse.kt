package app.benefit8

import app.finance.Address2
import java.io.Serializable

/**
 * Every field is nullable, including id. address uses Address2 from the finance package.
 */
data class BenefitPartnerResponse(
    @a40.b("id")
    var id: String?,
    @a40.b("name")
    var name: String?,
    @a40.b(value = "image", alternate = ["image_url"])
    var imageUrl: String?,
    @a40.b("info")
    var info: String?,
    @a40.b("contact")
    var contact: BenefitPartnerContactResponse?,
    @a40.b("address")
    var address: Address2?
) : Serializable
