package galdenor.subscription

import app.benefit8.BenefitPartnerResponse
import app.benefit8.BenefitPriceResponse

/**
 * One period of a subscription. Every field is nullable, so each reader must handle null.
 */
data class GaldeNorPririnoBenefitSubscriptionValueResponse(
    @a40.b("code")
    val code: String?,
    @a40.b("name")
    val name: String?,
    @a40.b("price")
    val price: BenefitPriceResponse?,
    @a40.b("term_and_condition")
    val termsAndConditionsContent: String?,
    @a40.b("partner")
    val partner: BenefitPartnerResponse?,
)
