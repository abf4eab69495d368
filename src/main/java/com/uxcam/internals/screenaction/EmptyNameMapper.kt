/*
 * Builds screen nodes for a group with a blank inherited name, so the group's own name is used.
 */
@file:OptIn(androidx.compose.ui.tooling.data.UiToolingDataApi::class)

package com.uxcam.internals.screenaction

import androidx.compose.ui.tooling.data.Group as c_2

internal object EmptyNameMapper : ((c_2) -> Sequence<ScreenNode>) {
    override fun invoke(node: c_2): Sequence<ScreenNode> {
        return ComposeNodeTreeBuilder.buildNodes(node, name = "")
    }
}
