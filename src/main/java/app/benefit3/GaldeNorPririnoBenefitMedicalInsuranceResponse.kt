/*
 * Gson-mapped medical insurance benefit that also serves as an ItemDetails for analytics tracking.
 * Id, type and title come straight from the JSON, and several JSON keys are stored under
 * differently named properties. The price is always reported as -1.0 instead of being read from
 * the contract value.
 */
package app.benefit3

import analytics.tracking.ItemDetails
import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitPartnerResponse
import com.google.gson.annotations.SerializedName

internal data class GaldeNorPririnoBenefitMedicalInsuranceResponse(
    @SerializedName("id") val id: String,
    @SerializedName("type") val apiType: String,
    @SerializedName("title") @get:JvmName("titleValue") val title: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("partner") val partner: BenefitPartnerResponse?,
    @SerializedName("brand") val brand: BenefitBrandResponse?,
    @SerializedName("description") val description: String?,
    @SerializedName("rationale") val rationale: String?,
    @SerializedName("contract_value") val contractValue: GaldeNorPririnoBenefitMedicalInsuranceContractValueResponse?,
    @SerializedName("product_link") val productLink: String?,
    @SerializedName("term_and_condition") val termsAndConditionsContent: String?,
    @SerializedName("fiscal_treatment") val fiscalInformation: String?,
    @SerializedName("prefill_contract_number") val prefilledContractNumber: String?,
    @SerializedName("prefill_contract_value") val prefilledContractValue: String?,
) : ItemDetails {
    /**
     * The title under another name; getTitle reads through it.
     */
    val itemName: String
        get() = title
    override fun getTitle(): String = itemName
    override fun getItemId(): String
        = id
    override fun getType(): String
        = apiType
    override fun getPrice(): Double
        = -1.0

    /** The benefit's own terms text. */
    fun getTermAndCondition(): String? = termsAndConditionsContent

    /** The benefit's fiscal treatment notice. */
    fun getFiscalTreatment(): String? = fiscalInformation
}
