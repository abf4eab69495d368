package app.galdenor.model

/**
 * Both fields are nullable, so a payload may omit either key.
 */
data class GaldeNorPririnoBenefitForCoreItem(
    @a40.b("product_id")
    val productId: String?,
    @a40.b("benefit_deeplink")
    val benefitDeeplink: String?
)
