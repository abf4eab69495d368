package errors

/**
 * The integrator's ui config names a value (a button type, a border width ...) that it does not
 * define. The failed lookup is kept as the cause.
 */
class InvalidConfigException(message: String, cause: Throwable?) : Exception(message, cause)
