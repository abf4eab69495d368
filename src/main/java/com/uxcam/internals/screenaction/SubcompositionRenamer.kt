/*
 * Returns a new SubcompositionInfo with the given name, keeping the original bounds and the same
 * children sequence.
 */
package com.uxcam.internals.screenaction

internal class SubcompositionRenamer(private val name: String) :
    (SubcompositionInfo) -> SubcompositionInfo {
    override fun invoke(child: SubcompositionInfo): SubcompositionInfo {
        return SubcompositionInfo(
            name = name,
            bounds = child.bounds,
            children = child.children
        )
    }
}
