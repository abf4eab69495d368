package galdenor.pririno.summary

/**
 * Every section is nullable, so any one may be absent and each must be null-checked before use.
 */
data class GaldeNorPririnoSummaryData(
    @a40.b("available") val available : GaldeNorPririnoSummaryItemData?,
    @a40.b("year_budget") val yearBudget : GaldeNorPririnoSummaryItemData?,
    @a40.b("month_allocations") val monthAllocations : GaldeNorPririnoSummaryItemData?,
    @a40.b("last_budget_credit") val lastBudgetCredit : GaldeNorPririnoSummaryItemData?,
    @a40.b("month_taxes") val monthTaxes : GaldeNorPririnoSummaryItemData?,
    @a40.b("ppp3") val ppp3: GaldeNorPririnoSummaryItemData?,
)
