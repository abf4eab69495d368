package com.uxcam.screenshot.capture

import android.util.Size

/**
 * Capability profile with performance characteristics.
 * Main responsibility: Comprehensive device capability assessment.
 */
data class CaptureCapabilityProfile(
    val supportsPixelCopy: Boolean,
    val supportsSurfaceControl: Boolean,
    val supportsHardwareAcceleration: Boolean,
    val maxBitmapSize: Size,
    val optimalCaptureMethod: CaptureMethod,
    val knownQuirks: List<DeviceQuirk> = emptyList(),
    val performanceCharacteristics: PerformanceProfile = PerformanceProfile()
)
