/*
 * Holds a Gson-parsed budget together with its list of commission items; either is left null when
 * missing from the JSON.
 */
package app.budget

import com.google.gson.annotations.SerializedName

data class BudgetCommissionsResponse(
    @SerializedName("budget") val budget: BudgetItem?,
    @SerializedName("commissions") val commissions: List<CommissionItem>?
) {
    override fun toString(): String {
        return "GaldeNorPririnoCashClubResponse(budget=$budget, commissions=$commissions)"
    }
}
