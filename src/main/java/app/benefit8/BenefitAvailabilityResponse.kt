/*
 * Gson-mapped pair of nullable strings read from the JSON fields start and end.
 */
package app.benefit8

data class BenefitAvailabilityResponse(
    @com.google.gson.annotations.SerializedName("start")
    var startDate: String?,
    @com.google.gson.annotations.SerializedName("end")
    var endDate: String?
)
