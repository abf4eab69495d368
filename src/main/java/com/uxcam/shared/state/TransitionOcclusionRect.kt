package com.uxcam.shared.state

import android.graphics.Rect

/** A rect together with whether gestures inside it are blocked. */
data class TransitionOcclusionRect(
    val rect: Rect,
    val blockGestures: Boolean
)
