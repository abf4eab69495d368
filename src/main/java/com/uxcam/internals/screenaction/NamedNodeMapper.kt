/*
 * Builds screen nodes for a child of a non-layout group, handing down the parent's resolved name,
 * which replaces the child's own unless blank.
 */
@file:OptIn(androidx.compose.ui.tooling.data.UiToolingDataApi::class)

package com.uxcam.internals.screenaction

import androidx.compose.ui.tooling.data.Group as c_2

class NamedNodeMapper(private val name: String) : (c_2) -> Sequence<ScreenNode> {
    override fun invoke(node: c_2): Sequence<ScreenNode> {
        return ComposeNodeTreeBuilder.buildNodes(node, name)
    }
}
