/*
 * Runnable that calls the shared attempt-capture function, which must already be set.
 */
package com.uxcam.screenshot.capture.pipelines

import kotlin.jvm.internal.Ref

internal class SameFrameRetryRunnableB(private val attemptCapture: Ref.ObjectRef<(() -> Unit)?>) :
    Runnable {
    override fun run() {
        attemptCapture.element!!.invoke()
    }
}
