/*
 * Once the core module is initialized, each configuration change reads the display rotation, logs
 * it, makes sure et_2.Z exists and calls its o(). Any failure is logged as a warning instead of
 * being thrown, including a null provider context hitting the !!.
 */
package com.uxcam

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.view.WindowManager
import com.uxcam.internals.et_2
import com.uxcam.screenaction.di.ScreenActionModule
import com.uxcam.screenaction.log.Verbose
import com.uxcam.screenshot.di.ScreenshotModule

internal class ag_2(private val a: UXCamContentProvider) :
    ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        try {
            if (UXCamContentProvider.coreModuleInitialized) {
                val orientation =
                    (a.context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
                Verbose.debugD("orientation onConfigurationChanged: $orientation")
                if (et_2.Z == null) {
                    et_2.Z = et_2(
                        ScreenshotModule.getInstance(),
                        ScreenActionModule.Companion_2.getInstance()
                    )
                }
                val screenshotManager = et_2.Z!!
                screenshotManager.o()
                System.currentTimeMillis()
            }
        } catch (exception: Exception) {
            Verbose.debugW("UXCamContentProvider Failed to handle configuration change: $exception")
        }
    }

    override fun onLowMemory() {}
}
