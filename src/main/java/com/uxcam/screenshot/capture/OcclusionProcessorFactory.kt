/*
 * Builds an OcclusionProcessor by taking its registries, repositories, state holder and text
 * engine from the ScreenshotModule singleton. The caller provides only the telemetry and,
 * optionally, a config.
 */
package com.uxcam.screenshot.capture

import com.uxcam.screenshot.di.ScreenshotModule

/**
 * Factory for creating OcclusionProcessor instances
 */
class OcclusionProcessorFactory {

    /**
     * create sits on the companion, so no factory instance is needed. The config falls back to a
     * default OcclusionConfig.
     */
    companion object {
        /**
         * Create a new OcclusionProcessor instance
         */
        fun create(
            telemetry: FrameCaptureTelemetry,
            config: OcclusionConfig = OcclusionConfig()
        ): OcclusionProcessor {
            // Get dependencies from DI module
            val module = ScreenshotModule.getInstance()
            val textEngine = module.getTextOcclusionEngine()

            return OcclusionProcessor(
                sensitiveViewRegistry = module.getSensitiveViewRegistry(),
                composeOcclusionRepository = module.getComposeOcclusionRepository(),
                screenshotStateHolder = module.getScreenshotStateHolder(),
                occlusionRulesRepository = module.getOcclusionRulesRepository(),
                aiTextOcclusionEngine = textEngine,
                telemetry = telemetry,
                config = config
            )
        }
    }
}
