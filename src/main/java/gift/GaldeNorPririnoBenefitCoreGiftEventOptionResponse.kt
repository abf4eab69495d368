package gift

import app.benefit8.BenefitPriceResponse
import app.benefit.CanOrder

/**
 * Every field has a default, so an absent string is empty, an absent flag is false and the rest
 * are null.
 */
data class GaldeNorPririnoBenefitCoreGiftEventOptionResponse(
	@a40.b("id")
	val id: String = "",
	@a40.b("name")
	val name: String = "",
	@a40.b("identifier")
	val identifier: String? = null,
	@a40.b("has_ordered")
	val hasOrdered: Boolean = false,
	@a40.b("is_available")
	val isAvailable: Boolean = false,
	@a40.b("maximum_topup_limit")
	val maximumTopUpLimit: BenefitPriceResponse? = null,
	@a40.b("can_order")
	val canOrder: CanOrder? = null,
	@a40.b("default_value")
	val defaultValue: BenefitPriceResponse? = null
)
