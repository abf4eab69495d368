/*
 * Error kinds for account sync, each tied to a message key.
 */
package app.pago.bills.domain.models.sync

enum class SyncAccountErrorType(val message: String?) {
    DIGI("customEnrolmentRDS"),
    EBLOC("customEnrolmentEbloc"),
    WRONG_CREDENTIALS("loginExceptionEnrolment"),
    OTHER(null);

    companion object {
        fun safeValueOf(message: String?): SyncAccountErrorType {
            // Null and unknown keys both resolve to OTHER.
            return values().firstOrNull { it.message == message } ?: OTHER
        }
    }
}
