package errors

/** A result read in a state it can't be in (a loading value where a finished one was awaited). */
class InvalidStateException(message: String, cause: Throwable?) : IllegalStateException(message, cause)
