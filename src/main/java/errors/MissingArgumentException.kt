package errors

/**
 * A screen was opened without an argument it cannot work without (the signing screen's IBAN or
 * account holder name).
 */
class MissingArgumentException(message: String?, cause: Throwable?) : IllegalArgumentException(message, cause)
