/*
 * Gson-mapped subscription item that nests partner, pay-at, total, payment method, company,
 * benefit and notice blocks beside its id, name and is_editable flag. Every parameter has a
 * default, so the JVM gets a no-arg constructor and any JSON key that is absent keeps its default.
 */
package subscription.model

import app.benefit8.BenefitBudgetCompanyResponse
import app.benefit8.BenefitPartnerResponse
import app.valnemex.LabelBenefitResponse
import java.io.Serializable

/**
 * id is the only non-null-typed field and becomes an empty string when the key is missing. An
 * explicit JSON null is still written by reflection. Java serialization fails unless every
 * non-null nested object is Serializable too.
 */
data class GaldeNorFinancialsSubscriptionItemResponse(
    @com.google.gson.annotations.SerializedName("id")
    val id: String = "",
    @com.google.gson.annotations.SerializedName("name")
    val name: String? = null,
    @com.google.gson.annotations.SerializedName("partner")
    val partner: BenefitPartnerResponse? = null,
    @com.google.gson.annotations.SerializedName("pay_at")
    val payAt: GaldeNorFinancialsSubscriptionItemPayAtResponse? = null,
    @com.google.gson.annotations.SerializedName("total")
    val total: GaldeNorFinancialsSubscriptionItemTotalResponse? = null,
    @com.google.gson.annotations.SerializedName("payment_method")
    val paymentMethod: GaldeNorFinancialsSubscriptionItemPaymentMethodResponse? = null,
    @com.google.gson.annotations.SerializedName("company")
    val company: BenefitBudgetCompanyResponse? = null,
    @com.google.gson.annotations.SerializedName("benefit")
    val benefit: LabelBenefitResponse? = null,
    @com.google.gson.annotations.SerializedName("notice")
    val notice: GaldeNorFinancialsSubscriptionItemNoticeResponse? = null,
    @com.google.gson.annotations.SerializedName("is_editable")
    val isEditable: Boolean? = null
) : Serializable
