/*
 * A one-argument lambda whose three captured values change roles with switchId. Ids 0 and 1
 * register a callback with a dispatcher, 2 draws an Android view, and 3 runs a draw block inside a
 * swapped drawing context. Id 4 tests nodes during a traversal, 5 filters nodes in a focus search,
 * 6 appends a navigation entry, and every other id may add an observer to a fragment's registry.
 * The secondary constructors fix ids 3 and 5 so that callers pass only the typed values.
 */
package compose.host

import android.view.View

import androidx.activity.e0_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.b0_2
import androidx.lifecycle.x_2
import androidx.lifecycle.y_2

import maps.internal.j_2

import compose.host.a_2
import compose.host.d_2
import compose.host.i_2

import h2.r_2

import h4.q_2

import j3.c2_2
import j3.d2_2
import j3.i0_2
import j3.k0_2
import j3.n_2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import p8.k

import app.util6.a6_2
import app.util6.b6_2

/** Lambda group: [switchId] selects which body [invoke] runs. */
class HostLambda(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val callback: Any?,
    @JvmField val switchId: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Here the receiver is the node scope, the argument is the node to install in scope.b, and the
     * callback is the draw block.
     */
    constructor(scope: k0_2, node: n_2, block: Function1<*, *>) : this(scope, node, block, 3)

    /**
     * Here the receiver is the node that yields false, the argument holds the root node in field
     * c, and the callback is the predicate for every other node.
     */
    constructor(target: o2.o_2, source: j_2, block: Function1<*, *>) : this(target, source, block, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (switchId) {
            0 -> {
                val dispatcher = receiver as e0_2
                val owner = argument as y_2
                val backCallback = callback as d_2
                dispatcher.a(owner, backCallback)
                // Ids 0 and 1 differ only in the callback type and in the id given to a_2. The a_2
                // value built from them is returned, not Unit.
                a_2(backCallback, 0)
            }
            1 -> {
                val dispatcher = receiver as e0_2
                val owner = argument as y_2
                val backCallback = callback as i_2
                dispatcher.a(owner, backCallback)
                a_2(backCallback, 1)
            }
            2 -> {
                val drawScope = p1 as s2.f_2
                val holder: h4.i_2 = receiver as q_2
                val layoutNode = argument as i0_2
                val viewHolder = callback as q_2
                val canvas = drawScope.I().N()
                // Views marked GONE are not drawn at all. H0 is true only while drawAndroidView
                // runs, and that call is made only when layoutNode.n is an AndroidComposeView.
                if (holder.view.visibility != View.GONE) {
                    holder.H0 = true
                    val owner = layoutNode.n
                    val view = if (owner is AndroidComposeView) owner else null
                    view?.drawAndroidView(viewHolder, q2.c_2.a(canvas))
                    holder.H0 = false
                }
                Unit
            }
            3 -> {
                val drawScope = p1 as s2.f_2
                val nodeScope = receiver as k0_2
                val canvasScope = nodeScope.a
                val previousNode = nodeScope.b
                // The previous node is restored in the outer finally, so scope.b is back to its
                // old value even if the block or the context setup throws.
                nodeScope.b = argument as n_2
                try {
                    val density = drawScope.I().O()
                    val layoutDirection = drawScope.I().R()
                    val canvas = drawScope.I().N()
                    val size = drawScope.I().T()
                    val layer = drawScope.I().c as t2.b
                    val block = callback as Function1<Any?, Any?>
                    // The current density, layout direction, canvas, size and layer of
                    // canvasScope.b are saved before being overwritten with the draw scope's
                    // values. The block therefore sees this draw's context, and the inner finally
                    // puts the saved values back.
                    val previousDensity = canvasScope.b.O()
                    val previousLayoutDirection = canvasScope.b.R()
                    val previousCanvas = canvasScope.b.N()
                    val previousSize = canvasScope.b.T()
                    val context = canvasScope.b
                    val previousLayer = context.c as t2.b
                    context.b0(density)
                    context.c0(layoutDirection)
                    context.a0(canvas)
                    context.d0(size)
                    context.c = layer
                    // Because m is called in the finally, every f is matched by an m even when the
                    // block throws.
                    canvas.f()
                    try {
                        block.invoke(nodeScope)
                    } finally {
                        canvas.m()
                        val restored = canvasScope.b
                        restored.b0(previousDensity)
                        restored.c0(previousLayoutDirection)
                        restored.a0(previousCanvas)
                        restored.d0(previousSize)
                        restored.c = previousLayer
                    }
                } finally {
                    nodeScope.b = previousNode
                }
                Unit
            }
            4 -> {
                val traversed = p1 as d2_2
                val node = traversed as m2.e_2
                val action: c2_2
                // A node matches only if it is in the drag-and-drop manager's set b and a6_2.a
                // accepts it. The first match is stored in the ObjectRef and traversal is
                // cancelled, so later nodes are never tested.
                if ((j3.f_2.t(argument as m2.e_2).dragAndDropManager as m2.a_2).b.contains(node)
                    && a6_2.a(node, b6_2.a(callback as gm.i_2))
                ) {
                    (receiver as Ref.ObjectRef<Any?>).element = traversed
                    action = c2_2.CancelTraversal
                } else {
                    action = c2_2.ContinueTraversal
                }
                action
            }
            5 -> {
                val node = p1 as o2.o_2
                val result: Boolean
                // The receiver node gives false without calling the predicate, and reaching the
                // root stored in argument.c throws. Any other node is decided by the callback, so
                // a search that gets to the root fails loudly instead of returning a result.
                if (node == receiver as o2.o_2) {
                    result = false
                } else {
                    if (node == (argument as j_2).c as o2.o_2) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    result = (callback as Function1<Any?, Any?>).invoke(node) as Boolean
                }
                result
            }
            6 -> {
                val entries = receiver as r_2
                val entry = argument as k
                // The entry is added to the list before g2.d_2 receives it, so that call already
                // sees it in the list. The value of g2.d_2 is returned.
                entries.add(entry)
                val navigator = callback as r8.o_2
                g2.d_2(navigator, entry, entries, 1)
            }
            else -> {
                // A null owner skips the registry step, but the pending list is still scanned.
                val owner = p1 as y_2?
                val state = receiver as s8.f_2
                val pending = state.g
                val fragment = argument as b0_2
                var found = false
                // This is a linear scan for a pending item whose field a equals fragment.I0, and a
                // null or empty list counts as not found. For example, with state.g = [item(a =
                // I0)] found becomes true and no observer is added.
                if (pending != null && !pending.isEmpty()) {
                    val size = pending.size
                    var index = 0
                    while (index < size) {
                        val item = pending[index]
                        index++
                        if ((item as z80.j_2).a == fragment.I0) {
                            found = true
                            break
                        }
                    }
                }
                if (owner != null && !found) {
                    val viewOwner = fragment.S0()
                    // b() is called on the value from S0() before its registry e is read.
                    viewOwner.b()
                    val registry = viewOwner.e
                    // The observer is added only when registry.d is at or after CREATED in p_2's
                    // declaration order.
                    if (registry.d.compareTo(androidx.lifecycle.p_2.CREATED) >= 0) {
                        // The observer is produced by state.i from the callback entry and cast to
                        // x_2 before registration.
                        registry.a(state.i.invoke(callback as k) as x_2)
                    }
                }
                Unit
            }
        }
    }
}
