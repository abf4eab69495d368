/*
 * Gson model of one value of a voucher that also serves as ItemDetails for analytics. It reports
 * its id, its name or an empty title, a price read from price.raw, and the fixed type "sport". The
 * screen fields declared in the class body sit outside the primary constructor, so the data
 * class's equals, hashCode, copy and toString ignore them.
 */
package benefit.voucher

import analytics.tracking.ItemDetails
import app.benefit8.BenefitAvailabilityResponse
import app.benefit8.BenefitPartnerResponse
import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName

data class DordeLorValueResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("details")
    val details: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("only_personal")
    val onlyPersonal: Boolean = false,
    @SerializedName("price")
    val price: BenefitPriceResponse? = null,
    @SerializedName("availability")
    val availability: BenefitAvailabilityResponse? = null,
    @SerializedName("term_and_condition")
    val termsAndConditions: String? = null,
    @SerializedName("partner")
    val partner: BenefitPartnerResponse? = null,
    @SerializedName("voucher_usage")
    val voucherUsage: String? = null
) : ItemDetails {

    /*
     * The sport voucher screen's fields of a voucher value (a partner's discount): its text, its
     * discount, the partner's name, the how-to-use steps and the partner's subscription page.
     */
    @SerializedName("content")
    val content: String? = null

    @SerializedName("discount_value")
    val discountValue: String? = null

    @SerializedName("partner_name")
    val partnerName: String? = null

    /**
     * Entries of this list may themselves be null.
     */
    @SerializedName("how_to_use")
    val howToUse: List<String?> = emptyList()

    @SerializedName("subscription_link")
    val subscriptionLink: String? = null

    override fun getItemId(): String = id

    override fun getTitle(): String = name ?: ""

    /**
     * The raw price text "12.50" gives 12.5, while a missing price, missing raw text or unparsable
     * text such as "12,50" gives -1.0.
     */
    override fun getPrice(): Double =
        price?.raw?.toDoubleOrNull() ?: -1.0

    override fun getType(): String = "sport"

    override fun toString(): String {
        // Only the constructor properties appear here; content, discountValue and the other body
        // fields are left out.
        return "GaldeNorPririnoBenefitDordeLorValueResponse(id=$id, details=$details, name=$name, description=$description, apiStatus=$status, onlyPersonal=$onlyPersonal, price=$price, availability=$availability, termsAndConditionsContent=$termsAndConditions, partner=$partner, voucherUsageInfo=$voucherUsage)"
    }

}
