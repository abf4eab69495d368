/*
 * Gson reads a transaction details JSON object into this class, using the snake_case keys in the
 * annotations. Only carbon, partner and reason are public. The other fields are private, so code
 * outside the class cannot read them, yet they still count in the generated equals, hashCode and
 * toString.
 */
package app.pagination

import app.benefit8.BenefitPartnerResponse
import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class GaldeNorFinancialsCoreTransactionDetailsResponse(
    @SerializedName("transaction_id")
    private val transactionId: String?,
    @SerializedName("transaction_ref")
    private val transactionRef: String?,
    @SerializedName("transaction_status")
    private val transactionStatus: String?,
    @SerializedName("transaction_type")
    private val transactionType: String?,
    @SerializedName("transaction_mdes")
    private val transactionMdes: String?,
    @SerializedName("account_id")
    private val accountId: String?,
    @SerializedName("view_id")
    private val viewId: String?,
    @SerializedName("carbon")
    val carbon: GaldeNorFinancialsCoreTransactionDetailsCarbon?,
    @SerializedName("pan")
    private val pan: String?,
    @SerializedName("partner")
    val partner: BenefitPartnerResponse?,
    @SerializedName("date")
    private val date: String?,
    @SerializedName("amount")
    private val amount: BenefitPriceResponse?,
    @SerializedName("reason")
    val reason: String?
)
