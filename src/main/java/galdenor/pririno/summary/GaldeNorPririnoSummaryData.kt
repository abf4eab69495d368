/*
 * Gson model for a summary payload: each of six JSON keys maps to a nullable
 * GaldeNorPririnoSummaryItemData, so a missing key or an explicit null leaves that field null.
 */
package galdenor.pririno.summary

data class GaldeNorPririnoSummaryData(
    @com.google.gson.annotations.SerializedName("available") val available : GaldeNorPririnoSummaryItemData?,
    @com.google.gson.annotations.SerializedName("year_budget") val yearBudget : GaldeNorPririnoSummaryItemData?,
    @com.google.gson.annotations.SerializedName("month_allocations") val monthAllocations : GaldeNorPririnoSummaryItemData?,
    @com.google.gson.annotations.SerializedName("last_budget_credit") val lastBudgetCredit : GaldeNorPririnoSummaryItemData?,
    @com.google.gson.annotations.SerializedName("month_taxes") val monthTaxes : GaldeNorPririnoSummaryItemData?,
    @com.google.gson.annotations.SerializedName("ppp3") val ppp3: GaldeNorPririnoSummaryItemData?,
)
