package exceptions

/**
 * A date from the server is not in the expected format.
 */
class InvalidDateFormatException(message: String, cause: Throwable?) : Exception(message, cause)
