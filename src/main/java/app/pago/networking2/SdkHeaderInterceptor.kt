/*
 * Adds one kind of behaviour to OkHttp calls, chosen by the level given at construction. Level 0
 * sets Accept-Language from the configured locale. Level 1 turns any exception thrown further down
 * the chain into a synthetic error response. Every other level attaches the stored access token.
 * Each branch calls proceed exactly once with the request it builds.
 */
package app.pago.networking2

import app.pago.core.config.PagoLocale
import app.pago.core.config.DalraLixManager
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * LEVEL 0 - Add Accept-Language
 * LEVEL 1 - Intercept response error
 * LEVEL 2 - Add access token to http request
 */
class SdkHeaderInterceptor(val level: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return when(level) {
            0 -> {
                val request = chain.request().newBuilder()
                // The when covers every PagoLocale value; only RO gets ro_RO, and the other four
                // all send en_RO.
                request.addHeader("Accept-Language", when(DalraLixManager.locale) {
                    PagoLocale.RO -> "ro_RO"
                    PagoLocale.EN, PagoLocale.IT, PagoLocale.PL, PagoLocale.HU -> "en_RO"
                })

                chain.proceed(request.build())
            }
            1 -> {
                val request = chain.request()

                try {
                    chain.proceed(request)
                } catch (e: Exception) {
                    val errorCode: Int
                    val errorMessage: String

                    // A SocketTimeoutException becomes 408 and any other exception becomes 500. In
                    // both cases the body is the exception's toString wrapped in braces, with no
                    // content type.
                    if (e is SocketTimeoutException) {
                        errorCode = 408
                        errorMessage = "Socket timeout error"

                        // If socket timeout error (HttpCode 408)
                    } else {
                        errorCode = 500
                        errorMessage = "Unknown error"
                    }
                    Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .code(errorCode)
                        .message(errorMessage)
                        .body("{$e}".toResponseBody(null))
                        .build()
                }
            }
            else -> { // Level 2
                val request = chain.request()

                val pagoToken = DalraLixManager.pagoToken.orEmpty()
                val pagoTokenPrefix = DalraLixManager.pagoTokenPrefix
                val pagoTokenKey = DalraLixManager.pagoTokenKey

                // A null or empty token leaves the request unchanged. Otherwise any existing
                // header under the key is removed first, so exactly one value is sent: the prefix
                // followed by the token.
                if (pagoToken.isNotEmpty()) {
                    chain.proceed(
                        request.newBuilder()
                            .removeHeader(pagoTokenKey)
                            .addHeader(pagoTokenKey, "$pagoTokenPrefix$pagoToken")
                            .build()
                    )
                } else {
                    chain.proceed(request)
                }
            }
        }
    }
}
