/*
 * Compose layout node with name, bounds, modifiers and a lazily built child sequence.
 */
package com.uxcam.internals.screenaction

import androidx.compose.ui.unit.IntRect

internal data class LayoutNodeInfo(
    val name: String,
    val bounds: IntRect,
    val modifiers: List<*>,
    val children: Sequence<ScreenNode>,
) : ScreenNode()
