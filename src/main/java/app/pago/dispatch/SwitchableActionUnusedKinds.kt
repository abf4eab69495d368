/*
 * Branches of an action that picks its work by kind, plus two constructors that set kind and keep
 * up to three references in first, second and third. invoke reads those three fields back and
 * casts each to the type its kind expects, so an action built with mismatched arguments fails with
 * ClassCastException at the first cast. Kind 9 swaps fields in and restores them in nested
 * try/finally blocks. Kind 1 flips a boolean state before starting a follow-up coroutine. Kinds 3
 * and 11 work through request queues and interval lists read from their arguments.
 */
package app.pago.dispatch

/*
 * Not built: SwitchableAction's kinds 0, 1, 3-7 and 9-11 and the constructors of kinds 1 and 9,
 * moved here verbatim. No caller in the build constructs them: kinds 0, 3-7 and 9-11 are built by
 * nobody (Compose runtime/layout internals under shortened names, and the pago status/checkout
 * openers and navigator declared nowhere); kind 1 only by app.util5.DeleteToggle (not built), whose
 * follow-up tasks.SwitchableSuspendAction (kind 19) and navigation.AppNavigator are declared nowhere
 * and no code shows what they do.
 */

import aa0.d0_2
import actions.ActionOptions
import common.openPagoCheckout
import common.openPagoStatus
import j3.f1_2
import navigation.AppNavigator
import tasks.SwitchableSuspendAction
import x1.a3_2
import x1.c1_2
import x1.k2_2
import x1.o2_2
import x1.q_2
import x1.z0_2
import y1.j0_2

// Constructors (members of SwitchableAction):
    constructor(movable: c1_2, connectable: d0_2, correctionProvider: AppNavigator) {
        // Stores the navigator first, the toggle state second and connectable third, the same
        // order in which kind 1 casts them back.
        kind = 1
        first = correctionProvider
        second = movable
        third = connectable
    }

    /**
     * Only the first three arguments are stored; matrixOrNull never reaches invoke.
     */
    constructor(subWindowBelongToRootView: q_2, targetAttachedToSubWindow: y1.a_2, reader: k2_2, matrixOrNull: z0_2) {
        kind = 9
        first = subWindowBelongToRootView
        second = targetAttachedToSubWindow
        third = reader
    }


