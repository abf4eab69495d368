/*
 * Describes a user's membership in a company. It nests the company as a
 * BenefitBudgetCompanyResponse and holds the user's name parts and status, plus an optional list
 * of GaldeNorPririnoUserCompanyBudgetResponse entries.
 */
package app.galdenor.model

import app.benefit8.BenefitBudgetCompanyResponse

data class GaldeNorPririnoUserCompanyResponse(
    @com.google.gson.annotations.SerializedName("id")
    val id: String,
    @com.google.gson.annotations.SerializedName("company")
    val company: BenefitBudgetCompanyResponse,
    @com.google.gson.annotations.SerializedName("first_name")
    val firstName: String?,
    @com.google.gson.annotations.SerializedName("last_name")
    val lastName: String?,
    @com.google.gson.annotations.SerializedName("status")
    val status: String?,
    @com.google.gson.annotations.SerializedName("budgets")
    val budgets: List<GaldeNorPririnoUserCompanyBudgetResponse>?
)
