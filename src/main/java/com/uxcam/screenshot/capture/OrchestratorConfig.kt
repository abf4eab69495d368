package com.uxcam.screenshot.capture

/**
 * Configuration for screenshot capture behavior.
 * 
 * @property captureTimeoutMs Timeout for screenshot capture operations in milliseconds
 * @property fallbackTimeoutMs Timeout for fallback capture methods in milliseconds  
 * @property enableFallback Whether to enable fallback capture methods
 * @property fallbackMaxWidth Maximum width for fallback captures (pixels)
 * @property fallbackMaxHeight Maximum height for fallback captures (pixels)
 * @property maxPoolSizeBytes Maximum size for bitmap pool in bytes
 * @property enableOcclusionProcessing Whether to enable occlusion data generation
 * @property enableScrollDeltaCompensation Whether to enable scroll delta compensation
 * @property maxCompensationPx Maximum compensation distance in pixels
 * @property enableVelocityGating Whether to use velocity gating
 * @property velocityThresholdPxPerMs Scroll velocity threshold in px/ms for gating decisions
 * @property gatingTimeoutMs Gating timeout in milliseconds
 */
data class OrchestratorConfig(
    val captureTimeoutMs: Long = 5000L,
    val fallbackTimeoutMs: Long = 3000L,
    val enableFallback: Boolean = true,
    val fallbackMaxWidth: Int = 1080,
    val fallbackMaxHeight: Int = 1920,
    val maxPoolSizeBytes: Long = 100L * 1024 * 1024, // 100MB
    val enableOcclusionProcessing: Boolean = true,
    val enableScrollDeltaCompensation: Boolean = true,
    val maxCompensationPx: Int = 100,
    val enableVelocityGating: Boolean = true,
    val velocityThresholdPxPerMs: Float = 1.25f,
    val gatingTimeoutMs: Long = 200L,
    val enableCapabilityDriftMonitoring: Boolean = false,
    val enableSubThresholdClamp: Boolean = false
)
