package app.recreate

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Watches the screen being recreated: when it is paused after being destroyed without having
 * started again, its stop is queued (the relaunch below API 28 leaves it out).
 */
class Callbacks(activity: Activity) : Application.ActivityLifecycleCallbacks {
    private var activity: Activity? = activity
    private val recordHashCode = activity.hashCode()
    private var started = false
    private var destroyed = false
    private var stopQueued = false

    /** The token of the screen being recreated, set just before the relaunch. */
    var currentlyRecreatingToken: Any? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (this.activity === activity) started = true
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        if (destroyed && !stopQueued && !started && activity.hashCode() == recordHashCode &&
            ActivityRecreator.queueOnStop(currentlyRecreatingToken, activity)
        ) {
            stopQueued = true
            currentlyRecreatingToken = null
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) {
            this.activity = null
            destroyed = true
        }
    }
}
