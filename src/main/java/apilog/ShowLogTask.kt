package apilog

import android.util.Log

/**
 * Writes one API call to the log: the request [url] and the response body [json] (null when the
 * response had no body). Posted to a Handler so the network thread does not wait for it.
 */
class ShowLogTask(val url: String, val json: String?, val mode: Int) : Runnable {
    override fun run() {
        Log.d(TAG, "$url\n$json")
    }

    companion object {
        private const val TAG = "ApiLog"
    }
}
