/*
 * Holds one voucher value that Gson maps from JSON and exposes to analytics through ItemDetails.
 * The title comes from name, the price is parsed from the price's raw text, and the id and type
 * are returned as they stand. Missing or unreadable prices become a marker number instead of
 * failing.
 */
package galdenor.voucher

import com.google.gson.annotations.SerializedName as b
import analytics.tracking.ItemDetails
import app.benefit8.BenefitAvailabilityResponse
import app.benefit8.BenefitPartnerResponse
import app.benefit8.BenefitPriceResponse

data class VoucherValue(
    @b("id")
    val voucherId: String,

    @b("name")
    val name: String?,

    @b("details")
    val details: String?,

    @b("description")
    val description: String?,

    @b("status")
    val status: String?,

    @b("only_personal")
    val onlyPersonal: Boolean,

    @b("price")
    val price: BenefitPriceResponse?,

    @b("original_price")
    val originalPrice: BenefitPriceResponse?,

    @b("availability")
    val availability: BenefitAvailabilityResponse?,

    @b("is_selected")
    val isSelected: Boolean,

    @b("term_and_condition")
    val termsAndConditions: String?,

    @b("partner")
    val partner: BenefitPartnerResponse?,

    @b("voucher_usage")
    val voucherUsage: String?

) : ItemDetails {

    override fun getTitle(): String {
        // A null name gives an empty title.
        return name.orEmpty()
    }

    // -1.0 when the price is missing or not a number
    override fun getPrice(): Double {
        if (price == null) return -1.0
        // Because price is a val, the null check above lets it be used directly here. A raw value
        // of "12.50" yields 12.5, while "12,50" or a null raw yields -1.0.
        return price.raw?.let { it.toDoubleOrNull() } ?: -1.0
    }

    override fun getItemId(): String {
        return voucherId
    }

    override fun getType(): String {
        // Every VoucherValue reports the same type, whatever its status or price.
        return "voucher"
    }


    override fun toString(): String {
        return "GaldeNorPririnoBenefitVoucherValueResponse(id=$voucherId, name=$name, details=$details, description=$description, apiStatus=$status, onlyPersonal=$onlyPersonal, price=$price, originalPrice=$originalPrice, availability=$availability, isSelected=$isSelected, termsAndConditionsContent=$termsAndConditions, partner=$partner, voucherUsageInfo=$voucherUsage)"
    }
}
