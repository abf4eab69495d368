package galdenor.subscription

import analytics.tracking.ItemDetails
import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitPartnerResponse

/**
 * Subscription benefit as read from the API, also exposed as ItemDetails with type and itemId
 * taken from apiType and id.
 */
data class GaldeNorPririnoBenefitSubscriptionResponse(
    @a40.b("id")
    val id: String,
    @a40.b("type")
    val apiType: String,
    @a40.b("title")
    override val title: String,
    @a40.b("image_url")
    val imageUrl: String,
    @a40.b("partner")
    val partner: BenefitPartnerResponse?,
    @a40.b("brand")
    val brand: BenefitBrandResponse?,
    @a40.b("periods")
    var periods: List<GaldeNorPririnoBenefitSubscriptionValueResponse>?,
    @a40.b("product_link")
    val productLink: String?,
    @a40.b("term_and_condition")
    val termsAndConditionsContent: String?,
    @a40.b("fiscal_treatment")
    val fiscalInformation: String?,
) : ItemDetails {

    override val type: String
        get() = apiType

    override val itemId: String
        get() = id

    /**
     * Always -1.0 whatever periods holds, since each period carries its own price.
     */
    override val price: Double
        get() = -1.0
}
