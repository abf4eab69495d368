/*
 * Gson model of a private pension benefit that also serves as `ItemDetails`, exposing `id`,
 * `apiType` and `title` through that interface. `getPrice` returns a fixed -1.0 rather than a
 * value from the JSON. Nested partner, brand, contract value and option objects are nullable.
 */
package benefit.pension

import com.google.gson.annotations.SerializedName as b
import analytics.tracking.ItemDetails
import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitPartnerResponse

data class PensionBenefitResponse(
    @b("id")
    val id: String,
    @b("type")
    val apiType: String,
    @b("title")
    @get:JvmName("titleValue")
    val title: String,
    @b("image_url")
    val imageUrl: String,
    @b("partner")
    val partner: BenefitPartnerResponse?,
    @b("brand")
    val brand: BenefitBrandResponse?,
    @b("description")
    val description: String?,
    @b("rationale")
    val rationale: String?,
    @b("contract_value")
    val contractValue: ContractValueResponse?,
    @b("available_options")
    val availableOptions: AvailableOptionsResponse?,
    @b("product_link")
    val productLink: String?,
    @b("term_and_condition")
    val termsAndConditions: String?,
    @b("fiscal_treatment")
    val fiscalInformation: String?
) : ItemDetails {
    override fun getItemId(): String? {
        return id
    }

    override fun getType(): String? {
        return apiType
    }

    // Pension benefits carry no price
    override fun getPrice(): Double {
        // Negative rather than zero, so this value cannot be mistaken for a real zero price.
        return -1.0
    }

    override fun getTitle(): String? {
        return title
    }

    override fun toString(): String {
        // The label `termsAndConditionsContent` differs from the property name
        // `termsAndConditions`.
        return "GaldeNorPririnoBenefitPrivatePensionResponse(id=$id, apiType=$apiType, title=$title, imageUrl=$imageUrl, partner=$partner, brand=$brand, description=$description, rationale=$rationale, contractValue=$contractValue, availableOptions=$availableOptions, productLink=$productLink, termsAndConditionsContent=$termsAndConditions, fiscalInformation=$fiscalInformation)"
    }
}
