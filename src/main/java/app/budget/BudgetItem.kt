/*
 * Gson model of a budget with a required id and an optional type and value; toString prints the
 * fields under a fixed label rather than the class name.
 */
package app.budget

import com.google.gson.annotations.SerializedName
import app.benefit8.BenefitPriceResponse

data class BudgetItem(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: BenefitPriceResponse?
) {
    override fun toString(): String {
        return "GaldeNorPririnoCashClubBudgetResponse(id=$id, type=$type, value=$value)"
    }
}
