/*
 * Runs one action chosen by id on a captured object and returns its result, or Unit when the
 * action only has effects. Each branch first casts the captured object to the type that id
 * expects. Several branches reach into Compose layout nodes, and the Suppress lets the file use
 * members that are internal to their libraries. An id with no branch throws
 * IllegalArgumentException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package barcode

/*
 * Not built: the kinds of SwitchLambda that no caller constructs (only kinds 0, 6, 7 and 24 are
 * built, by the barcode info, main screen, EvteRio details and location list screens), moved here
 * verbatim from SwitchLambda.invoke. Kinds 12, 16 and 17 read Compose's layout-node internals
 * (child vectors, invalidation lists, the shared graphics-layer scope); kinds 3, 11, 18 and 28 name
 * classes declared nowhere (ModelStateSetter, BenefitWebViewClient, ScreenOwner, DeepLinkRequest,
 * NavigationArgs) and kinds 5 and 26 members their screens don't have (the filter screen's
 * refresh, the location icon screen's provideViewModel); no code shows what they are.
 */

import app.bills.ui.PagoFilterBillFragment as FilterPagoBillFragment
import app.pago.bills.ui.location.locationIconCoordinator.LocationIconCoordinatorFragment
import androidx.compose.ui.Modifier.Node as Modifier
import graphics.Dispatchers
import invalidation.NodeInvalidationManager
import invalidation.NodeState
import items.ItemList
import navigation.DeepLinkRequest
import navigation.NavigationArgs
import node.LayoutNode
import node.TrackedNode
import node.UseStateFlowImpl
import pager.ModelStateSetter
import screen.ScreenOwner
import webclient.BenefitWebViewClient
import webclient.MapSource

/**
 * If captured is not the type its id expects, the cast in that branch throws ClassCastException.
 */
class SwitchLambdaUnusedKinds(val captured: Any?, val id: Int) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (id) {
            3 -> (captured as ModelStateSetter).invoke
            5 -> {
                (captured as FilterPagoBillFragment).refresh(true)
                Unit
            }
            11 -> {
                val client = captured as BenefitWebViewClient
                // The web view reloads only when the client's isLoading value is false and a web
                // view is attached.
                if (!(client.isLoading.value as Boolean)) {
                    val webView = client.webView
                    if (webView != null) {
                        webView.reload()
                    }
                }
                Unit
            }
            12 -> {
                val state = (captured as MapSource).current()
                val root = state.root
                val currentCount = (root.getChildren() as ItemList).vector.size
                // Nothing happens while the recorded childCount still equals the size of the
                // root's children vector.
                if (state.childCount != currentCount) {
                    val keys = state.keys
                    val values = keys.values
                    val hashes = keys.hashes
                    // With fewer than two hash words, lastIndex is negative and the slot scan
                    // below is skipped.
                    val lastIndex = hashes.size - 2
                    // Flag the entry of every occupied slot.
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var word = hashes[groupIndex]
                            // Groups whose word fails this mask test are skipped whole, and the
                            // scan moves on to the next group.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // Example with lastIndex 3: group 1 gives 1-3 = -2, inv 1, ushr 31
                                // is 0, so 8 slots; group 3 gives inv(0) = -1, ushr 31 is 1, so 7
                                // slots.
                                val slotCount = 8 - (groupIndex - lastIndex).inv().ushr(31)
                                for (slot in 0 until slotCount) {
                                    // A slot counts as occupied when its low byte is below 128,
                                    // and shifting right by 8 brings the next slot's byte down.
                                    if ((0xffL and word) < 128L) {
                                        (values[(groupIndex shl 3) + slot] as BenefitWebViewClient).forceRecompose = true
                                    }
                                    word = word shr 8
                                }
                                // A group with fewer than 8 slots is the last one, so the scan
                                // ends there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                    // A remeasure is requested only if none is already pending, a lookahead one
                    // for lookahead roots and a plain one otherwise.
                    if (root.lookaheadRoot != null) {
                        if (!root.layoutDelegate.lookaheadMeasurePending) {
                            LayoutNode.requestLookaheadRemeasure(root, false, 7)
                        }
                    } else if (!root.isMeasurePending()) {
                        LayoutNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }
            16 -> {
                val manager = captured as NodeInvalidationManager
                val nodeStates = manager.nodeStates
                val pendingNodes = manager.pendingNodes
                val layoutNodeStates = manager.layoutNodeStates
                var index = 0
                manager.scheduled = false
                // Because the set is shared by both passes, a node collected from both lists is
                // invalidated only once.
                val set = HashSet<TrackedNode>()
                val pendingLayoutNodes = manager.pendingLayoutNodes
                val layoutNodes = pendingLayoutNodes.items
                val layoutNodeCount = pendingLayoutNodes.size
                for (layoutIndex in 0 until layoutNodeCount) {
                    val layoutNode = layoutNodes[layoutIndex] as LayoutNode
                    // Layout nodes and their states are paired by index, so the two lists must
                    // stay the same length.
                    val nodeState = layoutNodeStates.items[layoutIndex] as NodeState
                    // Collection only looks at a layout node whose head modifier is attached.
                    if ((layoutNode.nodes.head as Modifier).isAttached) {
                        NodeInvalidationManager.collect(layoutNode.nodes.head as Modifier, nodeState, set)
                    }
                }
                // Both pending lists and their state lists are emptied after being drained.
                pendingLayoutNodes.clear()
                layoutNodeStates.clear()
                val nodes = pendingNodes.items
                val nodeCount = pendingNodes.size
                while (index < nodeCount) {
                    val node: Modifier = nodes[index] as TrackedNode
                    val nodeState = nodeStates.items[index] as NodeState
                    if (node.isAttached) {
                        NodeInvalidationManager.collect(node, nodeState, set)
                    }
                    index++
                }
                pendingNodes.clear()
                nodeStates.clear()
                for (node in set) {
                    node.invalidate()
                }
                Unit
            }
            17 -> {
                // The block mutates the shared scope, and the outline is then rebuilt from that
                // scope's shape, size, layout direction and density.
                val block = captured as (Dispatchers) -> Any?
                val scope = UseStateFlowImpl.sharedScope
                block.invoke(scope)
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                Unit
            }
            // Returns the captured object itself after the cast.
            18 -> captured as ScreenOwner
            26 -> (captured as LocationIconCoordinatorFragment).provideViewModel()
            28 -> {
                val navigationArgs = captured as NavigationArgs
                // The request is built from the captured arguments' route and arguments.
                DeepLinkRequest(navigationArgs.route, navigationArgs.arguments)
            }
            else -> throw IllegalArgumentException("kind " + id)
        }
    }
}
