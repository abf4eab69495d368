package c60

import android.app.Activity
import android.content.Intent

/**
 * The process-wide hub of activity results: a handler registered for a request code gets the
 * result the dashboard receives under that code. [init] forgets the handlers of an earlier
 * dashboard.
 */
class ActivityResultHub {
    private val handlers = HashMap<Int, (Activity, Intent?) -> Unit>()

    fun init() {
        handlers.clear()
    }

    fun register(requestCode: Int, handler: (Activity, Intent?) -> Unit) {
        handlers[requestCode] = handler
    }

    fun handleResult(activity: Activity, requestCode: Int, data: Intent?) {
        handlers[requestCode]?.invoke(activity, data)
    }

    companion object {
        var instance: ActivityResultHub? = null
    }
}
