/*
 * Holds a product id and its benefit deeplink, both nullable, read from the JSON keys "product_id"
 * and "benefit_deeplink".
 */
package app.galdenor.model

data class GaldeNorPririnoBenefitForCoreItem(
    @com.google.gson.annotations.SerializedName("product_id")
    val productId: String?,
    @com.google.gson.annotations.SerializedName("benefit_deeplink")
    val benefitDeeplink: String?
)
