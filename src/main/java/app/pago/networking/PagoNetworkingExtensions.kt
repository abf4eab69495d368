/*
 * Helpers for Retrofit results: one decodes Base64 text as UTF-8, and one folds a response
 * wrapping PagoResponse into a PagoResult.
 */
package app.pago.networking

import android.util.Base64
import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResponse
import app.pago.core.sdkApi.PagoResult
import retrofit2.Response
import java.nio.charset.Charset

fun decodeBase64(input: String): String {
    val decodedBytes = Base64.decode(input, Base64.DEFAULT)
    return String(decodedBytes, Charset.forName("UTF-8"))
}


fun <T> Response<PagoResponse<T>>.getPagoResponse(): PagoResult<T> {
    val body: PagoResponse<T>? = this.body()
    return when {
        this.isSuccessful && body != null && !body.error && body.data != null -> {
            PagoResult.Success(body.data!!)
        }

        // A 2xx response whose body carries an error flag or lacks data uses its own error screen
        // first, otherwise the popup below.
        this.isSuccessful && body?.errorScreen != null -> {
            PagoResult.Error(requireNotNull(body?.errorScreen))
        }

        this.isSuccessful -> {
            //Success, but error in body
            PagoResult.Error(PagoErrorResponse(message = body?.errorMsg, screenType = "popup"))
        }

        else -> {
            PagoResult.Error(PagoErrorResponse())
        }
    }
}

/**
 * Without this name the JVM signature would clash with the extension above, whose receiver also
 * compiles to a first Response parameter.
 */
@JvmName("pagoResultOf")
fun <T> getPagoResponse(response: Response<PagoResponse<T>>): PagoResult<T> = response.getPagoResponse()
