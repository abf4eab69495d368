package app.di

import android.content.Intent
import android.os.Handler
import android.util.Base64
import apilog.ShowLogTask
import app.util6.AndroidContextHelper
import java.nio.charset.StandardCharsets
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Interceptor whose behaviour is chosen by [id]: 0 adds the sign-up bearer headers, 1 the auth bearer
 * headers, 2 broadcasts certificate pinning failures, 3 adds the basic auth headers and any other value
 * logs the response body.
 */
class ApiInterceptor(val scope: hc0.b, val id: Int) : na0.v_2 {
    /**
     * The branch is fixed per instance by id. Ids 0 to 3 get their own behaviour, and every other
     * value, negatives included, logs the response body.
     */
    override fun intercept(chain: na0.u_2): na0.h0_2 {
        return when (id) {
            0 -> {
                intercept1(chain)
            }

            1 -> {
                intercept2(chain)
            }

            2 -> {
                try {
                    return (chain as sa0.e_2).b(chain.e)
                } catch (e: SSLPeerUnverifiedException) {
                    // The intent goes out before the exception is rethrown, so the caller still
                    // sees the pinning failure.
                    val intent = Intent("com.jalvedex.ro.solde.SslCertificateInvalid")
                    k6.b.a(AndroidContextHelper.context(scope)).c(intent)
                    throw e
                }
            }

            3 -> {
                try {
                    val request = (chain as sa0.e_2).e.b()
                    request.c("api_key", "YOUR_API_KEY")
                    // NO_WRAP keeps the encoded credentials on one line, because a line break
                    // would split the header value. For example, "a:b" encodes to "YTpi".
                    request.c(
                        "Authorization",
                        "Basic ${
                            Base64.encodeToString(
                                "${"android"}:${"YOUR_BASIC_AUTH_PASSWORD"}".toByteArray(),
                                Base64.NO_WRAP
                            )
                        }"
                    )
                    // Form-encoded content type here, unlike the JSON type set by the two bearer
                    // branches.
                    request.c("Content-Type", "application/x-www-form-urlencoded")
                    // The version literal appears twice in each of the three header blocks. Keep
                    // every copy in step.
                    request.c("X-Up-OS", "android; 1.29.0")
                    request.B("X-Up-Version", "1.29.0")
                    request.c("client-app-type", "mobile")
                    // These device and preference headers read named values from scope on each
                    // request. The same block is repeated in intercept1 and intercept2, so a
                    // change here belongs in all three.
                    request.c("X-Up-Device", scope.a<String>(fc0.b("deviceUuid"), null, String::class))
                    request.B("X-Up-Device-Name", scope.a<String>(fc0.b("deviceName"), null, String::class))
                    request.B("X-Up-Timezone", scope.a<String>(fc0.b("deviceTimeZone"), null, String::class))
                    request.B("X-Up-Language", scope.a<String>(fc0.b("selectedLanguage"), null, String::class))
                    request.B("X-Up-Country", scope.a<String>(fc0.b("selectedCountry"), null, String::class))
                    request.B("X-Up-DarkMode", scope.a<String>(fc0.b("isDarkMode"), null, String::class))
                    chain.b(request.j())
                } catch (e: Exception) {
                    // Any exception, including one thrown while proceeding, falls back to sending
                    // the original request without the added headers. A failure on that second
                    // attempt propagates.
                    uc0.d_2.a.b("Connectivity error ${e.message}")
                    (chain as sa0.e_2).b(chain.e)
                }
            }

            else -> {
                // Reads the whole response body and posts it together with the request URL for logging
                val realChain = chain as sa0.e_2
                val request = realChain.e
                val response = realChain.b(request)
                val body = response.g
                var originalResponse = body?.n().apply {
                    // Long.MAX_VALUE is passed as the limit so the whole body is taken before
                    // logging, however large it is.
                    this?.i(Long.MAX_VALUE)
                }
                var buffer = originalResponse?.g()
                // UTF-8 is used when there is no body or no charset comes back from it.
                var charset =
                    body?.k()?.a(StandardCharsets.UTF_8)
                        ?: StandardCharsets.UTF_8
                // json stays null when there is no body, and the log task is posted with that
                // null.
                var json: String? =
                    if (buffer != null) buffer.n().let { it.T(it.b_2, charset) } else null
                var url = request.a.b()
                // Posting hands the log work to the Handler's thread, so the response is returned
                // without waiting for it.
                scope.a<Handler>(null, null, Handler::class).post(ShowLogTask(url, json, 1))

                response
            }
        }
    }

    /**
     * Adds the auth bearer headers. The token is read from scope on every request, so a newly
     * stored token is used by the next call.
     */
    private fun intercept2(chain: na0.u_2): na0.h0_2 {
        try {
            val request = (chain as sa0.e_2).e.b()
            request.c("api_key", "YOUR_API_KEY")
            request.c("Content-Type", "application/json")
            request.c("Authorization", "Bearer ${scope.a<String>(fc0.b("authToken"), null, String::class)}")
            request.c("X-Up-OS", "android; 1.29.0")
            request.B("X-Up-Version", "1.29.0")
            request.c("client-app-type", "mobile")
            request.c("X-Up-Device", scope.a<String>(fc0.b("deviceUuid"), null, String::class))
            request.B("X-Up-Device-Name", scope.a<String>(fc0.b("deviceName"), null, String::class))
            request.B("X-Up-Timezone", scope.a<String>(fc0.b("deviceTimeZone"), null, String::class))
            request.B("X-Up-Language", scope.a<String>(fc0.b("selectedLanguage"), null, String::class))
            request.B("X-Up-Country", scope.a<String>(fc0.b("selectedCountry"), null, String::class))
            request.B("X-Up-DarkMode", scope.a<String>(fc0.b("isDarkMode"), null, String::class))
            return chain.b(request.j())
        } catch (e: Exception) {
            uc0.d_2.a.b("Connectivity error ${e.message}")
            return (chain as sa0.e_2).b(chain.e)
        }
    }

    /**
     * Sign-up variant: the stored token bytes are Base64-encoded on each request. For example, the
     * bytes 0x61 0x62 give "YWI=".
     */
    private fun intercept1(chain: na0.u_2): na0.h0_2 {
        try {
            val request = (chain as sa0.e_2).e.b()
            request.c("api_key", "YOUR_API_KEY")
            request.c("Content-Type", "application/json")
            request.c(
                "Authorization",
                "Bearer ${
                    Base64.encodeToString(
                        scope.a<ByteArray>(fc0.b("signUpToken"), null, ByteArray::class),
                        Base64.NO_WRAP
                    )
                }"
            )
            request.c("X-Up-OS", "android; 1.29.0")
            request.B("X-Up-Version", "1.29.0")
            request.c("client-app-type", "mobile")
            request.c("X-Up-Device", scope.a<String>(fc0.b("deviceUuid"), null, String::class))
            request.B("X-Up-Device-Name", scope.a<String>(fc0.b("deviceName"), null, String::class))
            request.B("X-Up-Timezone", scope.a<String>(fc0.b("deviceTimeZone"), null, String::class))
            request.B("X-Up-Language", scope.a<String>(fc0.b("selectedLanguage"), null, String::class))
            request.B("X-Up-Country", scope.a<String>(fc0.b("selectedCountry"), null, String::class))
            request.B("X-Up-DarkMode", scope.a<String>(fc0.b("isDarkMode"), null, String::class))
            return chain.b(request.j())
        } catch (e: Exception) {
            uc0.d_2.a.b("Connectivity error ${e.message}")
            return (chain as sa0.e_2).b(chain.e)
        }
    }
}
