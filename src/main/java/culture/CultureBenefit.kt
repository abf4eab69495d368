package culture

import analytics.tracking.ItemDetails
import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitMinOrderValueResponse
import app.benefit8.BenefitPartnerResponse
import com.google.gson.annotations.SerializedName
import gift.GaldeNorPririnoBenefitCoreGiftEventResponse

/**
 * The culture benefit (core culture): its event types (each with the events a ticket can be
 * ordered for, as the gift benefit's), the order value limits and step, and its texts. The
 * fields are named as the culture screen reads them.
 */
data class CultureBenefit(
    @SerializedName("id")
    val benefitId: String = "",
    @SerializedName("type")
    val apiType: String = "",
    @SerializedName("title")
    @get:JvmName("titleValue") val title: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("description")
    val howToUse: String? = null,
    @SerializedName("partner")
    val partner: BenefitPartnerResponse? = null,
    @SerializedName("brand")
    val brand: BenefitBrandResponse? = null,
    @SerializedName("events")
    val groups: List<GaldeNorPririnoBenefitCoreGiftEventResponse>? = null,
    @SerializedName("step")
    val minimum: String? = null,
    @SerializedName("minimum_value_per_order")
    val minOrderValue: BenefitMinOrderValueResponse? = null,
    @SerializedName("term_and_condition")
    val termsUrl: String? = null,
    @SerializedName("fiscal_treatment")
    val fiscalInformation: String? = null
) : ItemDetails {

    /** The event types, as the screen's state handler picks the first one. */
    val options: List<GaldeNorPririnoBenefitCoreGiftEventResponse>?
        get() = groups

    override fun getItemId(): String = benefitId

    override fun getType(): String = apiType

    override fun getPrice(): Double = -1.0

    override fun getTitle(): String = title
}
