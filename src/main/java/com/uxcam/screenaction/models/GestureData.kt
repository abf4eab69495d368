package com.uxcam.screenaction.models

/**
 * One touch gesture: where it landed on screen, in pixels, and whether it was a swipe rather
 * than a tap.
 */
data class GestureData(
    val x: Float,
    val y: Float,
    val isSwipe: Boolean,
)
