/*
 * Pre-draw runnable that invokes the shared capture attempt, which must be set.
 */
package com.uxcam.screenshot.capture.pipelines

import kotlin.jvm.internal.Ref

internal class PreDrawAttemptCaptureRunnable(
    private val attemptCapture: Ref.ObjectRef<(() -> Unit)?>,
) : Runnable {
    override fun run() {
        attemptCapture.element!!.invoke()
    }
}
