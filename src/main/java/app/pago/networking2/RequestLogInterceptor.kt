/*
 * Logs each HTTP exchange that passes through this OkHttp interceptor to LogglyHelper as one JSON
 * record. The call runs first; then the request body is copied into a buffer, the timing is taken
 * from the response timestamps and the response body is read. logRequest builds the record and
 * masks bodies for configured URL fragments. LogglyHelper is set up in the constructor, before any
 * request is logged.
 */
package app.pago.networking2

import app.util5.LogglyHelper
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject

class RequestLogInterceptor(
    logglyToken: String,
    val email: String,
    tags: Array<String>
) : Interceptor {

    // URLs containing these paths are logged with their bodies hidden
    val responseHiddenPaths = listOf("/pdf")
    val requestHiddenPaths = listOf("rca/static")

    init {
        LogglyHelper.setup(logglyToken, tags)
    }

    fun logRequest(
        url: HttpUrl,
        requestBody: String,
        responseBody: String,
        responseTimeMs: Long,
        responseCode: Int,
        requestVerb: String,
        sdkType: String,
        sdkVersion: String
    ) {
        val urlString = url.toString()
        // A URL matching a request-hidden path masks both bodies, not only the request. The match
        // is a plain substring test, so any URL containing rca/static matches.
        val (request, response) = if (requestHiddenPaths.any {
                urlString.contains(it)
            }) {
            listOf("hiddenRequestBody", "hiddenResponseBody")
        } else {
            listOf(requestBody, responseBody)
        }

        val jsonMap = JSONObject().apply {
            put("platform", "Android")
            put("URL", urlString)
            put("request", request)
            put("response", response)
            put("responseTime", responseTimeMs)
            put("responseCode", responseCode)
            put("requestVerb", requestVerb)
            put("email", email)
            put("SDK-Type", sdkType)
            put("SDK-Version", sdkVersion)

        }

        // If LogglyHelper.loggly was never initialised, the record is dropped and the call still
        // completes.
        try {
            LogglyHelper.loggly.sendLog(jsonMap.toString())
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val responseCode = response.code

        var requestBody = ""
        try {
            // The copy shares the original body, so writing it to a Buffer reads it without
            // sending it again.
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            requestBody = buffer.readUtf8()
        } catch (e: Throwable) {
            // An unreadable request body is logged as empty
        }

        val responseTimeMs = response.receivedResponseAtMillis - response.sentRequestAtMillis

        // For a response-hidden path the body is never read, so the original response is returned
        // with its stream untouched.
        responseHiddenPaths.forEach { path ->
            if (request.url.toString().contains(path)) {
                logRequest(
                    request.url, requestBody, "hiddenResponseBody",
                    responseTimeMs, responseCode, request.method,
                    request.header("SDK-Type") ?: "",
                    request.header("SDK-Version") ?: ""
                )
                return response
            }
        }

        // string() consumes the body stream; a response with no body is returned without being
        // logged.
        val responseBody = response.body?.string() ?: return response
        val contentType = response.body?.contentType()

        val builder = response.newBuilder()
        // The body is rebuilt from the bytes already read, keeping the content type, so callers
        // further up can still read it.
        builder.body(responseBody.toByteArray().toResponseBody(contentType))

        logRequest(
            request.url, requestBody, responseBody,
            responseTimeMs, responseCode, request.method,
            request.header("SDK-Type") ?: "",
            request.header("SDK-Version") ?: ""
        )

        return builder.build()
    }
}
