/*
 * Holds a freemium authorization failure with an optional type and message plus a uuid string, and
 * converts it into the freemium library's FreemiumAuthorizationError.
 */
package app.pago.bills.domain.models.error

import app.freemium.state.FreemiumAuthorizationError
import app.freemium.state.FreemiumErrorType

data class PagoFreemiumAuthorizationError(
    val errorType: ErrorType?,
    val errorMessage: String?,
    val uuid: String
) {
    enum class ErrorType {
        CANCELLED, REJECTED;

        /**
         * Maps each case to the FreemiumErrorType value of the same name.
         */
        internal fun toFreemiumErrorType(): FreemiumErrorType {
            return when (this) {
                CANCELLED -> FreemiumErrorType.CANCELLED
                REJECTED -> FreemiumErrorType.REJECTED
            }
        }
    }

    internal fun toFreemiumErrorModel(): FreemiumAuthorizationError {
        // A null errorType stays null, and the uuid is parsed with toLong, so a non-numeric uuid
        // such as "ab" throws NumberFormatException.
        return FreemiumAuthorizationError(errorType?.toFreemiumErrorType(), errorMessage, uuid.toLong())
    }
}
