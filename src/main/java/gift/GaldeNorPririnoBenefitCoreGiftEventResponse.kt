/*
 * Gson-mapped data class for one gift event. It holds the event's active flag, top-up limit,
 * default value, order rule and the options that the event offers.
 */
package gift

import app.benefit8.BenefitPriceResponse
import app.benefit.CanOrder

/**
 * information is declared in the class body, not the constructor. Gson still fills it, but the
 * data class leaves it out of the generated equals, hashCode, toString and copy.
 */
data class GaldeNorPririnoBenefitCoreGiftEventResponse(
	@com.google.gson.annotations.SerializedName("id")
	val id: String = "",
	@com.google.gson.annotations.SerializedName("name")
	val name: String = "",
	@com.google.gson.annotations.SerializedName("crm_code")
	val crmCode: String? = null,
	@com.google.gson.annotations.SerializedName("is_active")
	val isActive: Boolean = false,
	@com.google.gson.annotations.SerializedName("maximum_topup_limit")
	val maximumTopUpLimit: BenefitPriceResponse? = null,
	@com.google.gson.annotations.SerializedName("can_order")
	val canOrder: CanOrder? = null,
	@com.google.gson.annotations.SerializedName("default_value")
	val defaultValue: BenefitPriceResponse? = null,
	@com.google.gson.annotations.SerializedName("options")
	val options: List<GaldeNorPririnoBenefitCoreGiftEventOptionResponse>? = null
) {

    /** The event's information texts (the gift screen's information dialog). */
    @com.google.gson.annotations.SerializedName("information")
    val information: GiftInformation? = null
}
