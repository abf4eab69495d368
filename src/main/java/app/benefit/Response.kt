/*
 * Gson model of one benefit item. It holds identity, text and image, the company list, and display
 * settings for manual and automatic top-up. It also carries order and auto-top-up permissions,
 * partner, brand, timesheet and legal texts. It implements ItemDetails so the item can be handed
 * to analytics, passing id, type and title straight through and reporting a fixed price.
 */
package app.benefit

import analytics.tracking.ItemDetails
import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitPartnerResponse
import com.google.gson.annotations.SerializedName

data class Response (

    @SerializedName("id" ) @get:JvmName("itemIdValue") val itemId   : String,
    @SerializedName("type" ) @get:JvmName("typeValue") val type   : String,
    @SerializedName("title" ) @get:JvmName("titleValue") val title  : String,
    @SerializedName("image_url" ) val imageUrl : String,
    @SerializedName("description" ) val description : String?              = null,
    @SerializedName("rationale" ) val rationale : String?              = null,
    @SerializedName("companies" ) val companies : List<Company>?             = arrayListOf(),
    @SerializedName("display" ) val display : Display2? = null,
    @SerializedName("display_autotopup" ) val displayAutoTopUp : Display2? = null,
    @SerializedName("can_order" ) val canOrder : CanOrder? = null,
    @SerializedName("can_enable_auto_topup" ) val canEnableAutoTopUp : CanOrder? = null,
    @SerializedName("partner" ) val partner : BenefitPartnerResponse? = null,
    @SerializedName("brand" ) val brand : BenefitBrandResponse? = null,
    @SerializedName("timesheet" ) val timesheet : Timesheet? = null,
    @SerializedName("term_and_condition" ) val termsAndConditions : String? = null,
    @SerializedName("fiscal_treatment" ) val fiscalTreatment : String? = null

) : ItemDetails {
    /**
     * Returns -1.0 whatever the fields hold, because no price is read from the response.
     */
    override fun getPrice(): Double
        = -1.0

    override fun getItemId(): String = itemId

    override fun getType(): String = type

    override fun getTitle(): String = title
}
