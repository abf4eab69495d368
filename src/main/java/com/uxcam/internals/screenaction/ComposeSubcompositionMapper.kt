@file:OptIn(androidx.compose.ui.tooling.data.UiToolingDataApi::class)

package com.uxcam.internals.screenaction

import androidx.compose.runtime.Composer


import androidx.compose.ui.tooling.data.Group as c_2

import androidx.compose.ui.tooling.data.asTree

internal class ComposeSubcompositionMapper(
    private val info: c_2,
    private val name: String,
) : (Composer) -> SubcompositionInfo
{
    // Name and bounds come from the owning node, not from the subcomposition itself.
    override fun invoke(subcomposer: Composer): SubcompositionInfo {
        // Only the first group is used. With no groups, the tree is built from the empty group.

        return SubcompositionInfo(
            name = name,
            bounds = info.box,
            children = ComposeNodeTreeBuilder.buildNodes(
                subcomposer.compositionData.asTree(),
                ""
            )
        )
    }
}
