/*
 * Lists entity statuses, each tied to its lowercase raw string.
 */
package app.pago.payment.data.dto.payment

enum class PagoEntityStatus(val status: String) {
    FINALIZED("finalized"),
    PENDING("pending"),
    REJECTED("rejected");

    companion object {
        @Throws(Exception::class)
        fun safeValueOf(rawValue: String): PagoEntityStatus =
            values().find { it.status == rawValue }
                ?: throw Exception("Unknown status: $rawValue")
    }
}
