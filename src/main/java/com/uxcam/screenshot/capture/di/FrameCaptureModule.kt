/*
 * Builds and caches one shared set of frame-capture components in a process-wide singleton,
 * creating each one lazily on first request. Telemetry and device capabilities feed the pipeline
 * selector. Those, plus the resource pool, the occlusion processor, the flag-gated WebView scanner
 * and collaborators from ScreenshotModule, feed the orchestrator, which the adapter then wraps.
 * Getters call one another to pull in their dependencies, so asking for the adapter builds the
 * whole graph. The selector and orchestrator share one OrchestratorConfig that each extends when
 * first built, so which one is requested first decides the settings each receives.
 */
package com.uxcam.screenshot.capture.di

import android.app.ActivityManager
import android.content.Context

import com.uxcam.screenshot.capture.CapturePipelineSelector
import com.uxcam.screenshot.capture.FrameCaptureAdapter
import com.uxcam.screenshot.capture.FrameCaptureDeviceCapabilities
import com.uxcam.screenshot.capture.FrameCaptureFeatureFlags
import com.uxcam.screenshot.capture.FrameCaptureOrchestrator
import com.uxcam.screenshot.capture.FrameCaptureTelemetry
import com.uxcam.screenshot.capture.OcclusionConfig
import com.uxcam.screenshot.capture.OcclusionPreferenceProvider
import com.uxcam.screenshot.capture.OcclusionProcessor
import com.uxcam.screenshot.capture.OcclusionProcessorFactory
import com.uxcam.screenshot.capture.OrchestratorConfig
import com.uxcam.screenshot.capture.ResourcePoolManager
import com.uxcam.screenshot.capture.SnapshotProviderFactory
import com.uxcam.screenshot.di.ScreenshotModule
import com.uxcam.screenshot.viewocclusion.WebViewOcclusionScanner
import com.uxcam.screenshot.viewocclusion.WebViewRectCacheImpl

/**
 * Dependency injection module for Frame Capture components
 * Provides singleton instances and proper initialization
 */
class FrameCaptureModule private constructor() {
    
    companion object {
        /**
         * Volatile so a thread reading this outside the lock in getInstance sees a fully
         * constructed module.
         */
        @Volatile
        private var instance: FrameCaptureModule? = null
        
        fun getInstance(): FrameCaptureModule {
            // Double-checked locking: once the module exists, the fast path skips the lock, and
            // the second null check inside the lock stops two threads that both saw null from each
            // building a module.
            return instance ?: synchronized(this) {
                instance ?: FrameCaptureModule().also { instance = it }
            }
        }
        
        /**
         * Reset singleton
         */
        fun resetInstance() {
            // Components are released before the reference is dropped, so the next getInstance
            // starts a fresh module with nothing carried over.
            instance?.invalidateCache()
            instance = null
        }
    }
    
    // Singleton instances - these will be created lazily
    private var deviceCapabilities: FrameCaptureDeviceCapabilities? = null
    private var pipelineSelector: CapturePipelineSelector? = null
    private var resourceManager: ResourcePoolManager? = null
    private var orchestrator: FrameCaptureOrchestrator? = null
    private var telemetry: FrameCaptureTelemetry? = null
    private var adapter: FrameCaptureAdapter? = null
    private var occlusionProcessor: OcclusionProcessor? = null
    /**
     * Holds the config last handed to the selector or orchestrator; both getters copy it instead
     * of starting from defaults, so settings accumulate across them.
     */
    private var orchestratorConfig: OrchestratorConfig? = null
    private var webViewOcclusionScanner: WebViewOcclusionScanner? = null
    /**
     * Kept apart from the scanner so invalidateCache can clear the rect cache directly.
     */
    private var webViewRectCache: WebViewRectCacheImpl? = null
    
    /**
     * Get device capabilities detector
     */
    @Synchronized
    fun getDeviceCapabilities(context: Context): FrameCaptureDeviceCapabilities {
        if (deviceCapabilities == null) {
            // Stores the application context, so the cached detector keeps no reference to
            // whatever shorter-lived context the caller passed.
            deviceCapabilities = FrameCaptureDeviceCapabilities(context.applicationContext, getTelemetry())
        }
        return deviceCapabilities!!
    }
    
