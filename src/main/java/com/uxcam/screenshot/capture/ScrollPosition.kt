package com.uxcam.screenshot.capture

/**
 * Captures the scroll state of a View hierarchy.
 *
 * @param scrollX Horizontal scroll position
 * @param scrollY Vertical scroll position
 * @param viewId View identifier of the scrollable
 * @param parentScrollableId ID of parent scrollable if nested scrolling
 */
data class ScrollPosition(
    val scrollX: Int,
    val scrollY: Int,
    val viewId: Int = 0,
    val parentScrollableId: Int? = null
)
