package apicall

import okhttp3.Response

/**
 * A service call running over an OkHttp request: turns the raw HTTP response into the call's
 * typed response (see app.dispatch.MixedHelper's OkHttp callback).
 */
interface ServiceCall : retrofit2.Call<Any?> {

    @Throws(java.io.IOException::class)
    fun parseResponse(response: Response): retrofit2.Response<Any?>
}
