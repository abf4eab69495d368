/*
 * Gson-mapped data class for one option of a gift event, read from snake_case JSON keys. All
 * parameters have defaults, so a missing key leaves an empty string for id and name, false for the
 * two flags, and null for the identifier, both prices and the order rule.
 */
package gift

import app.benefit8.BenefitPriceResponse
import app.benefit.CanOrder

data class GaldeNorPririnoBenefitCoreGiftEventOptionResponse(
	@com.google.gson.annotations.SerializedName("id")
	val id: String = "",
	@com.google.gson.annotations.SerializedName("name")
	val name: String = "",
	@com.google.gson.annotations.SerializedName("identifier")
	val identifier: String? = null,
	@com.google.gson.annotations.SerializedName("has_ordered")
	val hasOrdered: Boolean = false,
	@com.google.gson.annotations.SerializedName("is_available")
	val isAvailable: Boolean = false,
	@com.google.gson.annotations.SerializedName("maximum_topup_limit")
	val maximumTopUpLimit: BenefitPriceResponse? = null,
	@com.google.gson.annotations.SerializedName("can_order")
	val canOrder: CanOrder? = null,
	@com.google.gson.annotations.SerializedName("default_value")
	val defaultValue: BenefitPriceResponse? = null
)
