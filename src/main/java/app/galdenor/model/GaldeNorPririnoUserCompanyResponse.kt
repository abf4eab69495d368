package app.galdenor.model

import app.benefit8.BenefitBudgetCompanyResponse

/**
 * Id and company are declared non-null, but budgets may be null rather than empty, so callers must
 * check it.
 */
data class GaldeNorPririnoUserCompanyResponse(
    @a40.b("id")
    val id: String,
    @a40.b("company")
    val company: BenefitBudgetCompanyResponse,
    @a40.b("first_name")
    val firstName: String?,
    @a40.b("last_name")
    val lastName: String?,
    @a40.b("status")
    val status: String?,
    @a40.b("budgets")
    val budgets: List<GaldeNorPririnoUserCompanyBudgetResponse>?
)
