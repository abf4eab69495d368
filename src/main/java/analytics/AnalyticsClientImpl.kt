package analytics

import analytics.tracking.AnalyticsEvents
import android.os.Bundle

/**
 * Hands the event to the app's analytics; the origin is not recorded separately.
 */
class AnalyticsClientImpl : AnalyticsClient {
    override fun logEvent(origin: String, name: String, params: Bundle) {
        AnalyticsEvents.logEvent(params, name)
    }
}
