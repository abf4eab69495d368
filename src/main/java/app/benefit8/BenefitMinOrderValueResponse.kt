/*
 * Gson-mapped optional price plus a non-null valid_from string.
 */
package app.benefit8

data class BenefitMinOrderValueResponse(
    @com.google.gson.annotations.SerializedName("value")
    var value: BenefitPriceResponse?,
    @com.google.gson.annotations.SerializedName("valid_from")
    var validFrom: String
)
