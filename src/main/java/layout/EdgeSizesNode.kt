package layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/**
 * A modifier node that reads the provided [EdgeSizes] (DispatchingAction 13 refreshes both
 * fields) and keeps its own mutable copy of them.
 */
class EdgeSizesNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    var edgeSizes: EdgeSizes? = null
    var mutableEdgeSizes: MutableEdgeSizes? = null
}
