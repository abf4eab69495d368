package models

import app.models.StringTriple
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the header model that the host app set on the SDK's networking settings to every request:
 * the header [StringTriple.first] with the value [StringTriple.second]. Only kind 0 is used.
 */
class HeaderInterceptor(
    private val headerModel: StringTriple,
    private val kind: Int,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header(headerModel.first, headerModel.second)
            .build()
        return chain.proceed(request)
    }
}
