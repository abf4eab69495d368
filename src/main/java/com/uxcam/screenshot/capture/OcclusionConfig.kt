package com.uxcam.screenshot.capture

import android.graphics.Color

/**
 * Which occlusion passes the processor runs on a frame, the colour that covers hidden areas, and
 * whether a full-screen blur may use the GPU.
 */
data class OcclusionConfig(
    val enableSecureWindowOcclusion: Boolean = true,
    val enableRegistryBasedOcclusion: Boolean = true,
    val enableLegacyManualOcclusion: Boolean = true,
    val enableWebViewOcclusion: Boolean = false,
    val enableKeyboardOverlayInsets: Boolean = true,
    val enableAITextOcclusion: Boolean = true,
    val occlusionColor: Int = Color.BLACK,
    val useGPUBlur: Boolean = true,
) {
    companion object {
        /** The defaults, with the WebView pass following its feature flag. */
        fun fromFeatureFlags(): OcclusionConfig = OcclusionConfig(
            enableWebViewOcclusion = FrameCaptureFeatureFlags.isEnabled("webview_occlusion_new_pipeline_enabled")
        )
    }
}
