/*
 * Pairs a view with its Source and whether its gestures are blocked.
 */
package com.uxcam.screenshot.viewocclusion

import android.view.View

data class RegistryEntry(
    val view: View,
    val source: Source,
    val blockGestures: Boolean
)
