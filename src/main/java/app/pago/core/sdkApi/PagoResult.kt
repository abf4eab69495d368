package app.pago.core.sdkApi

/**
 * Outcome of a call to the bills server as the flows emit it: the data, the server's error, or a
 * change of the loading state.
 */
sealed class PagoResult<out T> {

    data class Success<out T>(val data: T) : PagoResult<T>()

    data class Error(val error: PagoErrorResponse) : PagoResult<Nothing>()

    data class Loading(val isLoading: Boolean) : PagoResult<Nothing>()
}
