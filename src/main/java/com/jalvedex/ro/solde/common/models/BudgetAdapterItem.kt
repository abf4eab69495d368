package com.jalvedex.ro.solde.common.models

/**
 * One budget card: which budget it shows, the amount split into its integer part and its ",dd"
 * decimals, and the period labels that apply to it (empty when not).
 */
data class BudgetAdapterItem(
    val type: BudgetType,
    val integerPart: String,
    val decimalPart: String,
    val monthLbl: String = "",
    val yearLbl: String = "",
    val dateLbl: String = ""
) {
    enum class BudgetType {
        YEAR_BUDGET,
        MONTH_ALLOCATIONS,
        LAST_BUDGET_CREDIT,
        MONTH_TAXES,
        PPP3_BUDGET
    }
}
