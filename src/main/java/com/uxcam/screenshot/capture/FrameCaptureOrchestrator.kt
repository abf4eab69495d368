/*
 * Captures a screen frame on the default dispatcher by filling in missing request dimensions,
 * choosing a pipeline, borrowing a bitmap from the resource pool and running the capture under a
 * timeout inside the cross-platform occlusion bridge. If the primary pipeline throws or times out,
 * its bitmap is released and a legacy draw pipeline retries at capped dimensions with its own
 * bitmap and timeout. A successful frame is given the bridge's occlusion rects and the pool return
 * callback, then goes through the optional occlusion processor. Telemetry records latency,
 * failures and fallbacks along the way, and coroutine cancellation is rethrown. Read-only
 * accessors expose device capabilities, pipeline recommendations and pool statistics.
 */
package com.uxcam.screenshot.capture

import android.graphics.Bitmap
import com.uxcam.screenshot.capture.pipelines.LegacyDrawCapturePipeline
import com.uxcam.screenshot.capture.pipelines.PixelCopyCapturePipeline
import com.uxcam.screenshot.di.ScreenshotModule
import com.uxcam.screenshot.occlusion.OcclusionDecisionRepository
import com.uxcam.screenshot.viewocclusion.SensitiveViewRegistry
import com.uxcam.screenshot.viewocclusion.SensitiveViewScanner
import com.uxcam.screenshot.viewocclusion.WebViewOcclusionScanner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Main orchestrator for frame capture operations.
 * 
 * Coordinates all components to provide robust, efficient frame capture with:
 * - Automatic pipeline selection based on device capabilities
 * - Pooled bitmap resource management
 * - Comprehensive error handling with fallback strategies
 * - Performance telemetry and pipeline recommendations
 */
