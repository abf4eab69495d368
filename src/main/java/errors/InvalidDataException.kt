package errors

/**
 * Data from the server that the SDK can't use (an unknown subscription type ...). The cause, when
 * there is one, is kept.
 */
class InvalidDataException(message: String, cause: Throwable?) : Exception(message, cause)
