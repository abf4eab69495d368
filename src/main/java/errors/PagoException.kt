package errors

/**
 * The bills SDK met a state it cannot handle (a style missing from the ui config, a date outside
 * the allowed range ...).
 */
class PagoException(message: String, cause: Throwable?) : Exception(message, cause)
