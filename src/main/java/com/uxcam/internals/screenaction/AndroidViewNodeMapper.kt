package com.uxcam.internals.screenaction

import d4.c_2

/**
 * Same as NamedNodeMapper, used for children of an AndroidView group.
 */
class AndroidViewNodeMapper(private val name: String) : (c_2) -> Sequence<ScreenNode> {
    override fun invoke(node: c_2): Sequence<ScreenNode> {
        return ComposeNodeTreeBuilder.buildNodes(node, name)
    }
}
