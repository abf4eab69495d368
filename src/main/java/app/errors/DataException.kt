package app.errors

/**
 * Data the app received or holds does not fit what it expects (for example a subscription id that
 * no listed plan carries).
 */
class DataException(message: String, cause: Throwable?) : Exception(message, cause)
