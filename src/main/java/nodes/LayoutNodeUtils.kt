@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nodes

import androidx.compose.ui.node.LayoutNode

/**
 * Orders layout nodes for a depth-sorted set: shallower nodes first, ties broken by identity so
 * that two distinct nodes at one depth are both kept.
 */
internal object LayoutNodeUtils {
    @JvmField
    val comparator: Comparator<LayoutNode> = Comparator { a, b ->
        val byDepth = a.depth.compareTo(b.depth)
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}
