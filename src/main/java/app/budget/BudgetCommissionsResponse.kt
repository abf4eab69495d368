package app.budget

import com.google.gson.annotations.SerializedName as b

data class BudgetCommissionsResponse(
    @b("budget") val budget: BudgetItem?,
    @b("commissions") val commissions: List<CommissionItem>?
) {
    /**
     * Commissions print through their own toString, each under its fixed label.
     */
    override fun toString(): String {
        return "GaldeNorPririnoCashClubResponse(budget=$budget, commissions=$commissions)"
    }
}
