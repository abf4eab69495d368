/*
 * Builds every shared object once, when the single instance is first created, so each getter
 * returns the same object for the life of the process. getInstance uses double-checked locking on
 * a volatile field: the fast path reads without locking, and only callers that find no instance
 * take the lock. The rules repository is an adapter over the decision repository, so rules read
 * through it reflect the decisions stored there.
 */
package com.uxcam.screenshot.di

import com.uxcam.screenshot.ai.AITextOcclusionEngine
import com.uxcam.screenshot.ai.ScreenshotFallbackAITextOcclusionEngine
import com.uxcam.screenshot.keyboardoverlay.KeyboardOverlayTracker
import com.uxcam.screenshot.occlusion.OcclusionDecisionRepository
import com.uxcam.screenshot.occlusion.OcclusionDecisionRepositoryImpl
import com.uxcam.screenshot.repository.ComposeOcclusionRepository
import com.uxcam.screenshot.repository.OcclusionDecisionRepositoryAdapter
import com.uxcam.screenshot.repository.OcclusionRulesRepository
import com.uxcam.screenshot.screenshotTaker.CrossPlatformDelegate
import com.uxcam.screenshot.state.ScreenshotStateHolder
import com.uxcam.screenshot.viewocclusion.SensitiveViewRegistry
import com.uxcam.screenshot.viewocclusion.SensitiveViewRegistryImpl
import com.uxcam.screenshot.viewocclusion.SensitiveViewScanner
import com.uxcam.screenshot.viewocclusion.SensitiveViewScannerImpl
import com.uxcam.shared.state.OcclusionScreenState

/**
 * The screenshot side's shared objects, one of each for the process: the occlusion registries and
 * rules, the screenshot state, the keyboard tracker, the screen state and the cross-platform
 * delegate. The rules repository reads the same decision repository it is built on.
 */
class ScreenshotModule private constructor() {
    /**
     * These three are public properties read directly; the ones below are private and reached only
     * through their getters.
     */
    val flutterDelegate = CrossPlatformDelegate()
    val keyboardInsetsTracker = KeyboardOverlayTracker()
    val occlusionScreenState = OcclusionScreenState()

    private val screenshotStateHolder = ScreenshotStateHolder()
    private val sensitiveViewRegistry: SensitiveViewRegistry = SensitiveViewRegistryImpl()
    private val sensitiveViewScanner: SensitiveViewScanner = SensitiveViewScannerImpl()
    private val composeOcclusionRepository = ComposeOcclusionRepository()
    /**
     * Must stay above the adapter on the next line, which takes it, because Kotlin initializes
     * properties from top to bottom.
     */
    private val occlusionDecisionRepository: OcclusionDecisionRepository = OcclusionDecisionRepositoryImpl()
    private val occlusionRulesRepository: OcclusionRulesRepository =
        OcclusionDecisionRepositoryAdapter(occlusionDecisionRepository)
    private val textOcclusionEngine: AITextOcclusionEngine = ScreenshotFallbackAITextOcclusionEngine()

    fun getScreenshotStateHolder(): ScreenshotStateHolder = screenshotStateHolder

    fun getSensitiveViewRegistry(): SensitiveViewRegistry = sensitiveViewRegistry

    fun getSensitiveViewScanner(): SensitiveViewScanner = sensitiveViewScanner

    fun getComposeOcclusionRepository(): ComposeOcclusionRepository = composeOcclusionRepository

    fun getOcclusionDecisionRepository(): OcclusionDecisionRepository = occlusionDecisionRepository

    fun getOcclusionRulesRepository(): OcclusionRulesRepository = occlusionRulesRepository

    fun getTextOcclusionEngine(): AITextOcclusionEngine = textOcclusionEngine

    companion object {
        /**
         * Volatile, so a thread that reads a non-null instance without the lock sees a fully
         * constructed module.
         */
        @Volatile
        private var instance: ScreenshotModule? = null

        @JvmStatic
        fun getInstance(): ScreenshotModule =
            instance ?: synchronized(this) {
                // The second check inside the lock means a thread that waited while another thread
                // built the module returns that module instead of building a second one.
                instance ?: ScreenshotModule().also { instance = it }
            }
    }
}
