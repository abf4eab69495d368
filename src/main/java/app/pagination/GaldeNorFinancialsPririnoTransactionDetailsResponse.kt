/*
 * Gson fills this class from a transaction details JSON object with tax groups, value, total, a
 * reason and a cancel flag. The reason can come from either reject_reason or reason; if both
 * appear, the one later in the JSON wins.
 */
package app.pagination

import app.benefit8.BenefitPriceResponse
import app.checkout2.TaxGroupResponse
import com.google.gson.annotations.SerializedName

data class GaldeNorFinancialsPririnoTransactionDetailsResponse(
    @SerializedName("taxes")
    val taxesGroupsList: List<TaxGroupResponse>?,
    @SerializedName("value")
    val value: BenefitPriceResponse?,
    @SerializedName("total")
    val total: BenefitPriceResponse?,
    @SerializedName("reject_reason", alternate = ["reason"])
    val reason: String?,
    @SerializedName("is_cancelable")
    val isCancelable: Boolean?,
)
