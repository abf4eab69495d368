package subscription.model

import app.benefit8.BenefitBudgetCompanyResponse
import app.benefit8.BenefitPartnerResponse
import app.valnemex.LabelBenefitResponse
import java.io.Serializable

/**
 * id defaults to an empty string rather than null, so every instance has a non-null id. isEditable
 * stays nullable, so an unset value remains distinct from false.
 */
data class GaldeNorFinancialsSubscriptionItemResponse(
    @a40.b("id")
    val id: String = "",
    @a40.b("name")
    val name: String? = null,
    @a40.b("partner")
    val partner: BenefitPartnerResponse? = null,
    @a40.b("pay_at")
    val payAt: GaldeNorFinancialsSubscriptionItemPayAtResponse? = null,
    @a40.b("total")
    val total: GaldeNorFinancialsSubscriptionItemTotalResponse? = null,
    @a40.b("payment_method")
    val paymentMethod: GaldeNorFinancialsSubscriptionItemPaymentMethodResponse? = null,
    @a40.b("company")
    val company: BenefitBudgetCompanyResponse? = null,
    @a40.b("benefit")
    val benefit: LabelBenefitResponse? = null,
    @a40.b("notice")
    val notice: GaldeNorFinancialsSubscriptionItemNoticeResponse? = null,
    @a40.b("is_editable")
    val isEditable: Boolean? = null
) : Serializable