class FrameCaptureOrchestrator(
    private val deviceCapabilities: FrameCaptureDeviceCapabilities,
    private val pipelineSelector: CapturePipelineSelector,
    private val resourceManager: ResourcePoolManager,
    private val telemetry: FrameCaptureTelemetry,
    private val config: OrchestratorConfig = OrchestratorConfig(),
    private val occlusionProcessor: OcclusionProcessor? = null,
    private val sensitiveViewScanner: SensitiveViewScanner? = null,
    private val sensitiveViewRegistry: SensitiveViewRegistry? = null,
    private val occlusionDecisionRepository: OcclusionDecisionRepository? = null,
    private val webViewOcclusionScanner: WebViewOcclusionScanner? = null
) {
    /**
     * Holds a capture result together with the bitmap and return callback that must be released if
     * the result is a failure. It also holds the method used, for telemetry, and the exact request
     * given to the pipeline, which occlusion processing later receives.
     */
    internal data class CaptureOutcome(
        val result: Result<CapturedFrame>,
        val bitmap: Bitmap,
        val returnCallback: ((Bitmap) -> Unit)?,
        val method: CaptureMethod,
        val request: FrameCaptureRequest
    )

    /**
     * Built once per orchestrator. Each capture then calls create with the occlusion-processing
     * flag to get its own snapshot provider.
     */
    private val snapshotProviderFactory = SnapshotProviderFactory(
        occlusionProcessor = occlusionProcessor,
        sensitiveViewScanner = sensitiveViewScanner,
        sensitiveViewRegistry = sensitiveViewRegistry,
        occlusionDecisionRepository = occlusionDecisionRepository,
        webViewOcclusionScanner = webViewOcclusionScanner
    )

    /**
     * The lambda reads flutterDelegate from the module singleton each time it is invoked, instead
     * of capturing a delegate at construction.
     */
    private val crossPlatformBridge = CrossPlatformOcclusionBridge(
        delegateProvider = { ScreenshotModule.getInstance().flutterDelegate }
    )

    internal fun attachSnapshotProvider(
        request: FrameCaptureRequest,
        provider: OcclusionSnapshotProvider?
    ): FrameCaptureRequest {
        // A null provider never clears one the request already carries.
        provider ?: return request
        // The identity check skips a data-class copy when the request already holds this exact
        // provider instance.
        return if (request.occlusionSnapshotProvider === provider) {
            request
        } else {
            request.copy(occlusionSnapshotProvider = provider)
        }
    }

    /**
     * Called once per capture. A null result leaves requests untouched in attachSnapshotProvider.
     */
    private fun buildSnapshotProvider(): OcclusionSnapshotProvider? =
        snapshotProviderFactory.create(config.enableOcclusionProcessing)

    /**
     * Captures a frame using the optimal pipeline selected by the orchestrator.
     * 
     * This method provides the main frame capture functionality with automatic
     * error handling, fallback strategies, and resource management.
     * 
     * @param request The capture request with scene and capability information
     * @return A result containing the captured frame or error information
     */
    suspend fun captureFrame(request: FrameCaptureRequest): Result<CapturedFrame> = 
        withContext(Dispatchers.Default) {
            // Started before enrichment, so the recorded latency also covers pipeline selection,
            // bitmap acquisition and any fallback.
            val captureTimer = telemetry.startCaptureTimer()
            
            try {
                val adjustedRequest = enrichRequest(request)

                // Select optimal pipeline
                val pipeline = pipelineSelector.selectOptimalPipeline(adjustedRequest)

                // Acquire resources for this capture
                val bitmap = resourceManager.acquireBitmap(adjustedRequest.requirements)
                // Fetched right after the bitmap and kept alongside it, so later releases of this
                // bitmap go through this callback.
                val returnCallback = resourceManager.getReturnCallback()

                val occlusionSnapshotProvider = buildSnapshotProvider()

                // The bridge runs the block and returns its outcome together with occlusion rects
                // collected for cross-platform content. Primary pipeline errors inside the block
                // become fallback outcomes instead of escaping to the outer catch.
                val (outcome, crossPlatformOcclusionRects) = crossPlatformBridge.prepareAndCapture {
                    try {
                        // Execute capture with timeout handling
                        val result = withTimeout(config.captureTimeoutMs) {
                            // The provider is attached here, so the request the pipeline sees is
                            // the same object stored in the outcome.
                            val preparedRequest = attachSnapshotProvider(adjustedRequest, occlusionSnapshotProvider)
                            CaptureOutcome(
                                result = pipeline.executeCapture(preparedRequest, bitmap),
                                bitmap = bitmap,
                                returnCallback = returnCallback,
                                method = determineCaptureMethod(pipeline),
                                request = preparedRequest
                            )
                        }
                        result
                    } catch (e: TimeoutCancellationException) {
                        telemetry.recordCaptureFailure(
                            determineCaptureMethod(pipeline),
                            CaptureTimeoutException("Capture timed out after ${config.captureTimeoutMs}ms"),
                            isFatal = false
                        )
                        tryFallbackCapture(adjustedRequest, bitmap, returnCallback, e, pipeline, occlusionSnapshotProvider)
                    } catch (e: CancellationException) {
                        // Real cancellation is rethrown so the coroutine stops and no fallback is
                        // attempted.
                        throw e
                    } catch (e: Exception) {
                        telemetry.recordCaptureFailure(
                            determineCaptureMethod(pipeline),
                            e,
                            isFatal = false
                        )
                        tryFallbackCapture(adjustedRequest, bitmap, returnCallback, e, pipeline, occlusionSnapshotProvider)
                    }
                }

                // Stopped only after the bridge returns. If a fallback ran, the latency includes
                // it and is tagged LEGACY_DRAW through the outcome's method.
                val captureTime = captureTimer.stop()

                // Record capture latency
                telemetry.recordCaptureLatency(captureTime, outcome.method)

                // Extract captured frame or handle failure
                val captureResult = outcome.result
                if (captureResult.isFailure) {
                    // On failure the outcome's bitmap is released with its callback before
                    // returning. This is the primary bitmap, the fallback bitmap, or the
                    // placeholder, which has a null callback.
                    outcome.bitmap.releaseToPoolOrRecycle(outcome.returnCallback)
                    return@withContext Result.failure(
                        captureResult.exceptionOrNull() ?: Exception("Unknown capture failure")
                    )
                }

                val capturedFrame = captureResult.getOrThrow()
                // Non-empty bridge rects replace the frame's own rects; an empty list keeps what
                // the pipeline produced. The return callback is attached so whoever holds the
                // frame can hand the bitmap back.
                val augmentedFrame = capturedFrame.copy(
                    crossPlatformOcclusionRects = if (crossPlatformOcclusionRects.isNotEmpty())
                        crossPlatformOcclusionRects else capturedFrame.crossPlatformOcclusionRects,
                    returnCallback = outcome.returnCallback
                )

                // Without a processor, or with processing disabled, the pooled frame is returned
                // unredacted and still owns its callback.
                if (occlusionProcessor == null || !config.enableOcclusionProcessing) {
                    return@withContext Result.success(augmentedFrame)
                }

                // Apply occlusions to produce a redacted frame when processor is available
                try {
                    val processed = occlusionProcessor.processOcclusions(augmentedFrame, outcome.request)
                    // A new bitmap means the processor produced a separate image. The pooled
                    // original is then released, and the returned frame gets a null callback
                    // because its bitmap did not come from the pool.
                    if (processed.bitmap !== augmentedFrame.bitmap) {
                        augmentedFrame.release()
                        val returned = processed.copy(returnCallback = null)
                        return@withContext Result.success(returned)
                    }
                    // When the processor reused the same bitmap, the processed frame is returned
                    // with whatever callback it carries.
                    Result.success(processed)
                } catch (t: Exception) {
                    telemetry.recordCaptureFailure(outcome.method, t, isFatal = false)
                    // A processing error is recorded as non-fatal, and the augmented frame is
                    // returned without occlusions applied.
                    Result.success(augmentedFrame)
                }
                
            } catch (e: CancellationException) {
                // The timer is stopped before rethrowing so cancellation still ends the
                // measurement.
                captureTimer.stop()
                throw e
            } catch (e: Exception) {
                captureTimer.stop() // Stop the timer on failure
                // Errors reaching this point come from enrichment, pipeline selection, bitmap
                // acquisition or later steps. They are recorded as fatal under LEGACY_DRAW because
                // no pipeline method may be known yet.
                telemetry.recordCaptureFailure(
                    CaptureMethod.LEGACY_DRAW, // Default fallback method
                    e,
                    isFatal = true
                )
                
                Result.failure(e)
            }
        }
    
    /**
     * Attempts fallback capture when primary pipeline fails.
     */
    private suspend fun tryFallbackCapture(
        originalRequest: FrameCaptureRequest,
        bitmap: Bitmap,
        returnCallback: ((Bitmap) -> Unit)?,
        originalError: Exception,
        failedPipeline: FrameCapturePipeline,
        occlusionSnapshotProvider: OcclusionSnapshotProvider?
    ): CaptureOutcome {
        // The original bitmap is not released here. It goes back in the outcome so captureFrame
        // releases it along the failure path.
        if (!config.enableFallback) {
            return CaptureOutcome(
                result = Result.failure(originalError),
                bitmap = bitmap,
                returnCallback = returnCallback,
                method = determineCaptureMethod(failedPipeline),
                request = originalRequest
            )
        }
        
        // Cap dimensions for fallback
        val fallbackRequest = originalRequest.copy(
            requirements = originalRequest.requirements.copy(
                width = minOf(originalRequest.requirements.width, config.fallbackMaxWidth),
                height = minOf(originalRequest.requirements.height, config.fallbackMaxHeight)
            )
        )
        
        // Use fallback resources
        bitmap.releaseToPoolOrRecycle(returnCallback)
        // The primary bitmap was released first, so the pool can reuse it for this smaller
        // request. For example, 1440x3040 with caps of 720x1280 becomes 720x1280, and a dimension
        // already under its cap is unchanged.
        val fallbackBitmap = try {
            resourceManager.acquireBitmap(fallbackRequest.requirements)
        } catch (e: Exception) {
            telemetry.recordCaptureFailure(CaptureMethod.LEGACY_DRAW, e, isFatal = true)
            // The outcome needs a non-null bitmap, so a 100x100 placeholder stands in. Its null
            // callback keeps it from being handed to the pool.
            val placeholder = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
            return CaptureOutcome(
                result = Result.failure(
                    CaptureFailedException(
                        "Failed to acquire fallback resources",
                        originalError,
                        e
                    )
                ),
                bitmap = placeholder,
                returnCallback = null,
                method = determineCaptureMethod(failedPipeline),
                request = originalRequest
            )
        }
        // This callback belongs to the fallback bitmap, not the already-released primary one.
        val fallbackCallback = resourceManager.getReturnCallback()

        // A fresh legacy draw pipeline is created for each fallback and shares this orchestrator's
        // telemetry.
        val fallbackPipeline = createFallbackPipeline()
        val originalMethod = determineCaptureMethod(failedPipeline)
        // The fallback is recorded before it runs, so it is counted even when it then fails.
        telemetry.recordFallback(
            originalMethod,
            CaptureMethod.LEGACY_DRAW,
            "Primary capture failed: ${originalError.message}"
        )
        // The same snapshot provider as the primary attempt is attached, so both attempts see the
        // same occlusion snapshot source.
        val preparedFallbackRequest = attachSnapshotProvider(fallbackRequest, occlusionSnapshotProvider)
        
        return try {
            // The fallback has its own time limit. Exceeding it throws
            // TimeoutCancellationException, which the Exception clause below catches.
            withTimeout(config.fallbackTimeoutMs) {
                CaptureOutcome(
                    result = fallbackPipeline.executeCapture(preparedFallbackRequest, fallbackBitmap),
                    bitmap = fallbackBitmap,
                    returnCallback = fallbackCallback,
                    method = CaptureMethod.LEGACY_DRAW,
                    request = preparedFallbackRequest
                )
            }
        } catch (fallbackError: Exception) {
            telemetry.recordCaptureFailure(
                CaptureMethod.LEGACY_DRAW,
                fallbackError,
                isFatal = true
            )
            
            // The failure keeps the fallback bitmap and callback so captureFrame can release them.
            // The exception carries both the primary and the fallback error.
            CaptureOutcome(
                result = Result.failure(
                    CaptureFailedException(
                        "Both primary and fallback capture failed",
                        originalError,
                        fallbackError
                    )
                ),
                bitmap = fallbackBitmap,
                returnCallback = fallbackCallback,
                method = CaptureMethod.LEGACY_DRAW,
                request = preparedFallbackRequest
            )
        }
    }
    
    /**
     * Gets current device capture capabilities.
     */
    fun getDeviceCapabilities(): CaptureCapabilityProfile {
        // Each call asks the capabilities object for a new assessment.
        return deviceCapabilities.assessCaptureCapabilities()
    }
    
    /**
     * Gets pipeline recommendations for the given request.
     */
    fun getRecommendations(request: FrameCaptureRequest): PipelineRecommendations {
        // Delegates to the selector and does not enrich the request first.
        return pipelineSelector.getPipelineRecommendations(request)
    }
    
    /**
     * Gets current resource usage statistics.
     */
    fun getResourcePoolStats(): PoolStats {
        return resourceManager.getPoolStats()
    }
    
    private fun createFallbackPipeline(): FrameCapturePipeline {
        return LegacyDrawCapturePipeline(telemetry)
    }

    /**
     * Any pipeline other than PixelCopyCapturePipeline is reported as LEGACY_DRAW.
     */
    internal fun determineCaptureMethod(pipeline: FrameCapturePipeline): CaptureMethod {
        return when (pipeline) {
            is PixelCopyCapturePipeline -> CaptureMethod.PIXEL_COPY
            is LegacyDrawCapturePipeline -> CaptureMethod.LEGACY_DRAW
            else -> CaptureMethod.LEGACY_DRAW
        }
    }

    private fun enrichRequest(request: FrameCaptureRequest): FrameCaptureRequest {
        val requirements = request.requirements
        // A request with both dimensions positive is returned as the same instance.
        if (requirements.width > 0 && requirements.height > 0) {
            return request
        }

        // Fill missing dimensions from the activity's display metrics
        val metrics = request.activity.resources.displayMetrics
        // Only non-positive dimensions are replaced. For example, width 0 and height 800 on a
        // 1080x2400 display give 1080x800.
        val width = requirements.width.takeIf { it > 0 } ?: metrics.widthPixels
        val height = requirements.height.takeIf { it > 0 } ?: metrics.heightPixels

        return request.copy(
            requirements = requirements.copy(width = width, height = height)
        )
    }
    
    companion object {
        private const val TAG = "FrameCaptureOrch"
    }
}
