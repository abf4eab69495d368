/*
 * Builds the body that reports a subscription payment outcome; callers may pass a Status, which
 * the secondary constructor turns into its string value.
 */
package app.pago.freemium.data.api.dto

data class UpdateSubscriptionPaymentStatusDto (
    val status: String,
    val statusDetails: String?,
    val userSubscriptionId: Long
) {
    constructor(status: Status, statusDetails: String?, userSubscriptionId: Long) : this(
        status = status.value,
        statusDetails = statusDetails,
        userSubscriptionId = userSubscriptionId
    )

    /**
     * Each constant carries the lowercase string that is stored in the status field.
     */
    enum class Status(val value: String) {
        AUTHORIZED("authorized"),
        CANCELLED("cancelled"),
        REJECTED("rejected"),
        USER_RESET("user_reset")
    }
}
