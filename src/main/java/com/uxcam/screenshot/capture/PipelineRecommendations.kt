package com.uxcam.screenshot.capture

/**
 * Collection of recommended pipelines.
 */
data class PipelineRecommendations(
    val primaryRecommendation: PipelineRecommendation,
    val alternatives: List<PipelineRecommendation>,
    val deviceProfile: CaptureCapabilityProfile
)
