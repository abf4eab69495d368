/*
 * Holds a voucher that Gson maps from JSON, with its partner, its brand, the nested VoucherValue
 * options and the VoucherCountry list. Only id, type, title and image_url are declared non-null.
 */
package galdenor.voucher

import com.google.gson.annotations.SerializedName as b
import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitPartnerResponse

data class VoucherResponse(
    @b("id")
    val voucherId: String,

    @b("type")
    val voucherType: String,

    @b("title")
    val title: String,

    @b("image_url")
    val imageUrl: String,

    @b("partner")
    val partner: BenefitPartnerResponse?,

    @b("brand")
    val brand: BenefitBrandResponse?,

    @b("voucher_values")
    val voucherValues: List<VoucherValue>?,

    @b("countries")
    val countries: List<VoucherCountry>?,

    @b("product_link")
    val productLink: String?,

    @b("term_and_condition")
    val termsAndConditions: String?,

    @b("fiscal_treatment")
    val fiscalInformation: String?
) {

    /**
     * The printed names differ from the property names, for example apiType for voucherType and
     * termsAndConditionsContent for termsAndConditions. The nested lists print through their own
     * toString.
     */
    override fun toString(): String {
        return "GaldeNorPririnoBenefitVoucherResponse(id=$voucherId, apiType=$voucherType, title=$title, imageUrl=$imageUrl, partner=$partner, brand=$brand, voucherValues=$voucherValues, countries=$countries, productLink=$productLink, termsAndConditionsContent=$termsAndConditions, fiscalInformation=$fiscalInformation)"
    }
}
