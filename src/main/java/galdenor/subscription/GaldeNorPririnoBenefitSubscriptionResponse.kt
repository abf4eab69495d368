/*
 * Gson model of a subscription benefit that also acts as ItemDetails for tracking, exposing its
 * type, id and title through the interface getters.
 */
package galdenor.subscription

import analytics.tracking.ItemDetails
import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitPartnerResponse

/**
 * periods is the only var, so it can be replaced after parsing; the other fields stay fixed.
 */
data class GaldeNorPririnoBenefitSubscriptionResponse(
    @com.google.gson.annotations.SerializedName("id")
    val id: String,
    @com.google.gson.annotations.SerializedName("type")
    val apiType: String,
    @com.google.gson.annotations.SerializedName("title")
    @get:JvmName("titleValue") val title: String,
    @com.google.gson.annotations.SerializedName("image_url")
    val imageUrl: String,
    @com.google.gson.annotations.SerializedName("partner")
    val partner: BenefitPartnerResponse?,
    @com.google.gson.annotations.SerializedName("brand")
    val brand: BenefitBrandResponse?,
    @com.google.gson.annotations.SerializedName("periods")
    var periods: List<GaldeNorPririnoBenefitSubscriptionValueResponse>?,
    @com.google.gson.annotations.SerializedName("product_link")
    val productLink: String?,
    @com.google.gson.annotations.SerializedName("term_and_condition")
    val termsAndConditionsContent: String?,
    @com.google.gson.annotations.SerializedName("fiscal_treatment")
    val fiscalInformation: String?,
) : ItemDetails {

    /**
     * Exposes the JSON type field, which is stored as apiType.
     */
    override fun getType(): String = apiType

    override fun getItemId(): String = id

    /**
     * Always returns -1.0, whatever prices the periods carry.
     */
    override fun getPrice(): Double = -1.0

    /**
     * The title property's getter is renamed titleValue on the JVM, so it does not clash with this
     * getTitle override.
     */
    override fun getTitle(): String = title
}
