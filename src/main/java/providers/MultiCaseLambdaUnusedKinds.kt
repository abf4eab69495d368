/*
 * Runs one of several fixed actions chosen by kind, over a receiver and an argument that each
 * branch casts to the types it expects. Kind 10 places a lookahead pass's children and keeps their
 * place-order and alignment-line bookkeeping. Kinds 11 and 12 forward key and generic motion
 * events through AndroidComposeView's accessors. Kind 13 reacts to a scroll by refreshing
 * accessibility bounds. Kind 16 starts an image load on a node, and kind 17 passes an ImageTarget
 * to the receiver. Kinds 11 and 12 return the accessor's result, the others return Unit, and any
 * other kind throws IllegalArgumentException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package providers

/*
 * Not built: MultiCaseLambda's kinds 9, 10-13 and 16-17, which no caller constructs (the tree builds
 * only kinds 0, 2, 3 and 21), moved here verbatim from MultiCaseLambda.invoke. Kinds 10-13 are
 * Compose UI internals of another Compose version (the lookahead pass delegate's placement
 * bookkeeping, AndroidComposeView's synthetic super accessors, the accessibility delegate's
 * scroll observation); 16-17 are glide-compose internals (ImageRequestNode, a shortened glide
 * class) declared nowhere here. Kind 9 is Compose's own semantics-configuration walk; it calls
 * Compose's file-private MutableVector.pop(), which the Kotlin backend can't reach across files.
 */

import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.pop
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import com.bumptech.glide.RequestBuilder
import imagerequest.ImageRequestNode
import app.data.state.ImageTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import suspendlambdas.MultiCaseSuspendLambda
import validation.Checks

/**
 * The receiver and the argument are untyped, so a kind whose casts don't match the passed values
 * fails with ClassCastException.
 */