    /**
     * Get capture pipeline selector
     */
    @Synchronized
    fun getPipelineSelector(context: Context): CapturePipelineSelector {
        if (pipelineSelector == null) {
            // Starts from any config the orchestrator already stored, so when getOrchestrator
            // triggers this call its pool size and clamp settings carry over; the scroll-delta
            // flag is read once here.
            val config =
                (orchestratorConfig ?: OrchestratorConfig()).copy(
                    enableCapabilityDriftMonitoring = true,
                    enableScrollDeltaCompensation = FrameCaptureFeatureFlags.isEnabled("scroll_delta_compensation")
                )
            orchestratorConfig = config
            // The nested getters are also @Synchronized on this module; the monitor is reentrant,
            // so these calls do not block the thread already holding it.
            pipelineSelector = CapturePipelineSelector(
                deviceCapabilities = getDeviceCapabilities(context),
                telemetry = getTelemetry(),
                config = config
            )
        }
        return pipelineSelector!!
    }
    
    /**
     * Get resource pool manager
     */
    @Synchronized
    fun getResourceManager(context: Context): ResourcePoolManager {
        if (resourceManager == null) {
            val maxPoolSize = calculateOptimalPoolSize(context)
            resourceManager = ResourcePoolManager(
                maxBytes = maxPoolSize,
                telemetry = getTelemetry(),
                context = context
            )
        }
        return resourceManager ?: ResourcePoolManager(
            maxBytes = 0L,
            telemetry = getTelemetry(),
            context = context
        )
    }
    
    /**
     * Get frame capture orchestrator
     */
    @Synchronized
    fun getOrchestrator(context: Context): FrameCaptureOrchestrator {
        if (orchestrator == null) {
            // If the selector already exists, its stored config, which has the scroll-delta value,
            // is the base; otherwise the defaults are, and the orchestrator's copy keeps the
            // default scroll-delta value.
            val config =
                (orchestratorConfig ?: OrchestratorConfig()).copy(
                    enableCapabilityDriftMonitoring = true,
                    maxPoolSizeBytes = calculateOptimalPoolSize(context),
                    enableSubThresholdClamp = true
                )
            // Stored before the getters below run, so a selector first created inside this call
            // copies this config and then overwrites orchestratorConfig with its own version.
            orchestratorConfig = config
            // The sensitive-view scanner, registry and decision repository belong to the
            // ScreenshotModule singleton, so invalidateCache here does not recreate them.
            val module = ScreenshotModule.getInstance()
            orchestrator = FrameCaptureOrchestrator(
                deviceCapabilities = getDeviceCapabilities(context),
                pipelineSelector = getPipelineSelector(context),
                resourceManager = getResourceManager(context),
                telemetry = getTelemetry(),
                config = config,
                occlusionProcessor = getOcclusionProcessor(),
                sensitiveViewScanner = module.getSensitiveViewScanner(),
                sensitiveViewRegistry = module.getSensitiveViewRegistry(),
                occlusionDecisionRepository = module.getOcclusionDecisionRepository(),
                webViewOcclusionScanner = getWebViewOcclusionScanner()
            )
        }
        return orchestrator!!
    }
    
    /**
     * Get frame capture telemetry
     */
    @Synchronized
    fun getTelemetry(): FrameCaptureTelemetry {
        if (telemetry == null) {
            telemetry = ProductionFrameCaptureTelemetry()
        }
        return telemetry!!
    }
    
