package app.checkout2

import com.google.gson.annotations.SerializedName as b
import app.benefit8.BenefitPriceResponse
import java.io.Serializable

/**
 * Every field is nullable, so enabled and subscription each have three states: true, false or
 * null.
 */
data class PaymentChannelResponse(
    @b("id")
    val id: String?,
    @b("type")
    val type: String?,
    @b("text")
    val text: String?,
    @b("company")
    val company: String?,
    @b("enabled")
    val enabled: Boolean?,
    @b("subscription")
    val subscription: Boolean?,
    @b("reason")
    val reason: String?,
    @b("image")
    val image: String?,
    @b("budget")
    val budget: BenefitPriceResponse?,
    @b("budget_validity")
    val budgetValidity: String?,
    @b("net")
    val net: BenefitPriceResponse?,
    @b("taxes")
    val taxes: List<TaxGroupResponse>?,
    @b("total")
    val total: BenefitPriceResponse?,
    @b("core_card_type")
    val coreCardType: CardTypeResponse?
): Serializable {
    /**
     * Output relabels net as productNetPrice and taxes as taxesGroupsList, so search logs by those
     * names.
     */
    override fun toString(): String {
        return "GaldeNorPririnoCheckoutPaymentChannelResponse(id=$id, type=$type, text=$text, company=$company, enabled=$enabled, subscription=$subscription, reason=$reason, image=$image, budget=$budget, budgetValidity=$budgetValidity, productNetPrice=$net, taxesGroupsList=$taxes, total=$total, coreCardType=$coreCardType)"
    }
}
