/*
 * Describes one payment option in a JSON reply: identity and display text, enabled and
 * subscription flags with a reason, a budget with its validity, and a price split into net, tax
 * groups and total. Prices reuse BenefitPriceResponse, and card choices nest through
 * CardTypeResponse. Every property is nullable, so callers must handle absent keys.
 */
package app.checkout2

import com.google.gson.annotations.SerializedName
import app.benefit8.BenefitPriceResponse
import java.io.Serializable

data class PaymentChannelResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("company")
    val company: String?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("subscription")
    val subscription: Boolean?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("budget")
    val budget: BenefitPriceResponse?,
    @SerializedName("budget_validity")
    val budgetValidity: String?,
    @SerializedName("net")
    val net: BenefitPriceResponse?,
    @SerializedName("taxes")
    val taxes: List<TaxGroupResponse>?,
    @SerializedName("total")
    val total: BenefitPriceResponse?,
    @SerializedName("core_card_type")
    val coreCardType: CardTypeResponse?
): Serializable {
    /**
     * Prints net and taxes under the labels productNetPrice and taxesGroupsList, so the text
     * differs from the property names.
     */
    override fun toString(): String {
        return "GaldeNorPririnoCheckoutPaymentChannelResponse(id=$id, type=$type, text=$text, company=$company, enabled=$enabled, subscription=$subscription, reason=$reason, image=$image, budget=$budget, budgetValidity=$budgetValidity, productNetPrice=$net, taxesGroupsList=$taxes, total=$total, coreCardType=$coreCardType)"
    }
}
