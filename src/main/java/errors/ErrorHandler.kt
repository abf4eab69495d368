package errors

/**
 * Receives the error a request ended with (DispatchLambda 10 passes it the Throwable).
 */
fun interface ErrorHandler {
    fun onError(error: Throwable)
}
