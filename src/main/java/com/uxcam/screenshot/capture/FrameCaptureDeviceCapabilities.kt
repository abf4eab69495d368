package com.uxcam.screenshot.capture

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.util.Size

/**
 * What this device offers for frame capture: PixelCopy from Android 8, the display size as the
 * largest useful bitmap, and the quirks known from the platform version and memory class. The
 * profile is worked out once and kept until [invalidateCache].
 */
class FrameCaptureDeviceCapabilities(
    private val context: Context,
    private val telemetry: FrameCaptureTelemetry,
) {
    @Volatile
    private var cached: CaptureCapabilityProfile? = null

    fun assessCaptureCapabilities(): CaptureCapabilityProfile =
        cached ?: assess().also {
            cached = it
            telemetry.recordDeviceCapabilityAssessment(it)
        }

    fun invalidateCache() {
        cached = null
    }

    private fun assess(): CaptureCapabilityProfile {
        val supportsPixelCopy = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        val quirks = ArrayList<DeviceQuirk>()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (activityManager?.isLowRamDevice == true) quirks.add(DeviceQuirk.LOW_RAM_DEVICE)
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            quirks.add(DeviceQuirk.ANDROID_O_PIXELCOPY_BUGS)
        }
        val metrics = context.resources.displayMetrics
        return CaptureCapabilityProfile(
            supportsPixelCopy = supportsPixelCopy,
            supportsSurfaceControl = false,
            supportsHardwareAcceleration = true,
            maxBitmapSize = Size(metrics.widthPixels, metrics.heightPixels),
            optimalCaptureMethod = if (supportsPixelCopy) CaptureMethod.PIXEL_COPY else CaptureMethod.LEGACY_DRAW,
            knownQuirks = quirks,
        )
    }
}
