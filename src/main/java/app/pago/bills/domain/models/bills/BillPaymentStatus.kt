/*
 * Lists the payment states a bill can be in.
 */
package app.pago.bills.domain.models.bills

enum class BillPaymentStatus {
    FINALIZED,
    PENDING,
    USER_RESET,
    REJECTED;

    companion object {
        /**
         * Matches names case-insensitively and returns null rather than throwing, so "pending"
         * gives PENDING.
         */
        fun safeValueOf(rawValue: String): BillPaymentStatus? {
            return values().firstOrNull { it.name.uppercase() == rawValue.uppercase() }
        }
    }
}
