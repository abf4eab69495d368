package reporting

import android.os.Bundle

/**
 * Sends one analytics event, described by its parameters.
 */
interface EventSender {
    fun sendEvent(bundle: Bundle)
}
