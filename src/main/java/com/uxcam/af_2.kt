/*
 * Calls initializeCoreModuleOnFirstActivity on every activity create and hands each resumed
 * activity to the tracker from ax_2.e.a(). On create or start, the tracker's start time is set
 * only while it is still 0, so the first such event wins and later activities never overwrite it.
 */
package com.uxcam

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.uxcam.internals.ax_2

internal class af_2(private val a: UXCamContentProvider) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        a.initializeCoreModuleOnFirstActivity()
        val tracker = ax_2.e.a()
        if (tracker.b == 0L) {
            tracker.b = System.currentTimeMillis()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        val tracker = ax_2.e.a()
        if (tracker.b == 0L) {
            tracker.b = System.currentTimeMillis()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val tracker = ax_2.e.a()
        tracker.a(activity)
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
