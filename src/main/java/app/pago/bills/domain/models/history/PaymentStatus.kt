/*
 * Defines payment statuses with string values. safeValueOf matches on the value and returns
 * REJECTED for null or unmatched input.
 */
package app.pago.bills.domain.models.history

enum class PaymentStatus(val value: String) {
    REJECTED("rejected"),
    APPROVED("finalized"),
    PENDING("pending"),
    EXTERNAL_PAYMENT("external_payment");

    companion object {
        fun safeValueOf(value: String?) =
            PaymentStatus.values().firstOrNull { it.value == value } ?: REJECTED
    }

}
