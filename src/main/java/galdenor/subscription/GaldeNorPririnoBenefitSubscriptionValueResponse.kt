/*
 * Gson model of one subscription period, as listed in the parent's periods. Every field is
 * nullable, so an absent JSON key leaves null and each field needs a check before use.
 */
package galdenor.subscription

import app.benefit8.BenefitPartnerResponse
import app.benefit8.BenefitPriceResponse

data class GaldeNorPririnoBenefitSubscriptionValueResponse(
    @com.google.gson.annotations.SerializedName("code")
    val code: String?,
    @com.google.gson.annotations.SerializedName("name")
    val name: String?,
    @com.google.gson.annotations.SerializedName("price")
    val price: BenefitPriceResponse?,
    @com.google.gson.annotations.SerializedName("term_and_condition")
    val termsAndConditionsContent: String?,
    @com.google.gson.annotations.SerializedName("partner")
    val partner: BenefitPartnerResponse?,
)
