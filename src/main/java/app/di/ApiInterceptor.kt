/*
 * Adds request headers, reports certificate pinning failures or logs response bodies for OkHttp
 * calls. The id given at construction fixes which of these behaviours an instance has.
 * AppDefinitions creates one instance per behaviour. Each OkHttpClient it builds adds the pinning
 * instance first, then one header instance, then the interceptor named apiAnalyticsInterceptor, so
 * calls pass through them in that order. The header paths resolve their token and device values
 * from the Koin scope on every request rather than keeping them.
 */
package app.di

import android.content.Intent
import android.os.Handler
import android.util.Base64
import apilog.ShowLogTask
import app.util6.AndroidContextHelper
import java.nio.charset.StandardCharsets
import javax.net.ssl.SSLPeerUnverifiedException
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import timber.log.Timber

/**
 * Interceptor whose behaviour is chosen by [id]: 0 adds the sign-up bearer headers, 1 the auth bearer
 * headers, 2 broadcasts certificate pinning failures, 3 adds the basic auth headers and any other value
 * logs the response body.
 */
class ApiInterceptor(val scope: Scope, val id: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // AppDefinitions uses 0 for sign-up bearer, 1 for bearer, 2 for pinning, 3 for basic and 4
        // for logging; 4 and any other unlisted id reach the else branch.
        return when (id) {
            0 -> {
                intercept1(chain)
            }

            1 -> {
                intercept2(chain)
            }

            2 -> {
                try {
                    return chain.proceed(chain.request())
                } catch (e: SSLPeerUnverifiedException) {
                    // The broadcast goes through LocalBroadcastManager, so only receivers
                    // registered in this process for this exact action string get it; other
                    // exception types are not caught and pass straight up.
                    val intent = Intent("com.jalvedex.ro.solde.SslCertificateInvalid")
                    LocalBroadcastManager.getInstance(AndroidContextHelper.context(scope)).sendBroadcast(intent)
                    // Rethrowing keeps the call failed after the broadcast, so the caller still
                    // receives the pinning error.
                    throw e
                }
            }

            3 -> {
                try {
                    val request = chain.request().newBuilder()
                    // addHeader appends, so a request that already carries one of these names ends
                    // up with two values. The header calls replace instead: an existing
                    // X-Up-Version of 1.0 becomes only 1.29.0.
                    request.addHeader("api_key", "YOUR_API_KEY")
                    request.addHeader(
                        "Authorization",
                        "Basic ${
                            Base64.encodeToString(
                                "${"android"}:${"YOUR_BASIC_AUTH_PASSWORD"}".toByteArray(),
                                Base64.NO_WRAP
                            )
                        }"
                    )
                    request.addHeader("Content-Type", "application/x-www-form-urlencoded")
                    request.addHeader("X-Up-OS", "android; 1.29.0")
                    request.header("X-Up-Version", "1.29.0")
                    request.addHeader("client-app-type", "mobile")
                    // If any of these qualifiers has no definition, scope.get throws, and the
                    // catch below then sends the request without any of the added headers.
                    request.addHeader("X-Up-Device", scope.get<String>(String::class, named("deviceUuid"), null))
                    request.header("X-Up-Device-Name", scope.get<String>(String::class, named("deviceName"), null))
                    request.header("X-Up-Timezone", scope.get<String>(String::class, named("deviceTimeZone"), null))
                    request.header("X-Up-Language", scope.get<String>(String::class, named("selectedLanguage"), null))
                    request.header("X-Up-Country", scope.get<String>(String::class, named("selectedCountry"), null))
                    request.header("X-Up-DarkMode", scope.get<String>(String::class, named("isDarkMode"), null))
                    chain.proceed(request.build())
                } catch (e: Exception) {
                    Timber.e("Connectivity error ${e.message}")
                    chain.proceed(chain.request())
                }
            }

            else -> {
                // Reads the whole response body and posts it together with the request URL for logging
                val realChain = chain
                val request = realChain.request()
                val response = realChain.proceed(request)
                val body = response.body
                // Requesting Long.MAX_VALUE bytes makes the source pull the whole body into its
                // buffer, so the entire body is in memory before logging.
                var originalResponse = body?.source().apply {
                    this?.request(Long.MAX_VALUE)
                }
                var buffer = originalResponse?.buffer
                var charset =
                    body?.contentType()?.charset(StandardCharsets.UTF_8)
                        ?: StandardCharsets.UTF_8
                var json: String? =
                    if (buffer != null) buffer.clone().let { it.readString(it.size, charset) } else null
                var url = request.url.toString()
                // The log task is posted to the Handler resolved from the scope, so it runs on
                // that Handler's thread after this method has returned.
                scope.get<Handler>(Handler::class, null, null).post(ShowLogTask(url, json, 1))

                response
            }
        }
    }

    /**
     * Uses the same header set and fallback as id 3, but with a JSON content type and a bearer
     * token resolved from authToken on each request.
     */
    private fun intercept2(chain: Interceptor.Chain): Response {
        try {
            val request = chain.request().newBuilder()
            request.addHeader("api_key", "YOUR_API_KEY")
            request.addHeader("Content-Type", "application/json")
            request.addHeader("Authorization", "Bearer ${scope.get<String>(String::class, named("authToken"), null)}")
            request.addHeader("X-Up-OS", "android; 1.29.0")
            request.header("X-Up-Version", "1.29.0")
            request.addHeader("client-app-type", "mobile")
            request.addHeader("X-Up-Device", scope.get<String>(String::class, named("deviceUuid"), null))
            request.header("X-Up-Device-Name", scope.get<String>(String::class, named("deviceName"), null))
            request.header("X-Up-Timezone", scope.get<String>(String::class, named("deviceTimeZone"), null))
            request.header("X-Up-Language", scope.get<String>(String::class, named("selectedLanguage"), null))
            request.header("X-Up-Country", scope.get<String>(String::class, named("selectedCountry"), null))
            request.header("X-Up-DarkMode", scope.get<String>(String::class, named("isDarkMode"), null))
            return chain.proceed(request.build())
        } catch (e: Exception) {
            Timber.e("Connectivity error ${e.message}")
            return chain.proceed(chain.request())
        }
    }

    /**
     * Differs from intercept2 only in the token: signUpToken is resolved as raw bytes and
     * Base64-encoded without line breaks before going into the Bearer header.
     */
    private fun intercept1(chain: Interceptor.Chain): Response {
        try {
            val request = chain.request().newBuilder()
            request.addHeader("api_key", "YOUR_API_KEY")
            request.addHeader("Content-Type", "application/json")
            request.addHeader(
                "Authorization",
                "Bearer ${
                    Base64.encodeToString(
                        scope.get<ByteArray>(ByteArray::class, named("signUpToken"), null),
                        Base64.NO_WRAP
                    )
                }"
            )
            request.addHeader("X-Up-OS", "android; 1.29.0")
            request.header("X-Up-Version", "1.29.0")
            request.addHeader("client-app-type", "mobile")
            request.addHeader("X-Up-Device", scope.get<String>(String::class, named("deviceUuid"), null))
            request.header("X-Up-Device-Name", scope.get<String>(String::class, named("deviceName"), null))
            request.header("X-Up-Timezone", scope.get<String>(String::class, named("deviceTimeZone"), null))
            request.header("X-Up-Language", scope.get<String>(String::class, named("selectedLanguage"), null))
            request.header("X-Up-Country", scope.get<String>(String::class, named("selectedCountry"), null))
            request.header("X-Up-DarkMode", scope.get<String>(String::class, named("isDarkMode"), null))
            return chain.proceed(request.build())
        } catch (e: Exception) {
            Timber.e("Connectivity error ${e.message}")
            return chain.proceed(chain.request())
        }
    }
}
