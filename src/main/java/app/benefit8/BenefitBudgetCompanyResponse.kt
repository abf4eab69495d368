/*
 * Gson-mapped id, name and logo; id is the one non-null field.
 */
package app.benefit8

import java.io.Serializable

data class BenefitBudgetCompanyResponse(
    @com.google.gson.annotations.SerializedName("id")
    var id: String,
    @com.google.gson.annotations.SerializedName("name")
    var name: String?,
    @com.google.gson.annotations.SerializedName("logo")
    var logo: String?
) : Serializable