// Branches of SwitchableAction.invoke()'s when (kind):
            0 -> openPagoStatus(first as AppNavigator, second as PaymentCardsViewModel, third as PagoStatusNavModel)

            // toggle the flag, then launch the follow-up coroutine
            1 -> {
                val b = second as c1_2
                val c = third as d0_2
                val a = first as AppNavigator
                // The toggle flips before the follow-up is launched, so SwitchableSuspendAction,
                // which gets the same c1_2, reads the new value.
                b.value = !(b.value as Boolean)
                aa0.g0_2.y(c, null, SwitchableSuspendAction(a, b, null, 19), 3)
                Unit
            }

            // resume every queued request whose bounds are already visible
            3 -> {
                val node = first as g1.g_2
                val holder = second as g1.m1_2
                val target = third as g1.c_2
                val requests = node.e
                // Works from the end of the queue. While the last request's a() value is null or
                // passes node.Z against node.i, that request is removed from the end and resumed
                // with Unit. The first value that fails Z stops the loop and stays queued, along
                // with every request before it. For [r1, r2, r3], where r3 passes and r2 fails,
                // only r3 is resumed.
                while (true) {
                    val queue = requests.b_2 as z1.e_2
                    var size = queue.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val loan = (queue.a[size] as g1.f_2).a.invoke() as p2.e_2?
                    if (if (loan == null) false else !node.Z(loan, node.i)) {
                        break
                    }
                    val pending = requests.b_2 as z1.e_2
                    (pending.m(pending.c - 1) as g1.f_2).b.resumeWith(Result.success(Unit))
                }
                // node.g is cleared only when the top value from Y() is non-null and passes Z. A
                // null top leaves the flag set.
                if (node.g) {
                    val topLoan = node.Y()
                    if (topLoan != null && node.Z(topLoan, node.i)) {
                        node.g = false
                    }
                }
                // This is set after the loop, so X sees the queue without the resumed requests.
                holder.e = g1.g_2.X(node, target)
                Unit
            }

            // run the optional callback, then the follow-up when enabled
            4 -> {
                val markReadStatus = first as (() -> Any?)?
                val billListItemAdapter = second as ActionOptions
                val pOnClickListener = third as () -> Any?
                markReadStatus?.invoke()
                // A null first skips only the callback. The follow-up still runs afterwards
                // whenever followUpEnabled is true.
                if (billListItemAdapter.followUpEnabled) {
                    pOnClickListener.invoke()
                }
                Unit
            }

            5 -> {
                val stateSource = first as x1.g0_2
                val owner = second as m1.s_2
                val config = third as m1.c_2
                val current = stateSource.value as m1.g_2
                val snapshot = c60.b((owner.e.e as n1.y_2).value as s90.d_2, current)
                m1.i_2(owner, current, config, snapshot)
            }

            6 -> {
                val contentState: a3_2 = first as c1_2
                val keyState: a3_2 = second as c1_2
                val count = third as () -> Any?
                o1.n_2(
                    contentState.value as n90.h_2,
                    keyState.value as n90.d_2,
                    (count.invoke() as Number).toInt(),
                )
            }

            7 -> {
                val requester = first as p1.c_2
                val node = p1.c_2.X(requester, second as f1_2, third as bc0.c_2)
                // When X finds no node, the branch yields null and nothing is offset.
                if (node != null) {
                    val done = requester.a
                    if (e4.o_2.b(done.i, 0L)) {
                        j1.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flipping the sign bit of both packed halves negates the offset
                    node.e(done.b0(node, done.i) xor -0x7fffffff80000000L)
                } else {
                    null
                }
            }

            // run with the given change list and reader swapped in, restoring the previous ones afterwards
            9 -> {
                val subWindow = first as q_2
                val targetAttached = second as y1.a_2
                val currentPt = third as k2_2
                val graphicsLayerScope = subWindow.M
                val renderNodeLayer = graphicsLayerScope.b
                // Every swapped field has its own finally, innermost first: e, then G, o and v,
                // then M.b. All the originals are therefore back in place when the
                // NullPointerException leaves the branch.
                try {
                    graphicsLayerScope.b = targetAttached
                    val targetAttachedEffectiveDensityHolder = subWindow.G
                    val savePathTempVec = subWindow.o
                    val saveOutline = subWindow.v
                    // o and v are cleared, not replaced, for the duration.
                    subWindow.o = null
                    subWindow.v = null
                    try {
                        subWindow.G = currentPt
                        val savedFlag = graphicsLayerScope.e
                        try {
                            graphicsLayerScope.e = false
                            throw NullPointerException()
                        } finally {
                            graphicsLayerScope.e = savedFlag
                        }
                    } finally {
                        subWindow.G = targetAttachedEffectiveDensityHolder
                        subWindow.o = savePathTempVec
                        subWindow.v = saveOutline
                    }
                } finally {
                    graphicsLayerScope.b = renderNodeLayer
                }
            }

            10 -> openPagoCheckout(first as AppNavigator, second as PaymentCardsViewModel, third as PagoCheckoutNavModel)

            11 -> {
                val anchor = first as x1.a_2?
                val reader = second as o2_2
                val tracker = third as j0_2
                if (anchor != null) {
                    reader.a(reader.c(anchor) - reader.t)
                }
                val currentGroup = reader.t
                var lastGroup: Int? = null
                val usedIntervals = wy.ff_2.a(reader, null, currentGroup, null)
                val lastUsed = a90.n_2.J(usedIntervals) as i2.a_2?
                if (lastUsed != null) {
                    // lastGroup stays null when no used interval comes back, and the tracker is
                    // then asked with null.
                    lastGroup = lastUsed.b
                }
                var remainingIntervals = tracker.a(lastGroup)
                // The remaining list is rebuilt only when lastGroup is known and the tracker
                // returned a non-empty list. The new i2.a_2 keeps lastRemaining's a and takes
                // lastGroup as its second value.
                if (lastGroup != null && !remainingIntervals.isEmpty()) {
                    val lastRemaining = a90.n_2.A(remainingIntervals) as i2.a_2
                    val updatedRemaining = a90.n_2.w(remainingIntervals as Iterable<*>, 1)
                    remainingIntervals = a90.n_2.M(
                        a90.o_2.f(i2.a_2(lastRemaining.a, lastGroup)) as Collection<*>,
                        updatedRemaining as Iterable<*>,
                    )
                }
                a90.n_2.M(usedIntervals as Collection<*>, remainingIntervals as Iterable<*>)
            }

