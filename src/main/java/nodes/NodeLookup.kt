package nodes

import android.view.ViewConfiguration
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireView

/** Finds facts about the layout a modifier node is attached to. */
object NodeLookup {
    fun requireLayoutNode(node: DelegatableNode): NodeLayout = NodeLayout(FlingLimits(node.requireView()))
}

/** What a node's layout offers: here, its touch limits. */
class NodeLayout(val viewConfiguration: FlingLimits)

/** The platform touch limits of the view hosting a node. */
class FlingLimits(private val view: android.view.View) {
    /** The fastest fling the platform allows, in px/s. */
    fun maximumFlingVelocity(): Float = ViewConfiguration.get(view.context).scaledMaximumFlingVelocity.toFloat()
}
