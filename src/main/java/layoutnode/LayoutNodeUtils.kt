package layoutnode

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/**
 * Reads a composition local at a modifier node's place in the tree.
 */
object LayoutNodeUtils {
    @JvmStatic
    fun <T> find(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
