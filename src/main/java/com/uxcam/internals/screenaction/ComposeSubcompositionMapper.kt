package com.uxcam.internals.screenaction

import androidx.compose.runtime.Composer

import d4.b

import d4.c_2

import d4.f_2

internal class ComposeSubcompositionMapper(
    private val info: c_2,
    private val name: String,
) : (Composer) -> SubcompositionInfo
{
    // Name and bounds come from the owning node, not from the subcomposition itself.
    override fun invoke(subcomposer: Composer): SubcompositionInfo {
        // Only the first group is used. With no groups, the tree is built from b.g instead.
        val key = subcomposer.compositionData.f().firstOrNull()

        return SubcompositionInfo(
            name = name,
            bounds = info.d,
            children = ComposeNodeTreeBuilder.buildNodes(
                if (key != null) f_2.f(key, null) else b.g,
                ""
            )
        )
    }
}