    /**
     * Get frame capture adapter
     */
    @Synchronized
    fun getAdapter(context: Context): FrameCaptureAdapter {
        if (adapter == null) {
            val module = ScreenshotModule.getInstance()
            val preferenceProvider =
                OcclusionPreferenceProvider.create(
                    module.getOcclusionDecisionRepository(),
                    module.getScreenshotStateHolder()
                )
            // The factory gets the same occlusion processor and WebView scanner instances the
            // orchestrator gets, so both capture paths share them.
            val occlusionSnapshotProviderFactory =
                SnapshotProviderFactory(
                    occlusionProcessor = getOcclusionProcessor(),
                    sensitiveViewScanner = module.getSensitiveViewScanner(),
                    sensitiveViewRegistry = module.getSensitiveViewRegistry(),
                    occlusionDecisionRepository = module.getOcclusionDecisionRepository(),
                    webViewOcclusionScanner = getWebViewOcclusionScanner()
                )
            adapter = FrameCaptureAdapter(
                orchestrator = getOrchestrator(context),
                preferenceProvider = preferenceProvider,
                snapshotProviderFactory = occlusionSnapshotProviderFactory
            )
        }
        return adapter!!
    }

    @Synchronized
    fun getOcclusionProcessor(): OcclusionProcessor {
        if (occlusionProcessor == null) {
            // Occlusion settings are read from feature flags only when the processor is first
            // built; later flag changes apply after invalidateCache.
            val config = OcclusionConfig.fromFeatureFlags()
            occlusionProcessor = OcclusionProcessorFactory.create(
                telemetry = getTelemetry(),
                config = config
            )
        }
        return occlusionProcessor!!
    }

    /**
     * Returns the WebView occlusion scanner, or null if the feature flag is disabled.
     * The scanner and its cache are created lazily and then reused.
     */
    @Synchronized
    fun getWebViewOcclusionScanner(): WebViewOcclusionScanner? {
        // The flag is checked on every call, so turning it off makes this return null even after a
        // scanner was built; that scanner is kept and returned again if the flag turns back on.
        if (!FrameCaptureFeatureFlags.isEnabled("webview_occlusion_new_pipeline_enabled")) return null
        if (webViewOcclusionScanner == null) {
            // Reuses a surviving cache if there is one; entries are kept for 1_000 ms, and at most
            // five are held.
            val cache = webViewRectCache ?: WebViewRectCacheImpl(
                ttlMs = 1_000L,
                maxEntries = 5
            ).also { webViewRectCache = it }

            webViewOcclusionScanner = WebViewOcclusionScanner(
                jsTimeout = 400L,
                cache = cache
            )
        }
        return webViewOcclusionScanner
    }

    /**
     * Calculate optimal pool size (in bytes) from screen size and available memory
     */
    private fun calculateOptimalPoolSize(context: Context): Long {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val memoryInfo = ActivityManager.MemoryInfo()
        // getMemoryInfo fills the passed object in place; availMem is in bytes, and the integer
        // divisions below truncate.
        activityManager.getMemoryInfo(memoryInfo)

        val screenMetrics = context.resources.displayMetrics
        // Three full-screen ARGB_8888 bitmaps
        val triplePoolBudgetBytes = (screenMetrics.widthPixels * screenMetrics.heightPixels * 4).toLong() * 3

        // At most 100 MB, and no more than 1/20 of available memory
        val availableMemLimitedMb = 100L.coerceAtMost(memoryInfo.availMem / 1024 / 1024 / 20)

        // Takes the smaller budget. Example: a 1080x2400 screen gives 1080*2400*4*3 = 31,104,000
        // bytes, and 1,024 MB available gives min(100, 51) = 51 MB = 53,477,376, so 31,104,000 is
        // returned; with 400 MB available the cap is 20 MB, so 20,971,520 is returned.
        return triplePoolBudgetBytes.coerceAtMost(availableMemLimitedMb * 1024 * 1024)
    }
    
    /**
     * Release and clear all cached components
     */
    fun invalidateCache() {
        // Components that own resources are released or invalidated first, then every field is
        // nulled, so the next getter call rebuilds that component from scratch.
        deviceCapabilities?.invalidateCache()
        pipelineSelector?.release()
        adapter?.release()
        webViewRectCache?.invalidateAll()
        deviceCapabilities = null
        pipelineSelector = null
        resourceManager = null
        orchestrator = null
        adapter = null
        occlusionProcessor = null
        orchestratorConfig = null
        webViewOcclusionScanner = null
        webViewRectCache = null
    }
}
