package errors

/**
 * A stored key that could not be read.
 */
class KeyParseException(message: String?, cause: Throwable? = null) : Exception(message, cause)
