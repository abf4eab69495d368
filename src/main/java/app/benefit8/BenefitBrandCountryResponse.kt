/*
 * Gson-mapped name and flag fields; Serializable because the Serializable BenefitBrandResponse
 * holds it.
 */
package app.benefit8

import java.io.Serializable

data class BenefitBrandCountryResponse(
    @com.google.gson.annotations.SerializedName("name")
    var name: String?,
    @com.google.gson.annotations.SerializedName("flag")
    var flagIconUrl: String?
) : Serializable