class MultiCaseLambdaUnusedKinds(
    private val receiver: Any?,
    private val kind: Int,
    private val argument: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            10 -> {
                // The receiver is the pass delegate whose children are placed here; the argument
                // is the lookahead delegate whose measure result places them.
                val passDelegate = receiver as LayoutNodeLayoutDelegate.LookaheadPassDelegate
                val layoutDelegate = passDelegate.f
                layoutDelegate.h = 0
                // Remembers the previous place order and marks the children as not placed
                layoutDelegate.layoutNode._children.forEach { child ->
                    with(child.layoutDelegate.lookaheadPassDelegate!!) {
                        previousPlaceOrder = placeOrder
                        // Int.MAX_VALUE marks a child as not placed yet; a child whose placeOrder
                        // still holds it after placeChildren was not placed in this pass.
                        placeOrder = Int.MAX_VALUE
                        if (measuredByParent == LayoutNode.UsageByParent.InLayoutBlock) {
                            measuredByParent = LayoutNode.UsageByParent.NotUsed
                        }
                    }
                }
                val layoutNode = layoutDelegate.layoutNode
                // The flag is cleared before placement; the value that placement leaves is copied
                // into previousUsedDuringParentLayout at the end.
                layoutNode._children.forEach { child ->
                    child.layoutDelegate.lookaheadPassDelegate!!.alignmentLines.usedDuringParentLayout = false
                }
                // The inner coordinator's isPlacingForAlignment is copied to each child's outer
                // lookahead delegate only for the span of placeChildren, then reset to false
                // below.
                passDelegate.innerCoordinator.lookaheadDelegate?.let {
                    val placingForAlignment = it.isPlacingForAlignment
                    val children = layoutNode.children
                    for (index in 0 until children.size)
                        children[index].nodes.outerCoordinator.lookaheadDelegate?.isPlacingForAlignment =
                            placingForAlignment
                }
                (argument as LookaheadDelegate).measureResult.placeChildren()
                if (passDelegate.innerCoordinator.lookaheadDelegate != null) {
                    val children = layoutNode.children
                    for (index in 0 until children.size)
                        children[index].nodes.outerCoordinator.lookaheadDelegate?.isPlacingForAlignment = false
                }
                layoutNode._children.forEach { child ->
                    with(child.layoutDelegate.lookaheadPassDelegate!!) {
                        // This picks out children placed in the previous pass but not in this one:
                        // for example, previousPlaceOrder 2 with placeOrder still Int.MAX_VALUE.
                        if (previousPlaceOrder != placeOrder && placeOrder == Int.MAX_VALUE) g0(true)
                    }
                }
                layoutNode._children.forEach { child ->
                    with(child.layoutDelegate.lookaheadPassDelegate!!.alignmentLines) {
                        // This keeps the alignment-line use that this placement left, as the
                        // previous value.
                        previousUsedDuringParentLayout = usedDuringParentLayout
                    }
                }
                return Unit
            }
            // The Boolean the accessor returns for the event is handed back unchanged.
            11 -> return AndroidComposeView.`access$dispatchKeyEvent$s408734394`(
                receiver as AndroidComposeView,
                argument as KeyEvent
            )
            12 -> return AndroidComposeView
                .`access$dispatchGenericMotionEvent$s408734394`(
                    receiver as AndroidComposeView,
                    argument as MotionEvent
                )
            // The receiver is the scroll observation scope of one semantics node; the argument is
            // the accessibility delegate.
            13 -> {
                val delegate = argument as AndroidComposeViewAccessibilityDelegateCompat
                val scope = receiver as ScrollObservationScope
                val horizontalRange = scope.horizontalScrollAxisRange
                val verticalRange = scope.verticalScrollAxisRange
                val oldX = scope.oldXValue
                val oldY = scope.oldYValue
                // A delta exists only on an axis that has both a range and an earlier value. For
                // example, oldX 40f with the horizontal range now at 100f gives deltaX 60f, while
                // oldX null gives 0f.
                val deltaX = if (horizontalRange != null && oldX != null) horizontalRange.value() - oldX else 0f
                val deltaY = if (verticalRange != null && oldY != null) verticalRange.value() - oldY else 0f
                // With no movement on either axis, the bounds refresh and the range updates are
                // skipped, and only the old values below are stored.
                if (deltaX != 0f || deltaY != 0f) {
                    val virtualId = delegate.B(scope.semanticsNodeId)
                    // Refreshes the bounds of the focused node infos
                    val focusedNode = delegate.t().b(delegate.o)
                    if (focusedNode != null) {
                        // Catching here lets the second node info's refresh and the later steps
                        // still run.
                        try {
                            delegate.q?.let { it.a.setBoundsInScreen(delegate.k(focusedNode)) }
                        } catch (e: IllegalStateException) {
                            // The node info may already be sealed
                        }
                    }
                    val accessibilityFocusedNode = delegate.t().b(delegate.p)
                    if (accessibilityFocusedNode != null) {
                        try {
                            delegate.r?.let { it.a.setBoundsInScreen(delegate.k(accessibilityFocusedNode)) }
                        } catch (e: IllegalStateException) {
                            // The node info may already be sealed
                        }
                    }
                    delegate.d.invalidate()
                    // The range updates and the last call happen only when the scrolled id maps to
                    // an entry whose semantics node has a layout node.
                    val scrolledNode = delegate.t().b(virtualId)
                    if (scrolledNode != null) {
                        val semanticsNode = scrolledNode.semanticsNode
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                if (horizontalRange != null)
                                    delegate.t.h(virtualId, horizontalRange)
                                if (verticalRange != null)
                                    delegate.u.h(virtualId, verticalRange)
                                delegate.x(layoutNode)
                            }
                        }
                    }
                }
                // The values are stored even without a delta, so a first call with null old values
                // only records a baseline for the next call.
                if (horizontalRange != null) {
                    scope.oldXValue = horizontalRange.value()
                }
                if (verticalRange != null) {
                    scope.oldYValue = verticalRange.value()
                }
                return Unit
            }
            // The load starts only while the node still holds the same request builder as the
            // argument; a stale builder does nothing.
            16 -> {
                val requestBuilder = argument as RequestBuilder<*>
                val node = receiver as ImageRequestNode
                if (node.requestBuilder == requestBuilder) {
                    // The check demands that loadJob be null before a new job is assigned to it.
                    Checks.requireCondition("", node.loadJob == null)
                    // Dispatchers.Main.immediate starts the job at once when the caller is already
                    // on the main thread, instead of posting it. MultiCaseSuspendLambda kind 18 is
                    // given the node and the builder.
                    node.loadJob =
                        (node.coroutineScope + Dispatchers.Main.immediate)
                            .launch(block = MultiCaseSuspendLambda(node, requestBuilder, null, 18))
                }
                return Unit
            }
            17 -> {
                (receiver as com.bumptech.glide.m_2).f(argument as ImageTarget)
                return Unit
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
            /**
             * This walks the chain from tail toward head, visiting only nodes whose kindSet has
             * bit 8. It skips the whole walk when the head's aggregateChildKindSet lacks that bit.
             */
            9 -> {
                val nodes = (receiver as LayoutNode).nodes
                val config = argument as Ref.ObjectRef<SemanticsConfiguration>
                // Applies the semantics nodes of the chain from tail to head
                if (nodes.head.aggregateChildKindSet and 8 != 0) {
                    var node: Modifier.Node? = nodes.tail
                    while (node != null) {
                        if (node.kindSet and 8 != 0) {
                            var current: Modifier.Node? = node
                            var stack: MutableVector<Modifier.Node>? = null
                            while (current != null) {
                                if (current is SemanticsModifierNode) {
                                    // A clearing node replaces config.element with a fresh
                                    // SemanticsConfiguration, so what nodes nearer the tail
                                    // applied is dropped from the result.
                                    if (current.shouldClearDescendantSemantics) {
                                        val configuration = SemanticsConfiguration()
                                        config.element = configuration
                                        configuration.isClearingSemantics = true
                                    }
                                    if (current.shouldMergeDescendantSemantics) {
                                        config.element.isMergingSemanticsOfDescendants = true
                                    }
                                    // Each semantics node applies its semantics onto whichever
                                    // configuration config.element holds at that moment.
                                    with(current) { config.element.applySemantics() }
                                } else if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                                    // This collects the delegates that have bit 8. With exactly
                                    // one, it becomes current without the stack. With more,
                                    // current and each match go on the stack, which starts with 16
                                    // slots.
                                    var child: Modifier.Node? = current.delegate
                                    var count = 0
                                    while (child != null) {
                                        if (child.kindSet and 8 != 0) {
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // continue skips the pop, so the single matching delegate is
                                    // examined next.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Popping takes the next collected delegate; the inner loop ends
                                // once current becomes null.
                                current = stack.pop()
                            }
                        }
                        // Moving to parent goes from tail toward head, so nodes nearer the head
                        // apply their semantics later.
                        node = node.parent
                    }
                }
                return Unit
            }
