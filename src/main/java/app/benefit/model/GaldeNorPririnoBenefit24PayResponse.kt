/*
 * Gson model for a benefit response that also implements ItemDetails, so it can be passed wherever
 * ItemDetails is expected. The interface getters return id, title and the JSON "type" value, and
 * the price getter returns a fixed number.
 */
package app.benefit.model

import analytics.tracking.ItemDetails
import app.benefit8.BenefitBrandResponse
import com.google.gson.annotations.SerializedName

internal data class GaldeNorPririnoBenefit24PayResponse(
        @SerializedName(value = "id") val id: String,
        @SerializedName(value = "title") @get:JvmName("titleValue") val title: String,
        @SerializedName(value = "type") val apiType: String,
        @SerializedName(value = "image_url") val imageUrl: String,
        @SerializedName(value = "brand") val brand: BenefitBrandResponse?,
        @SerializedName(value = "description") val description: String?,
        @SerializedName(value = "providers") val providers: List<GaldeNorPririnoBenefit24PayProviderResponse>?,
        @SerializedName(value = "product_link") val productLink: String?,
        @SerializedName(value = "term_and_condition") val termsAndConditionsContent: String?,
        @SerializedName(value = "fiscal_treatment") val fiscalInformation: String?) : ItemDetails  {

        /**
         * Delegates to getItemName, which returns the title property.
         */
        override fun getTitle(): String = getItemName()

        fun getItemName(): String {
                return title
        }

        override fun getItemId(): String {
                return id
        }

        override fun getType(): String {
                return apiType
        }

        /**
         * No price is parsed from the JSON, so this always returns -1.0.
         */
        override fun getPrice(): Double {
                return -1.0
        }
}
