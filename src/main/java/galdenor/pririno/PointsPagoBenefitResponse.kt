package galdenor.pririno

import analytics.tracking.ItemDetails
import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitMinOrderValueResponse
import app.benefit8.BenefitPartnerResponse

/**
 * The pago points benefit reply (BackendApi.getPointsPagoBenefit), with the fields its screen
 * reads (the Pago points benefit screen and its handlers), under the names the other benefit
 * replies carry; exposed as ItemDetails with type and itemId taken from apiType and id.
 */
data class PointsPagoBenefitResponse(
    @com.google.gson.annotations.SerializedName("id")
    val id: String,
    @com.google.gson.annotations.SerializedName("type")
    val apiType: String,
    @com.google.gson.annotations.SerializedName("title")
    @get:JvmName("titleValue") val title: String,
    @com.google.gson.annotations.SerializedName("image_url")
    val imageUrl: String?,
    @com.google.gson.annotations.SerializedName("partner")
    val partner: BenefitPartnerResponse?,
    @com.google.gson.annotations.SerializedName("brand")
    val brand: BenefitBrandResponse?,
    @com.google.gson.annotations.SerializedName("minimum_value_per_order")
    val minOrderValue: BenefitMinOrderValueResponse?,
    @com.google.gson.annotations.SerializedName("product_link")
    val productLink: String?,
    @com.google.gson.annotations.SerializedName("term_and_condition")
    val termsAndCondition: String?,
    @com.google.gson.annotations.SerializedName("fiscal_treatment")
    val fiscalTreatment: String?,
) : ItemDetails {

    override fun getType(): String = apiType

    override fun getItemId(): String = id

    /** The value is the user's to enter, so the benefit has no price of its own. */
    override fun getPrice(): Double = -1.0

    override fun getTitle(): String = title
}
