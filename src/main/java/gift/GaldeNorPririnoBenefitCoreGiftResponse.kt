/*
 * Gson-mapped data class for a gift benefit. It holds the partner, brand, events, minimum order
 * value, terms text and fiscal text. It also serves as ItemDetails by reporting its id, its JSON
 * type and its title.
 */
package gift

import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitMinOrderValueResponse
import app.benefit8.BenefitPartnerResponse
import analytics.tracking.ItemDetails

data class GaldeNorPririnoBenefitCoreGiftResponse(
	@com.google.gson.annotations.SerializedName("id")
	val id: String = "",
	@com.google.gson.annotations.SerializedName("type")
	val apiType: String = "",
	@com.google.gson.annotations.SerializedName("title")
	@get:JvmName("titleValue") val title: String = "",
	@com.google.gson.annotations.SerializedName("image_url")
	val imageUrl: String = "",
	@com.google.gson.annotations.SerializedName("description")
	val description: String? = null,
	@com.google.gson.annotations.SerializedName("rationale")
	val rationale: String? = null,
	@com.google.gson.annotations.SerializedName("partner")
	val partner: BenefitPartnerResponse? = null,
	@com.google.gson.annotations.SerializedName("brand")
	val brand: BenefitBrandResponse? = null,
	@com.google.gson.annotations.SerializedName("events")
	val events: List<GaldeNorPririnoBenefitCoreGiftEventResponse>? = null,
	@com.google.gson.annotations.SerializedName("step")
	val step: String? = null,
	@com.google.gson.annotations.SerializedName("minimum_value_per_order")
	val minimumValuePerOrder: BenefitMinOrderValueResponse? = null,
	@com.google.gson.annotations.SerializedName("term_and_condition")
	val termsAndConditionsContent: String? = null,
	@com.google.gson.annotations.SerializedName("fiscal_treatment")
	val fiscalInformation: String? = null
) : ItemDetails {

	override fun getItemId(): String = id

	/**
	 * Reports the value read from the JSON type key, which is an empty string when that key is
	 * missing.
	 */
	override fun getType(): String = apiType

	/**
	 * The response has no price field, so the same constant -1.0 is reported for every gift.
	 */
	override fun getPrice(): Double = -1.0

	/**
	 * The title getter is renamed to titleValue so that on the JVM it does not clash with this
	 * getTitle() override.
	 */
	override fun getTitle(): String = title
}
