package analytics

import android.os.Bundle

/**
 * Logs an analytics event on behalf of an origin (a library reporting through the app).
 */
interface AnalyticsClient {
    fun logEvent(origin: String, name: String, params: Bundle)
}
