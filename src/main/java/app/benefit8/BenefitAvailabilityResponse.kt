package app.benefit8

/**
 * Both dates stay nullable raw strings and are never parsed here.
 */
data class BenefitAvailabilityResponse(
    @a40.b("start")
    var startDate: String?,
    @a40.b("end")
    var endDate: String?
)
