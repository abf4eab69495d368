package com.uxcam.screenshot.capture

/**
 * Provider performance characteristics
 */
data class PerformanceProfile(
    val averageCaptureTimeMs: Long = 50L,
    val memoryUsageMB: Int = 50,
    val cpuUsagePercent: Float = 40f,
    val supportsHighFrameRate: Boolean = true,
    val recommendedFrameRate: Float = 15f
)
