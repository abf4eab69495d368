/*
 * Runs one of several actions, chosen by the dispatchId given at construction, against the bound
 * receiver kept by the k base class. invoke() casts the receiver to the type its branch expects,
 * so an id paired with the wrong receiver fails with ClassCastException only when it is called.
 * Most branches return Unit. Ids 3, 4, 6, 7 and 8 return a value: a call result, an object or
 * null, or a Boolean. The longest branch, id 5, scans two node sets and walks up the layout tree,
 * then resets those sets and a flag on the receiver.
 */
package app.coroutines

import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession

import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.viewModelScope

import accountsync.AccountSyncUiState
import accountsync.AccountSyncViewModel
import accountsync.AuthorizationResult

import app.pago.bills.domain.models.auth0.PagoAuth0StatusParams

import com.jalvedex.ro.solde.galdenor.ui.main.play.views.missionProgress.stageStepBar.CustomStageStepBar
import com.upromania.galdenor.R

import hz.g2_2

import j3.a2_2

import kotlin.jvm.internal.k

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import uistate.LoadState

import viewmodels.ActionTask
import viewmodels.ActionViewModel

import work.ProgressTicker

// Bound function reference; dispatchId selects which method of the bound receiver runs.
class DispatchingCallable(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val dispatchId: Int
) : k(arity, flags, owner, boundReceiver, name, signature), Function0<Any?> {
    /**
     * Several ids make the same call (1 and 2, 12 and 13, 14 and 15), so distinct references can
     * do identical work.
     */
    override operator fun invoke(): Any? = when (dispatchId) {
        // Cancellation of the scope in b is requested before j() runs and before f.f is closed.
        0 -> {
            val database = receiver as a9.e0_2
            database.b.cancel(null)
            database.j()
            (database.f.f as c9.b).close()
            Unit
        }

        1 -> {
            (receiver as androidx.activity.e0_2).d()
            Unit
        }

        2 -> {
            (receiver as androidx.activity.e0_2).d()
            Unit
        }

        // Unlike most branches, this returns whatever b0(7) yields instead of Unit.
        3 -> (receiver as f1.a0_2).h.b0(7)

        // Two API gates apply. On 30 and up, c5.a_2.i runs on the view. On 29 and up, a non-null
        // ContentCaptureSession from m3.a_2.a is wrapped with the view in a new g2_2, which is
        // returned. Below 29, or when there is no session, the branch yields null.
        4 -> {
            val view = receiver as View
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                c5.a_2.i(view)
            }
            if (sdk >= 29) {
                val session: ContentCaptureSession? = m3.a_2.a(view)
                if (session != null) {
                    return g2_2(session, view, false, 16)
                }
            }
            null
        }

        // c, d and a are read once into locals. The value of h on a picks the path: the null
        // branch only scans d, while an attached node also walks its ancestors first.
        5 -> {
            val manager = receiver as o2.e_2
            val targetNodes = manager.c
            val eventNodes = manager.d
            val focusOwner = manager.a
            val activeNode = focusOwner.h as o2.o_2?
            if (activeNode == null) {
                // Visit every occupied slot of the event node set.
                val elements = eventNodes.b
                val metadata = eventNodes.a
                // Each Long in metadata covers eight element slots, since elements are read at (i
                // shl 3) + j with j below 8. lastIndex is size - 2, so the final Long is never
                // scanned, and an array shorter than two entries skips the loop.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // A group that fails this bit test is skipped whole. Only the other groups
                        // are read byte by byte.
                        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                            // slotCount is 8 for each group before lastIndex and 7 at lastIndex.
                            // For i=2 and lastIndex=5, (-3).inv() is 2 and 2 ushr 31 is 0, giving
                            // 8. For i=lastIndex, 0.inv() is -1 and -1 ushr 31 is 1, giving 7.
                            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                // A low byte below 128 marks a slot whose element is read.
                                // Shifting right by 8 brings the next slot's byte into the low
                                // position.
                                if ((slot and 0xffL) < 128L) {
                                    val eventNode = elements[(i shl 3) + j] as j3.c_2
                                    val state = o2.n_2.Active
                                    eventNode.Y()
                                    throw NullPointerException()
                                }
                                slot = slot shr 8
                            }
                            // A group shorter than 8 slots is the group at lastIndex, so the scan
                            // stops there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
            } else if (activeNode.isAttached) {
                // a0() runs only when a(activeNode) on the c set returns true. Z() runs on the
                // active node either way.
                if (targetNodes.a(activeNode)) {
                    activeNode.a0()
                }
                activeNode.Z()
                if (!activeNode.node.isAttached) {
                    g3.a_2.c("visitAncestors called on an unattached node")
                }
                // Walk up the ancestors looking for focus target and focus event nodes.
                var node: j2.p_2? = activeNode.node
                var layoutNode: j3.i0_2? = j3.f_2.s(activeNode)
                // targetCount counts nodes carrying the 0x400 kind bit seen so far on the way up.
                // When a j3.c_2 node found in d is reached, its value chooses between two paths.
                var targetCount = 0
                while (layoutNode != null) {
                    // A layout node's own chain is walked only when the aggregate child kind set
                    // of its head node shares a bit with 0x1400. Otherwise the walk moves straight
                    // to the next layout node.
                    if (((layoutNode.M0.g as j2.p_2).`getAggregateChildKindSet$ui_release`() and 0x1400) != 0) {
                        while (node != null) {
                            if ((node.`getKindSet$ui_release`() and 0x1400) != 0) {
                                if ((node.`getKindSet$ui_release`() and 0x400) != 0) {
                                    targetCount++
                                }
                                if (node is j3.c_2 && eventNodes.a(node)) {
                                    if (targetCount <= 1) {
                                        node.Y()
                                        throw NullPointerException()
                                    }
                                    val state = o2.n_2.Active
                                    node.Y()
                                    throw NullPointerException()
                                }
                            }
                            // This steps to the parent node in the current chain, and the inner
                            // loop ends when it is null.
                            node = node.`getParent$ui_release`()
                        }
                    }
                    // u() gives the next layout node up. node restarts at that layout node's M0.f,
                    // and a null layout node ends the walk.
                    layoutNode = layoutNode.u()
                    node = layoutNode?.M0?.f as a2_2?
                }
                // Visit every occupied slot of the event node set.
                val elements = eventNodes.b
                val metadata = eventNodes.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // The group test, slot count and byte check are the same as in the null
                        // branch's scan.
                        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                if ((slot and 0xffL) < 128L) {
                                    val eventNode = elements[(i shl 3) + j] as j3.c_2
                                    val state = o2.n_2.Active
                                    eventNode.Y()
                                    throw NullPointerException()
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
            }
            // Owner focus on the AndroidComposeView is cleared when no active node is left, or
            // when Z() on the owner's c reports Inactive.
            if (focusOwner.h as o2.o_2? == null || (focusOwner.c as o2.o_2).Z() == o2.n_2.Inactive) {
                (focusOwner.a as AndroidComposeView).clearOwnerFocus()
            }
            // e() runs on both sets, and the receiver's e flag is reset, only after every visit to
            // the sets has finished.
            targetNodes.e()
            eventNodes.e()
            manager.e = false
            Unit
        }

        // Returns true only when the current thread's name starts with this prefix. The match is
        // case-sensitive because ignoreCase is false.
        6 -> {
            val threadName = Thread.currentThread().name
            threadName.startsWith("Firebase Background Thread #", false)
        }

        7 -> {
            val threadName = Thread.currentThread().name
            threadName.startsWith("Firebase Blocking Thread #", false)
        }

        // True on any thread other than the main looper's thread.
        8 -> !Looper.getMainLooper().isCurrentThread

        9 -> {
            (receiver as CustomStageStepBar).onLifecycleStart()
            Unit
        }

        10 -> {
            (receiver as CustomStageStepBar).onLifecycleStop()
            Unit
        }

        11 -> {
            val viewModel = receiver as ActionViewModel
            // ActionTask is started in viewModelScope, and this branch returns at once without
            // waiting for it.
            viewModel.viewModelScope.launch(block = ActionTask(viewModel, null, 0))
            Unit
        }

        12 -> {
            (receiver as ActionViewModel).refresh()
            Unit
        }

        13 -> {
            (receiver as ActionViewModel).refresh()
            Unit
        }

        14 -> {
            (receiver as AccountSyncViewModel).dismiss()
            Unit
        }

        15 -> {
            (receiver as AccountSyncViewModel).dismiss()
            Unit
        }

        16 -> {
            val viewModel = receiver as AccountSyncViewModel
            // Only an AuthorizationResult state starts syncing; any other state value makes this
            // branch do nothing. A missing account or provider name becomes an empty string in the
            // params.
            val result = viewModel.state.value as? AuthorizationResult
            if (result != null) {
                val manager = viewModel.syncManager
                val params = PagoAuth0StatusParams(
                    result.providerLogoUrl,
                    result.providerUri,
                    result.authResponse.state,
                    result.account?.providerName ?: ""
                )
                // compareAndSet lets only the first call that finds started false run the start-up
                // below. Any later call skips it, even from another thread.
                if (manager.started.compareAndSet(false, true)) {
                    // The UI state is replaced with a loading state first, showing the provider
                    // logo and the loading title, before either job is launched.
                    manager.uiState.update {
                        AccountSyncUiState(
                            params.providerLogoUrl,
                            manager.strings.getString(R.string.pago_sync_acc_loading_title),
                            "",
                            true,
                            "bills/animation/connect_provider_status_syncing",
                            false,
                            "",
                            LoadState.LOADING,
                            null,
                            emptyList()
                        )
                    }
                    val task = manager.progressTask
                    // The ticker job handle is stored on the task before the status job starts,
                    // and each job runs in its own scope.
                    task.job = (task.scope as CoroutineScope).launch(block = ProgressTicker(task, null))
                    val providerUri = params.providerUri
                    val authState = params.authState
                    val providerName = params.providerName
                    // The status job takes name, uri and auth state from the params built above,
                    // and its handle is kept in statusJob.
                    manager.statusJob = manager.scope.launch(
                        block = ProviderStatusTask(manager, providerName, providerUri, authState, null, 16)
                    )
                }
            }
            Unit
        }

        // Id 17 calls finish(false). Every id not matched above, including negative ones, calls
        // finish(true).
        17 -> {
            (receiver as AccountSyncViewModel).finish(false)
            Unit
        }

        else -> {
            (receiver as AccountSyncViewModel).finish(true)
            Unit
        }
    }
}
