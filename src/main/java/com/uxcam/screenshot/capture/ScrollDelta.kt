package com.uxcam.screenshot.capture

import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Represents a scroll change between two positions.
 *
 * Used for detecting and quantifying scroll movement.
 */
data class ScrollDelta(
    val dx: Float,
    val dy: Float
) {
    /**
     * Magnitude of the scroll delta (Euclidean distance).
     */
    fun magnitude(): Float = sqrt(dx * dx + dy * dy)

    /**
     * Manhattan distance for quick threshold checks.
     */
    fun manhattanDistance(): Float = abs(dx) + abs(dy)
}
