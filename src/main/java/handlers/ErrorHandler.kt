package handlers

/**
 * The error side of a request whose failure changes nothing on screen: the Throwable is taken and
 * dropped, so it does not reach Rx's global error handler. kind is kept as the callers give it.
 */
class ErrorHandler(val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        error as Throwable?
    }
}
