package com.uxcam.screenshot.capture

import android.app.Activity
import android.os.Build
import com.uxcam.screenaction.models.ViewRootData

/**
 * Request data for frame capture operations
 */
data class FrameCaptureRequest(
    val activity: Activity,
    val viewRoots: List<ViewRootData>,
    val scalingFactor: Float = 1.0f,
    val hasComposePopups: Boolean = false,
    val targetApi: Int = Build.VERSION.SDK_INT,
    val composeComponents: List<Any> = emptyList(),
    val requirements: ResourceRequirements = ResourceRequirements.default(),
    val occlusionPreferences: OcclusionPreferences = OcclusionPreferences(),
    val screenTagName: String? = null,
    val occlusionScreenName: String? = null,
    val previousScreenName: String? = null,
    val occlusionSnapshotProvider: OcclusionSnapshotProvider? = null,
    val screenContextId: Long? = null,
    val isScreenContextStable: Boolean = true,
)
