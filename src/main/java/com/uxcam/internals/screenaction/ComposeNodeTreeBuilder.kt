/*
 * Converts a Compose tooling Group tree into lazy ScreenNode trees. NodeGroups become
 * LayoutNodeInfo with bounds and modifiers, while other groups emit no node and splice their
 * children into the parent's sequence. Subcompositions reachable from group data are built
 * recursively, since every mapper used here calls back into buildNodes.
 */
@file:OptIn(androidx.compose.ui.tooling.data.UiToolingDataApi::class)

package com.uxcam.internals.screenaction

import androidx.compose.runtime.CompositionContext

import androidx.compose.ui.tooling.data.CallGroup as a_2

import androidx.compose.ui.tooling.data.Group as c_2

import androidx.compose.ui.tooling.data.NodeGroup as d_2

internal object ComposeNodeTreeBuilder {
    fun buildNodes(node: c_2, name: String): Sequence<ScreenNode> {
        // A non-blank inherited name wins: name "Button" with group "Row" gives "Button", name ""
        // gives "Row", and a null group name gives an empty string.
        val nodeName = (if (name.isBlank()) node.name else name) ?: ""
        val groupName = node.name
        val data = node.data
        val nodeChildren = node.children
        val reflection = ScreenActionLazyHolder.compositionReflection.value
        // Without the reflection handle, group data yields no subcompositions.
        val compositionContexts: Sequence<CompositionContext> = if (reflection != null) {
            data.asSequence()
                .filter(CompositionContextFilter(reflection))
                .mapNotNull(CompositionContextMapper)
        } else {
            emptySequence()
        }
        val subcompositions = compositionContexts
            .flatMap(CompositionChildrenLookup)
            .map(ComposeSubcompositionMapper(node, nodeName))

        val androidViews = ArrayList<ScreenNode>()
        for (item in data) {
        }

        // Only subcompositions is lazy; it is evaluated when the result, or the loops below,
        // iterate it.
        val ownChildren: Sequence<ScreenNode> = subcompositions + androidViews

        // If a SubcomposeLayout yields subcompositions plus exactly one childless layout node, the
        // subcompositions move under that node; otherwise control falls through and the lazy
        // children are built again below.
        if (groupName == "SubcomposeLayout") {
            val subcomposeChildren = nodeChildren.asSequence().flatMap(SubcomposeNodeMapper(nodeName)) + ownChildren
            val subcompositionNodes = ArrayList<SubcompositionInfo>()
            val otherNodes = ArrayList<ScreenNode>()
            for (child in subcomposeChildren) {
                if (child is SubcompositionInfo) {
                    subcompositionNodes.add(child)
                } else {
                    otherNodes.add(child)
                }
            }
            if (subcompositionNodes.isNotEmpty() && otherNodes.size == 1) {
                val layoutNode = otherNodes.single()
                if (layoutNode is LayoutNodeInfo && layoutNode.children.none()) {
                    // A layout node named "LazyColumn" gives "<subcomposition of LazyColumn>" for
                    // every subcomposition.
                    val subcompositionName = "<subcomposition of ${layoutNode.name}>"
                    return sequenceOf(
                        layoutNode.copy(
                            children = subcompositionNodes.asSequence().map(SubcompositionRenamer(subcompositionName))
                        )
                    )
                }
            }
        }

        // Same merge for AndroidView call groups, but the found AndroidViewInfo nodes are appended
        // to the layout node's existing children.
        if (groupName == "AndroidView" && node is a_2) {
            val androidViewChildren = nodeChildren.asSequence().flatMap(AndroidViewNodeMapper(nodeName)) + ownChildren
            val androidViewNodes = ArrayList<AndroidViewInfo>()
            val otherNodes = ArrayList<ScreenNode>()
            for (child in androidViewChildren) {
                if (child is AndroidViewInfo) {
                    androidViewNodes.add(child)
                } else {
                    otherNodes.add(child)
                }
            }
            if (androidViewNodes.isNotEmpty() && otherNodes.size == 1) {
                val layoutNode = otherNodes.single()
                if (layoutNode is LayoutNodeInfo) {
                    return sequenceOf(layoutNode.copy(children = layoutNode.children + androidViewNodes))
                }
            }
        }

        if (node !is d_2) {
            return nodeChildren.asSequence().flatMap(NamedNodeMapper(nodeName)) + ownChildren
        }

        // Layout children restart with an empty name, so each uses its own group name.
        val childNodes = nodeChildren.asSequence().flatMap(EmptyNameMapper)
        val bounds = node.box
        val modifiers = node.modifierInfo.map { it.modifier }
        return sequenceOf(LayoutNodeInfo(nodeName, bounds, modifiers, childNodes + ownChildren))
    }
}
