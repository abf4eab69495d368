package gift

import app.benefit8.BenefitPriceResponse
import app.benefit.CanOrder

/**
 * options, limits and default value are all nullable, so callers must handle null as well as an
 * empty list.
 */
data class GaldeNorPririnoBenefitCoreGiftEventResponse(
	@a40.b("id")
	val id: String = "",
	@a40.b("name")
	val name: String = "",
	@a40.b("crm_code")
	val crmCode: String? = null,
	@a40.b("is_active")
	val isActive: Boolean = false,
	@a40.b("maximum_topup_limit")
	val maximumTopUpLimit: BenefitPriceResponse? = null,
	@a40.b("can_order")
	val canOrder: CanOrder? = null,
	@a40.b("default_value")
	val defaultValue: BenefitPriceResponse? = null,
	@a40.b("options")
	val options: List<GaldeNorPririnoBenefitCoreGiftEventOptionResponse>? = null
)
