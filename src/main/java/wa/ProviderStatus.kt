package wa

/**
 * Status of a bills provider as the server sends it. Providers in an ENROLMENT_SCAN state are
 * enrolled by scanning a bill; ALLOW lets the user also enrol by form, FORCE only by scan.
 */
enum class ProviderStatus {
    ACTIVE,
    ENROLMENT_SCAN,
    ENROLMENT_SCAN_ALLOW_ENROLMENT,
    ENROLMENT_SCAN_FORCE_ENROLMENT;

    companion object {
        /**
         * Reads the server's or the stored text (any case); an unknown or missing value is ACTIVE.
         */
        fun fromRawValue(rawValue: String?): ProviderStatus =
            entries.firstOrNull { it.name.equals(rawValue, ignoreCase = true) } ?: ACTIVE
    }
}
