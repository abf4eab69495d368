package app.benefit8

import java.io.Serializable

/**
 * id is non-null, while name and logo may be missing.
 */
data class BenefitBudgetCompanyResponse(
    @a40.b("id")
    var id: String,
    @a40.b("name")
    var name: String?,
    @a40.b("logo")
    var logo: String?
) : Serializable
