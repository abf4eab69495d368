/*
 * Ignores the possibly null Throwable and posts a task to the given handler that passes the three
 * shared pending-work holders to the pipeline's frame-sync cleanup.
 */
package com.uxcam.screenshot.capture.pipelines

import android.os.Handler
import android.view.Choreographer
import kotlin.jvm.internal.Ref

internal class CleanUpOnFailureLambda(
    private val mainHandler: Handler,
    private val pendingPreDraw: Ref.ObjectRef<PendingPreDraw?>,
    private val pendingFrameCallback: Ref.ObjectRef<Choreographer.FrameCallback?>,
    private val pendingPreDrawRetry: Ref.ObjectRef<Runnable?>
) :
    (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        // Posting makes the cleanup run on the handler's thread, whichever thread reported the
        // failure.
        mainHandler.post(object : Runnable {
            override fun run() {
                PixelCopyCapturePipeline.cleanUpFrameSync(
                    pendingPreDraw, pendingFrameCallback, pendingPreDrawRetry
                )
            }
        })
    }
}
