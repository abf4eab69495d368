package com.uxcam.internals.screenaction

import e4.m_2

/**
 * Children is a lazy Sequence, so every traversal evaluates it again.
 */
internal data class LayoutNodeInfo(
    val name: String,
    val bounds: m_2,
    val modifiers: List<*>,
    val children: Sequence<ScreenNode>,
) : ScreenNode()
