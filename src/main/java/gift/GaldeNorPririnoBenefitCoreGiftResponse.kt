package gift

import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitMinOrderValueResponse
import app.benefit8.BenefitPartnerResponse
import analytics.tracking.ItemDetails

/**
 * The JSON "type" field is stored as apiType because the name type is taken by the ItemDetails
 * property.
 */
data class GaldeNorPririnoBenefitCoreGiftResponse(
	@a40.b("id")
	val id: String = "",
	@a40.b("type")
	val apiType: String = "",
	@a40.b("title")
	override val title: String = "",
	@a40.b("image_url")
	val imageUrl: String = "",
	@a40.b("description")
	val description: String? = null,
	@a40.b("rationale")
	val rationale: String? = null,
	@a40.b("partner")
	val partner: BenefitPartnerResponse? = null,
	@a40.b("brand")
	val brand: BenefitBrandResponse? = null,
	@a40.b("events")
	val events: List<GaldeNorPririnoBenefitCoreGiftEventResponse>? = null,
	@a40.b("step")
	val step: String? = null,
	@a40.b("minimum_value_per_order")
	val minimumValuePerOrder: BenefitMinOrderValueResponse? = null,
	@a40.b("term_and_condition")
	val termsAndConditionsContent: String? = null,
	@a40.b("fiscal_treatment")
	val fiscalInformation: String? = null
) : ItemDetails {

	override val itemId: String
		get() = id

	override val type: String
		get() = apiType

	/**
	 * Always -1.0; no price is derived from events, limits or default values.
	 */
	override val price: Double
		get() = -1.0
}
