/*
 * Screen tree node for a subcomposition: its name, bounds and lazy children.
 */
package com.uxcam.internals.screenaction

import androidx.compose.ui.unit.IntRect

internal data class SubcompositionInfo(
    val name: String,
    val bounds: IntRect,
    val children: Sequence<ScreenNode>,
) : ScreenNode()
