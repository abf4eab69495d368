/*
 * Gson model of a voucher as the server sends it. Each SerializedName key maps a JSON field to its
 * property, such as "id" to voucherId. The optional fields default to null, and voucherValues
 * holds the voucher's per-value entries.
 */
package benefit.voucher

import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitPartnerResponse
import com.google.gson.annotations.SerializedName

data class DordeLorResponse(
    @SerializedName("id")
    val voucherId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("partner")
    val partner: BenefitPartnerResponse? = null,
    @SerializedName("brand")
    val brand: BenefitBrandResponse? = null,
    @SerializedName("voucher_values")
    val voucherValues: List<DordeLorValueResponse>? = null,
    @SerializedName("product_link")
    val productLink: String? = null,
    @SerializedName("term_and_condition")
    val termsAndConditions: String? = null,
    @SerializedName("fiscal_treatment")
    val fiscalTreatment: String? = null
) {

    override fun toString(): String {
        // The text labels several fields with names other than their properties, such as type as
        // apiType and fiscalTreatment as fiscalInformation.
        return "GaldeNorPririnoBenefitDordeLorResponse(id=$voucherId, apiType=$type, title=$title, imageUrl=$imageUrl, partner=$partner, brand=$brand, voucherValues=$voucherValues, productLink=$productLink, termsAndConditionsContent=$termsAndConditions, fiscalInformation=$fiscalTreatment)"
    }

}
