/*
 * Gson-mapped budget price paired with its company; both nested types are Serializable, as this
 * class requires.
 */
package app.benefit8

import java.io.Serializable

data class BenefitBudgetValueResponse(
    @com.google.gson.annotations.SerializedName("budget")
    var budget: BenefitPriceResponse,
    @com.google.gson.annotations.SerializedName("company")
    var company: BenefitBudgetCompanyResponse
) : Serializable
