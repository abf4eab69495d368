/*
 * Gson-mapped brand name plus a nested BenefitBrandCountryResponse, both nullable.
 */
package app.benefit8

import java.io.Serializable

data class BenefitBrandResponse(
    @com.google.gson.annotations.SerializedName("name")
    var name: String?,
    @com.google.gson.annotations.SerializedName("country")
    var country: BenefitBrandCountryResponse?
) : Serializable
