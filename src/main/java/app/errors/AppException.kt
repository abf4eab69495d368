package app.errors

/** A state the freemium flow can't go on from (a chosen plan that the plan list doesn't carry). */
class AppException(message: String, cause: Throwable?) : Exception(message, cause)
