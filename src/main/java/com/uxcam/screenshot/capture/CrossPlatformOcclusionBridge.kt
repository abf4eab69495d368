/*
 * Serializes runs behind a mutex when the delegate and its listener exist, pairing each block
 * result with occlusion rects requested on the main dispatcher; otherwise the block runs unlocked
 * and gets an empty list.
 */
package com.uxcam.screenshot.capture

import com.uxcam.screenshot.screenshotTaker.CrossPlatformDelegate
import com.uxcam.screenshot.screenshotTaker.OcclusionReadyCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// Runs a capture block and then asks the cross-platform delegate for the rects to occlude.
internal class CrossPlatformOcclusionBridge(
    private val delegateProvider: () -> CrossPlatformDelegate?,
    private val timeoutMs: Long = 750,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    
    /**
     * Held across both the block and the rect request, so a second caller cannot capture until the
     * first has its rects.
     */
    private val mutex = Mutex()

    suspend fun <T> prepareAndCapture(block: suspend () -> T): Pair<T, List<android.graphics.Rect>> {
        val delegate = delegateProvider()
        val listener = delegate?.listener
        
        if (delegate == null || listener == null) {
            return block() to emptyList()
        }

        return mutex.withLock {
            val result = block()
            
            // Get fresh occlusion rects
            val rects = withContext(mainDispatcher) {
                // If the listener never answers within timeoutMs (750 by default), the null result
                // becomes an empty list.
                withTimeoutOrNull(timeoutMs) {
                    suspendCancellableCoroutine<List<android.graphics.Rect>> { continuation ->
                        val callback = object : OcclusionReadyCallback {
                            override fun onRectsReady(rects: List<android.graphics.Rect>) {
                                // Stops a late or repeated callback from resuming a continuation
                                // already completed or cancelled by the timeout.
                                if (continuation.isActive) {
                                    continuation.resume(rects)
                                }
                            }
                        }
                        try {
                            listener.requestOcclusionRects(callback)
                        } catch (e: Throwable) {
                            // A throwing listener yields no rects instead of failing, so the
                            // block's result is still returned.
                            if (continuation.isActive) {
                                continuation.resume(emptyList())
                            }
                        }
                    }
                } ?: emptyList()
            }
            
            result to rects
        }
    }
}
