package com.uxcam.internals.screenaction

import d4.c_2

/**
 * Passes an empty name, so each child falls back to its own node name.
 */
internal object EmptyNameMapper : ((c_2) -> Sequence<ScreenNode>) {
    override fun invoke(node: c_2): Sequence<ScreenNode> {
        return ComposeNodeTreeBuilder.buildNodes(node, name = "")
    }
}
