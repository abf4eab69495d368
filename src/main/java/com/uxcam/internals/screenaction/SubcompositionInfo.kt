package com.uxcam.internals.screenaction

import e4.m_2

/**
 * Children are built lazily, and bounds are taken from the owning node.
 */
internal data class SubcompositionInfo(
    val name: String,
    val bounds: m_2,
    val children: Sequence<ScreenNode>,
) : ScreenNode()
