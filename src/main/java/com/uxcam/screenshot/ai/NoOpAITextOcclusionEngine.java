package com.uxcam.screenshot.ai;

import androidx.annotation.Keep;

import app.lazy.RuntimeMarker;

/**
 * No-op implementation for AI text occlusion
 */
@Keep
@RuntimeMarker
public final class NoOpAITextOcclusionEngine extends ScreenshotFallbackAITextOcclusionEngine {
}
