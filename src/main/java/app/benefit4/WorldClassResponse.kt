/*
 * Describes a benefit with its brand, partner, counties and text content as parsed from JSON, and
 * exposes it to analytics through ItemDetails. The ItemDetails getters read id, title and apiType
 * directly, and getPrice returns a fixed value.
 */
package app.benefit4

import analytics.tracking.ItemDetails
import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitPartnerResponse
import com.google.gson.annotations.SerializedName

/**
 * The JVM getter for title is renamed to titleValue because the property's default getter,
 * getTitle(), would clash with the getTitle() override below.
 */
data class WorldClassResponse(

    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    @get:JvmName("titleValue")
    val title: String,

    @SerializedName("type")
    val apiType: String,

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("brand")
    val brand: BenefitBrandResponse?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("counties")
    val counties: List<CountyResponse>?,

    @SerializedName("product_link")
    val productLink: String?,

    @SerializedName("term_and_condition")
    val termsAndConditionsContent: String?,

    @SerializedName("partner")
    val partner: BenefitPartnerResponse?,

    @SerializedName("fiscal_treatment")
    val fiscalInformation: String?

) : ItemDetails {

    override fun getTitle(): String = title

    override fun getItemId(): String
        = id

    /**
     * Returns the raw JSON type string unchanged.
     */
    override fun getType(): String
        = apiType

    // This benefit carries no price of its own
    override fun getPrice(): Double
        = -1.0

    /**
     * Lists every property, and nested brand and partner print through their own toString.
     */
    override fun toString(): String =
        "GaldeNorPririnoBenefitWorldClassResponse(id=$id, title=$title, apiType=$apiType, imageUrl=$imageUrl, " +
            "brand=$brand, description=$description, counties=$counties, productLink=$productLink, " +
            "termsAndConditionsContent=$termsAndConditionsContent, partner=$partner, " +
            "fiscalInformation=$fiscalInformation)"
}
