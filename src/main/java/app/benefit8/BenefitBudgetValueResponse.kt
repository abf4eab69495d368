package app.benefit8

import java.io.Serializable

/**
 * Both budget and company are non-null, unlike most sibling responses.
 */
data class BenefitBudgetValueResponse(
    @a40.b("budget")
    var budget: BenefitPriceResponse,
    @a40.b("company")
    var company: BenefitBudgetCompanyResponse
) : Serializable
