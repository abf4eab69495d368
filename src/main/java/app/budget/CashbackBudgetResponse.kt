package app.budget

import com.google.gson.annotations.SerializedName

/**
 * The cashback budget reply (BackendApi.getCashbackBudget): the cash club budget and its
 * commissions (the cash club screen reads them through [budget]).
 */
class CashbackBudgetResponse(
    @SerializedName("budget") val budget: BudgetCommissionsResponse?
)
