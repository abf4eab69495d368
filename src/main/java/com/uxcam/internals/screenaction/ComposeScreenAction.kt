/*
 * Value holding a detected Compose screen action's text, bounds, gesture and display name.
 */
package com.uxcam.internals.screenaction

import android.graphics.Rect

import com.uxcam.screenaction.models.GestureData

internal data class ComposeScreenAction(
    val text: String?,
    val bounds: Rect,
    val gestureData: GestureData,
    val displayName: String
)
