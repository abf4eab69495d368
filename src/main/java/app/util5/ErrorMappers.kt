package app.util5

import app.adapters.ErrorResource
import app.adapters.ErrorType
import java.io.IOException
import retrofit2.HttpException

/**
 * Turns a failed request's throwable into the [ErrorResource] that the screens show.
 */
object ErrorMappers {
    /**
     * An HTTP error answer keeps its body for the message; a network failure is a connection
     * error; anything else is a general error.
     */
    @JvmStatic
    fun mapThrowableToError(throwable: Throwable): ErrorResource = when (throwable) {
        is HttpException -> ErrorResource(ErrorType.HTTP_ERROR, throwable)
        is IOException -> ErrorResource(ErrorType.CONNECTION_ERROR, throwable)
        else -> ErrorResource(ErrorType.GENERAL_ERROR, throwable)
    }

    @JvmStatic
    fun map(throwable: Throwable): ErrorResource = mapThrowableToError(throwable)

    fun from(throwable: Throwable): ErrorResource = mapThrowableToError(throwable)
}

fun Throwable.mapThrowableToError(): ErrorResource = ErrorMappers.mapThrowableToError(this)
