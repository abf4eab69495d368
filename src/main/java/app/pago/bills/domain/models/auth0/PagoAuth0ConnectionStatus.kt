package app.pago.bills.domain.models.auth0

/**
 * State of a provider account connection as the status endpoint reports it.
 */
enum class PagoAuth0ConnectionStatus {
    PENDING,
    CRAWLING,
    SUCCESS,
    FAILED,
    EXPIRED,
    UNKNOWN;

    companion object {
        /**
         * Reads the raw status by name, ignoring case; a missing or unknown status is UNKNOWN.
         */
        fun from(status: String?): PagoAuth0ConnectionStatus =
            entries.firstOrNull { it.name.equals(status, ignoreCase = true) } ?: UNKNOWN
    }
}
