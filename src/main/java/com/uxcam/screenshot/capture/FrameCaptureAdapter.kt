package com.uxcam.screenshot.capture

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import com.uxcam.screenaction.models.ViewRootData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adapter class that provides a simplified interface for frame capture operations.
 * 
 * This adapter offers a single capture method with optional parameters while
 * using the FrameCaptureOrchestrator internally.
 */
class FrameCaptureAdapter(
    private val orchestrator: FrameCaptureOrchestrator,
    private val preferenceProvider: OcclusionPreferenceProvider? = null,
    private val snapshotProviderFactory: SnapshotProviderFactory? = null,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    
    /** Internal coroutine scope for async capture operations */
    private val captureScope = CoroutineScope(SupervisorJob() + dispatcher)
    
    /**
     * Captures a frame.
     * 
     * @param activity Activity context for capture
     * @param viewRoots List of view roots to capture
     * @param width Desired capture width
     * @param height Desired capture height
     * @param screenTagName Optional screen tag name
     * @param occlusionScreenName Optional occlusion screen name
     * @param previousScreenName Optional previous screen name
     * @param screenContextId Optional screen context ID
     * @param isScreenContextStable Whether screen context is stable
     * 
     * @return Triple of bitmap, capture method and return-to-pool callback, all null on failure
     */
    @JvmOverloads
    suspend fun captureFrame(
        activity: Activity,
        viewRoots: List<ViewRootData>,
        width: Int = 0,
        height: Int = 0,
        screenTagName: String? = null,
        occlusionScreenName: String? = null,
        previousScreenName: String? = null,
        screenContextId: Long? = null,
        isScreenContextStable: Boolean = true,
    ): Triple<Bitmap?, String?, (() -> Unit)?> {
        // This runs in the caller's coroutine, not on captureScope, so release() does not stop it.
        return captureInternal(
            activity = activity,
            viewRoots = viewRoots,
            width = width,
            height = height,
            screenTagName = screenTagName,
            occlusionScreenName = occlusionScreenName,
            previousScreenName = previousScreenName,
            screenContextId = screenContextId,
            isScreenContextStable = isScreenContextStable
        )
    }
    
    /**
     * Asynchronous version of captureFrame with callback, invoked on the main dispatcher.
     */
    @JvmOverloads
    fun captureFrameAsync(
        activity: Activity,
        viewRoots: List<ViewRootData>,
        width: Int = 0,
        height: Int = 0,
        screenTagName: String? = null,
        occlusionScreenName: String? = null,
        previousScreenName: String? = null,
        screenContextId: Long? = null,
        isScreenContextStable: Boolean = true,
        callback: (Bitmap?, String?, (() -> Unit)?) -> Unit
    ) {
        // SupervisorJob keeps one failed capture from cancelling other pending captures. Once
        // release() has cancelled the scope, new launches here never run.
        captureScope.launch {
            // shouldRecycle holds that same returnToPool callback, not a flag.
            val (bitmap, captureMethod, shouldRecycle) = captureInternal(
                activity = activity,
                viewRoots = viewRoots,
                width = width,
                height = height,
                screenTagName = screenTagName,
                occlusionScreenName = occlusionScreenName,
                previousScreenName = previousScreenName,
                screenContextId = screenContextId,
                isScreenContextStable = isScreenContextStable
            )
            
            // Capture runs on the adapter's dispatcher (IO by default), and only the callback
            // moves to Main. If release() has cancelled the scope before this point, the callback
            // is not invoked.
            var delivered = false
            try {
                withContext(Dispatchers.Main) {
                    callback(bitmap, captureMethod, shouldRecycle)
                    delivered = true
                }
            } catch (e: CancellationException) {
                if (!delivered) shouldRecycle?.invoke()
                throw e
            }
        }
    }
    
    /**
     * Internal capture implementation with automatic dimension calculation.
     */
    private suspend fun captureInternal(
        activity: Activity,
        viewRoots: List<ViewRootData>,
        width: Int = 0,
        height: Int = 0,
        screenTagName: String? = null,
        occlusionScreenName: String? = null,
        previousScreenName: String? = null,
        screenContextId: Long? = null,
        isScreenContextStable: Boolean = true
    ): Triple<Bitmap?, String?, (() -> Unit)?> {
        // Every exception except cancellation collapses to (null, null, null), the same result as an orchestrator
        // failure, so callers cannot tell the causes apart.
        try {
            // Calculate actual dimensions
            val (finalWidth, finalHeight) = calculateActualDimensions(activity, width, height)
            
            // Get occlusion configuration
            val occlusionPreferences = preferenceProvider?.getPreferences(activity, screenTagName) 
                ?: OcclusionPreferences()
            
            // Create snapshot provider if available
            val snapshotProvider = snapshotProviderFactory?.create(true)
            
            // Build capture request
            val request = FrameCaptureRequest(
                activity = activity,
                viewRoots = viewRoots,
                scalingFactor = 1.0f,
                hasComposePopups = detectComposePopups(viewRoots),
                requirements = ResourceRequirements(
                    width = finalWidth,
                    height = finalHeight,
                    config = Bitmap.Config.ARGB_8888
                ),
                occlusionPreferences = occlusionPreferences,
                screenTagName = screenTagName,
                occlusionScreenName = occlusionScreenName,
                previousScreenName = previousScreenName,
                occlusionSnapshotProvider = snapshotProvider,
                screenContextId = screenContextId,
                isScreenContextStable = isScreenContextStable
            )
            
            // Capture frame
            val result = orchestrator.captureFrame(request)
            
            // Unpack the captured frame into a triple
            return if (result.isSuccess) {
                // isSuccess was just checked, so getOrNull yields the frame; if that frame were
                // itself null, the !! would throw and the catch below would turn it into the
                // all-null triple.
                val processedFrame = result.getOrNull()!!
                // The third element is the frame's returnToPool callback, passed through unchanged
                // for the caller to invoke.
                Triple(
                    processedFrame.bitmap,
                    processedFrame.metadata.captureMethod,
                    { processedFrame.release() }
                )
            } else {
                // Return empty result on failure
                Triple(null, null, null)
            }
            
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Return empty result on any error
            return Triple(null, null, null)
        }
    }
    
    /**
     * Calculates actual capture dimensions from decorView when width/height not provided.
     */
    private fun calculateActualDimensions(
        activity: Activity,
        width: Int,
        height: Int
    ): Pair<Int, Int> {
        // Both sizes must be positive. If only one is given, both are replaced; for example, width
        // 720 with height 0 takes the decorView size for both.
        if (width > 0 && height > 0) {
            return Pair(width, height)
        }
        
        // Try to get from decorView
        try {
            // Any exception from here on yields the fixed 1080x1920 size.
            val decorView = activity.window.decorView
            // The decorView is 0x0 before its first layout, so that case falls through to display
            // metrics.
            if (decorView.width > 0 && decorView.height > 0) {
                return Pair(decorView.width, decorView.height)
            }
            
            // Fallback to display metrics
            val displayMetrics = activity.resources.displayMetrics
            // This is the display's pixel size, which can differ from the activity window's size.
            return Pair(displayMetrics.widthPixels, displayMetrics.heightPixels)
            
        } catch (e: Exception) {
            // Ultimate fallback
            return Pair(1080, 1920)
        }
    }
    
    /**
     * Detects if there are any compose popups in the view roots.
     */
    private fun detectComposePopups(viewRoots: List<ViewRootData>): Boolean {
        // Stops at the first match. An empty list gives false.
        for (viewRoot in viewRoots) {
            if (isComposePopup(viewRoot.view)) {
                return true
            }
        }
        return false
    }
    
    /**
     * Checks if a view is a Compose popup.
     */
    private fun isComposePopup(view: View): Boolean {
        try {
            val className = view.javaClass.name
            // This is a name heuristic: the class name must contain both "compose" and "popup", in
            // any case.
            return className.contains("compose", ignoreCase = true) && 
                   className.contains("popup", ignoreCase = true)
        } catch (_: Exception) {
            return false
        }
    }
    
    /**
     * Releases resources and cancels any ongoing operations.
     */
    fun release() {
        // Cancellation is permanent, so later captureFrameAsync calls on this adapter do nothing.
        captureScope.cancel()
    }
}
