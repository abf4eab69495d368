/*
 * On each timer run, compares the current activity's orientation with the orientation stored in
 * the screenshot state holder. When they differ and the holder is not waiting to stop, it creates
 * et_2.Z if it is still null, records the new orientation and calls into the owner. Exceptions are
 * printed and swallowed, so a failing run does not end the Timer's thread.
 */
package com.uxcam

import android.app.Activity
import android.content.Context
import com.uxcam.internals.et_2
import com.uxcam.internals.km_2
import com.uxcam.screenaction.di.ScreenActionModule
import com.uxcam.screenaction.utils.Util
import com.uxcam.screenshot.di.ScreenshotModule
import java.util.TimerTask

internal class ab_2(private val a: ac_2) : TimerTask() {
    override fun run() {
        try {
            // If there is no current context, the check is skipped. A context that is not an
            // Activity makes this cast throw, and the catch below absorbs it.
            val currentContext: Context? = Util.getCurrentContext() as Activity?
            if (com.uxcam.datamodel.ad_2.e && currentContext != null) {
                val screenOrientation =
                    currentContext.resources.configuration.orientation
                val screenshotStateHolder =
                    ScreenshotModule.getInstance().screenshotStateHolder
                if (screenshotStateHolder.getOrientation() != screenOrientation &&
                    !screenshotStateHolder.isWaitingToStop
                ) {
                    if (et_2.Z == null) {
                        et_2.Z = et_2(
                            ScreenshotModule.getInstance(),
                            ScreenActionModule.Companion_2.getInstance()
                        )
                    }
                    val screenshotManager = et_2.Z!!
                    if (km_2.a(screenshotManager.o())) {
                        // The new orientation is stored first, so the next run sees a match and
                        // does not repeat the call below for the same rotation.
                        screenshotStateHolder.setOrientation(screenOrientation)
                        a.k.a(10, 0.0f, 0.0f)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
