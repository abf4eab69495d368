package app.budget

import com.google.gson.annotations.SerializedName as b
import app.benefit8.BenefitPriceResponse

data class BudgetItem(
    @b("id") val id: String,
    @b("type") val type: String?,
    @b("value") val value: BenefitPriceResponse?
) {
    /**
     * Replaces the generated text; prints this fixed label, not the class name.
     */
    override fun toString(): String {
        return "GaldeNorPririnoCashClubBudgetResponse(id=$id, type=$type, value=$value)"
    }
}
