/*
 * Runs the bodies of many unrelated suspend lambdas inside one class: caseIndex fixes which body
 * runs, and stateLabel records where a suspended body picks up again. invoke builds a fresh
 * instance through create, which passes the captured values on and, for most cases, places the
 * invoke argument in capturedA, then calls invokeSuspend with Unit. invokeSuspend dispatches on
 * caseIndex to an inline branch or to one of four private helpers. Each body checks stateLabel,
 * sets it before every suspending call, and returns the suspension marker when that call suspends,
 * so the same instance is later resumed with the call's result. The three captured fields also
 * hold locals that must survive a suspension: a body writes them before suspending and reads them
 * back on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import android.content.Intent
import android.os.Messenger
import android.util.Log
import android.webkit.URLUtil
import androidx.compose.animation.core.SeekableTransitionState
import androidx.work.CoroutineWorker
import app.pago.bills.data.dto.ImportAccountDto
import app.pago.bills.domain.models.bills.AccountType
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.networking.getPagoResponse
import com.jalvedex.ro.solde.galdenor.ui.webview.GaldeNorWebFragment
import com.google.firebase.sessions.SessionLifecycleService
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.api.SessionSubscriber
import downloads.OpenDownloadTask
import icons.LocationIcon
import locations.LocationDetailsState
import locations.LocationDetailsViewModel
import mappers.ProviderMapper
import app.auth.flow.AccountRepository
import repository.ProviderRepository
import repository.ProviderSyncTask
import storage.ProviderStoreTask
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Resumable bodies of several suspend lambdas; caseIndex selects the body that runs.
@Suppress("UNCHECKED_CAST")
class MultiStateSuspendLambda(
    var capturedA: Any?,
    var capturedB: Any?,
    val capturedC: Any?,
    continuation: Continuation<*>?,
    val caseIndex: Int
) : f90.j_2(2, continuation), n90.f_2 {

    /**
     * Resume point of the running body. It is 0 before the first step, and every body sets it to
     * the next number just before a suspending call, so a resumed invokeSuspend skips the steps
     * already done. A value outside a body's accepted range makes that body throw the
     * IllegalStateException.
     */
    var stateLabel: Int = 0

    /**
     * Fixes caseIndex to 4 and leaves capturedA null; create assigns the invoke argument to
     * capturedA right after this constructor returns.
     */
    constructor(deferred: aa0.q_2, block: n90.f_2, continuation: Continuation<*>?) :
        this(null, deferred, block, continuation, 4)

    /**
     * Fixes caseIndex to 1, with the lifecycle in capturedB and the block in capturedC; create
     * fills capturedA afterwards, the same way as for case 4.
     */
    constructor(lifecycle: androidx.lifecycle.q_2, block: ad.r_2, continuation: Continuation<*>?) :
        this(null, lifecycle, block, continuation, 1)

    /**
     * Leaves capturedA null. create uses this form for the cases whose capturedA is either set
     * from the invoke argument or written by the body itself at label 0.
     */
    constructor(capturedB: Any?, capturedC: Any?, continuation: Continuation<*>?, caseIndex: Int) :
        this(null, capturedB, capturedC, continuation, caseIndex)

    /**
     * Passes only capturedC on. create uses it for cases 17, 20, 27 and the fallback case 28.
     */
    constructor(capturedC: Any?, continuation: Continuation<*>?, caseIndex: Int) :
        this(null, null, capturedC, continuation, caseIndex)

    // Case 23
    private fun bindSessionService(result: Any?): Any? {
        // capturedA supplies both the settings object, read through field b, and later the app
        // whose list receives the listener.
        val sessions = capturedA as w30.m_2
        val settings = sessions.b
        val suspended = e90.a_2.COROUTINE_SUSPENDED
        val label = stateLabel
        // This body has three resume points: 0 before fetching subscribers, 1 after the fetch, and
        // 2 after the settings call.
        if (label < 0 || label > 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        wy.ld_2.e(result)
        var value = result
        if (label == 0) {
            stateLabel = 1
            // The registered subscribers are fetched by starting the suspend block directly on
            // this continuation. If it suspends, the body is resumed at label 1 with the map as
            // result, and value takes it from the assignment above.
            value = suspend { FirebaseSessionsDependencies.getRegisteredSubscribers() }
                .startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
            if (value === suspended) {
                return suspended
            }
        }
        // Runs both on a fresh start and on resume at label 1, so the map in value is always the
        // one from the step before.
        if (label <= 1) {
            val subscribers = (value as Map<*, *>).values
            // If no subscriber has data collection enabled, the body ends here, before the
            // settings call and before any binding. For example, two subscribers that both report
            // false give a log line and Unit.
            if (subscribers.none { (it as SessionSubscriber).isDataCollectionEnabled }) {
                Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                return Unit
            }
            stateLabel = 2
            // Second suspension point. Resuming at label 2 jumps straight to reading the settings
            // below.
            if (settings.b(this) === suspended) {
                return suspended
            }
        }
        // Takes the first non-null answer of the two settings sources and defaults to true when
        // both are null. If the first is null and the second is false, enabled is false and only
        // the disabled message is logged.
        val enabled = settings.a.b() ?: settings.b.a() ?: true
        if (!enabled) {
            Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
        } else {
            val context = capturedB as d90.h_2
            val client = ka.i_2()
            client.a = context
            // The deque is bounded to 20 entries.
            client.c = LinkedBlockingDeque<Any?>(20)
            client.d = i10.o_2(client, 1)
            val binder = capturedC as w30.m0
            // The messenger is built from capturedB, the same context stored into the client
            // above, and travels in the intent extras under the key below.
            val messenger = Messenger(el.c0_2(context))
            val connection = client.d as i10.o_2
            val firebaseApp = (binder as w30.n0_2).a
            firebaseApp.a()
            val applicationContext = firebaseApp.a.applicationContext
            val intent = Intent(applicationContext, SessionLifecycleService::class.java)
            Log.d("LifecycleServiceBinder", "Binding service to application.")
            // The intent action carries the calling process id as a decimal string.
            intent.setAction(android.os.Process.myPid().toString())
            intent.putExtra("ClientCallbackMessenger", messenger)
            // setPackage limits the intent to this application's own package.
            intent.setPackage(applicationContext.packageName)
            // A SecurityException from bindService is logged and treated like a false result, so
            // the failure branch below still runs.
            val bound = try {
                applicationContext.bindService(intent, connection, 65)
            } catch (exception: SecurityException) {
                Log.w("LifecycleServiceBinder", "Failed to bind session lifecycle service to application.", exception)
                false
            }
            // On a failed bind, unbindService is still called with the same connection. The
            // IllegalArgumentException it raises when the connection was never registered is
            // caught and logged.
            if (!bound) {
                try {
                    applicationContext.unbindService(connection)
                } catch (exception: IllegalArgumentException) {
                    Log.w("LifecycleServiceBinder", "Session lifecycle service binding failed.", exception)
                }
                Log.i("LifecycleServiceBinder", "Session lifecycle service binding failed.")
            }
            // The client is published to w30.o0_2.c whether or not binding succeeded. If the flag
            // b was set, it is cleared before client.r(1) is called, so that call happens only
            // once for each time the flag is set.
            w30.o0_2.c = client
            if (w30.o0_2.b) {
                w30.o0_2.b = false
                client.r(1)
            }
            val app = sessions.a
            // The listener is added to app.j after app.a() has been called, matching the a() call
            // made on the firebase app before its context is read.
            val listener = w30.l_2(0)
            app.a()
            app.j.add(listener)
        }
        return Unit
    }

    // Case 25
    private fun runTransactionFlow(result: Any?): Any? {
        // Same two-way collection as case 6, but the collector helpers receive 2 and 1 instead of
        // 0.
        val flow = capturedC as da0.h_2
        val context = capturedB as d90.h_2
        val suspended = e90.a_2.COROUTINE_SUSPENDED
        val label = stateLabel
        if (label == 0) {
            wy.ld_2.e(result)
            val state = capturedA as x1.t1_2
            // When capturedB equals d90.i_2.a, the flow is collected directly under label 1. Any
            // other context goes through aa0.g0_2.I with a block built from the flow and state,
            // under label 2. Both labels finish with Unit on resume.
            if (context == d90.i_2.a) {
                stateLabel = 1
                if (flow.a(d6.a_2(state, 2), this) === suspended) {
                    return suspended
                }
            } else {
                stateLabel = 2
                if (aa0.g0_2.I(context, d6.b(flow, state, null, 1), this) === suspended) {
                    return suspended
                }
            }
        } else {
            // Labels 1 and 2 both mean the single suspending step has completed.
            if (label != 1 && label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            wy.ld_2.e(result)
        }
        return Unit
    }

    // Case 26
    private fun fetchAndEmitPagoResponse(result: Any?): Any? {
        val suspended = e90.a_2.COROUTINE_SUSPENDED
        val label = stateLabel
        // The collector must be available after the import resumes, so it is parked in capturedA
        // while suspended.
        val collector: da0.i_2
        var value = result
        // Label 2 means the emit has completed, so the body just finishes with Unit.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                wy.ld_2.e(result)
                return Unit
            }
            collector = capturedA as da0.i_2
            wy.ld_2.e(result)
        } else {
            wy.ld_2.e(result)
            collector = capturedA as da0.i_2
            // The account API comes from the repository in capturedB, and the DTO to import comes
            // from capturedC.
            val api = (capturedB as AccountRepository).accountsApi
            val dto = capturedC as ImportAccountDto
            // Reassigning capturedA keeps the collector there across the import call, where the
            // label 1 path reads it back.
            capturedA = collector
            stateLabel = 1
            value = api.importAccount(dto, this)
            if (value === suspended) {
                return suspended
            }
        }
        // Both the fresh path and the label 1 resume reach this point, with the API response in
        // value, and it is converted before being emitted.
        val pagoResponse = (value as qc0.n0_2).getPagoResponse()
        // capturedA is cleared before the last suspension because nothing reads the collector
        // after emit.
        capturedA = null
        stateLabel = 2
        if (collector.emit(pagoResponse, this) === suspended) {
            return suspended
        }
        return Unit
    }

    // Case 27
    private fun awaitTripleAndReturn(result: Any?): Any? {
        // Three ProviderSyncTask jobs over this repository are started in the scope from
        // capturedA. The body waits on them in order and returns the value of the last one.
        val repository = capturedC as ProviderRepository
        val suspended = e90.a_2.COROUTINE_SUSPENDED
        val label = stateLabel
        // Labels 0 to 3 are accepted: 1 after the first wait, 2 after the second, 3 after the
        // third.
        if (label < 0 || label > 3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        wy.ld_2.e(result)
        // At label 3 the result of the last wait is the body's result, so it is returned
        // unchanged.
        if (label == 3) {
            return result
        }
        val last: aa0.j0_2
        lateinit var second: aa0.j0_2
        if (label == 0) {
            val scope = capturedA as aa0.d0_2
            // The three tasks differ only in their last argument: 2, 1 and 0. Each goes through
            // aa0.g0_2.e with the same scope, giving three handles.
            val first = aa0.g0_2.e(scope, ProviderSyncTask(repository, null, 2))
            second = aa0.g0_2.e(scope, ProviderSyncTask(repository, null, 1))
            last = aa0.g0_2.e(scope, ProviderSyncTask(repository, null, 0))
            // Before the first wait, second goes into capturedA and last into capturedB, because
            // both are needed after resuming at label 1.
            capturedA = second
            capturedB = last
            stateLabel = 1
            // The first handle is waited on with r and its result is discarded.
            if (first.r(this) === suspended) {
                return suspended
            }
        } else if (label == 1) {
            last = capturedB as aa0.k0_2
            second = capturedA as aa0.j0_2
        } else {
            // At label 2 only the last handle is still needed, and it was parked in capturedA.
            last = capturedA as aa0.j0_2
        }
        if (label <= 1) {
            // The last handle moves to capturedA and capturedB is cleared, which gives the layout
            // that the label 2 path reads back.
            capturedA = last
            capturedB = null
            stateLabel = 2
            // The second handle's result is also discarded; only the last handle's value leaves
            // this body.
            if (second.i0(this) === suspended) {
                return suspended
            }
        }
        // Nothing captured is read after this point, so capturedA is cleared before the final
        // wait.
        capturedA = null
        stateLabel = 3
        val value = last.i0(this)
        if (value !== suspended) {
            return value
        }
        return suspended
    }

    /**
     * Makes a fresh instance for each invoke and passes the captured values on, so this instance's
     * stateLabel is never reused. The groups differ only in which fields they pass and whether the
     * invoke argument goes into capturedA. For example, caseIndex 26 gives a new instance holding
     * the repository and DTO, with the collector in capturedA.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        val captured = capturedC
        return when (caseIndex) {
            // These bodies read their first input from capturedA, so the invoke argument is stored
            // there.
            0, 7, 9, 10, 13, 15, 16, 18, 24, 25, 26 ->
                MultiStateSuspendLambda(capturedB, captured, continuation, caseIndex).also { it.capturedA = value }
            // Goes through the lifecycle constructor, which fixes caseIndex 1, then stores the
            // scope argument in capturedA.
            1 ->
                MultiStateSuspendLambda(capturedB as androidx.lifecycle.q_2, captured as ad.r_2, continuation)
                    .also { it.capturedA = value }
            // These bodies write capturedA themselves at label 0, so the invoke argument is
            // dropped.
            2, 3, 8 -> MultiStateSuspendLambda(capturedB, captured, continuation, caseIndex)
            // Goes through the deferred constructor, which fixes caseIndex 4, then stores the
            // scope argument in capturedA.
            4 ->
                MultiStateSuspendLambda(capturedB as aa0.q_2, captured as n90.f_2, continuation)
                    .also { it.capturedA = value }
            // All three captured values are passed on unchanged and the invoke argument is
            // ignored.
            5, 6, 11, 12, 14, 19, 21, 22, 23 ->
                MultiStateSuspendLambda(capturedA, capturedB, captured, continuation, caseIndex)
            // These bodies read only capturedC, or set the other fields themselves.
            17, 20 -> MultiStateSuspendLambda(captured, continuation, caseIndex)
            // Case 27 reads the scope from capturedA and the repository from capturedC.
            27 -> MultiStateSuspendLambda(captured, continuation, 27).also { it.capturedA = value }
            else -> MultiStateSuspendLambda(captured, continuation, 28).also { it.capturedA = value }
        }
    }

    /**
     * p2 is the completion continuation for the new instance. The body runs once with Unit as its
     * starting result, and its return value is either the finished result or the suspension
     * marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>?) as MultiStateSuspendLambda
        if (caseIndex == 5) {
            // this body never returns normally, so suspension is reported
            lambda.invokeSuspend(Unit)
            return e90.a_2.COROUTINE_SUSPENDED
        }
        return lambda.invokeSuspend(Unit)
    }

    /**
     * Picks the body by caseIndex. Cases 23, 25, 26 and 27 go to the private helpers, and any
     * index not listed falls into the final branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Sequence on the connection in capturedA: check a boolean, run tracker.a only
                // when that check is false, run a block over the table names from capturedC, check
                // again, and when the second check is false run a full WAL checkpoint and then
                // VACUUM. Labels 1 to 6 mark the steps after each of those calls.
                val database = capturedB as a9.e0_2
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label < 0 || label > 6) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                wy.ld_2.e(result)
                // Label 6 means VACUUM has finished, so only the closing tracker call remains.
                if (label == 6) {
                    val tracker = database.j()
                    tracker.b.e(tracker.e, tracker.f)
                    return Unit
                }
                val connection = capturedA as a9.q0_2
                var value = result
                if (label == 0) {
                    // The connection is written back to capturedA before every suspending step up
                    // to label 5, because each resume path reads it from there.
                    capturedA = connection
                    stateLabel = 1
                    value = connection.a(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Only a false result from the first check leads to tracker.a. Resuming at label 2
                // or 3 skips this test, so the Unit result of those steps is never cast to
                // Boolean.
                if (label <= 1 && !(value as Boolean)) {
                    val tracker = database.j()
                    capturedA = connection
                    stateLabel = 2
                    if (tracker.a(this) === suspended) {
                        return suspended
                    }
                }
                if (label <= 2) {
                    // The block is built from capturedC, which must be an Array<String>, and runs
                    // under the IMMEDIATE mode of a9.p0_2.
                    val block = a9.b0_2(capturedC as Array<String>, null)
                    capturedA = connection
                    stateLabel = 3
                    if (connection.b(a9.p0_2.IMMEDIATE, block, this) === suspended) {
                        return suspended
                    }
                }
                if (label <= 3) {
                    capturedA = connection
                    stateLabel = 4
                    value = connection.a(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                if (label <= 4) {
                    // A true second check ends the body at once, without the checkpoint, the
                    // VACUUM or the tracker call below. Only a false result goes on.
                    if (value as Boolean) {
                        return Unit
                    }
                    capturedA = connection
                    stateLabel = 5
                    if (cz.f_2.b(connection, "PRAGMA wal_checkpoint(FULL)", this) === suspended) {
                        return suspended
                    }
                }
                // The connection is not read after VACUUM, so capturedA is cleared before the last
                // suspension.
                capturedA = null
                stateLabel = 6
                if (cz.f_2.b(connection, "VACUUM", this) === suspended) {
                    return suspended
                }
                // The tracker call runs only on the path that ran VACUUM, whether VACUUM returned
                // directly or the body resumed at label 6.
                val tracker = database.j()
                tracker.b.e(tracker.e, tracker.f)
                Unit
            }
            1 -> {
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                // The controller ties the lifecycle in capturedB to the parent job. controller.a()
                // runs on every way out of the block: after success, on a failure before
                // suspending, and on a failure delivered at resume.
                val controller: androidx.lifecycle.s_2
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, the controller that was saved before suspending is read back so
                    // it can be closed even if the result carries a failure.
                    controller = capturedA as androidx.lifecycle.s_2
                    try {
                        wy.ld_2.e(result)
                    } catch (throwable: Throwable) {
                        controller.a()
                        throw throwable
                    }
                    value = result
                } else {
                    wy.ld_2.e(result)
                    // The parent job is looked up in the scope's context with key aa0.a0_2.b. A
                    // scope without one throws the message below, before any controller exists.
                    val job = (capturedA as aa0.d0_2).getCoroutineContext().L(aa0.a0_2.b) as aa0.j1_2?
                        ?: throw IllegalStateException("when[State] methods should have a parent job")
                    val dispatcher = androidx.lifecycle.n0_2()
                    controller = androidx.lifecycle.s_2(capturedB as androidx.lifecycle.q_2, dispatcher.c, job)
                    value = try {
                        val block = capturedC as ad.r_2
                        // The controller is saved in capturedA before the block runs, because the
                        // label 1 path needs it to call controller.a().
                        capturedA = controller
                        stateLabel = 1
                        // The block from capturedC runs through aa0.g0_2.I with the new
                        // dispatcher, and its value becomes this body's result.
                        aa0.g0_2.I(dispatcher, block, this)
                    } catch (throwable: Throwable) {
                        controller.a()
                        throw throwable
                    }
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Reached on both successful paths, so the normal exit also closes the controller
                // before the block's value is returned.
                controller.a()
                value
            }
            2 -> {
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                // The future from capturedB is parked in capturedA across the call, because the
                // label 1 path needs it to deliver the result.
                val future: ba.k
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    future = capturedA as ba.k
                    wy.ld_2.e(result)
                    value = result
                } else {
                    wy.ld_2.e(result)
                    future = capturedB as ba.k
                    val worker = capturedC as CoroutineWorker
                    capturedA = future
                    stateLabel = 1
                    // getForegroundInfo of the CoroutineWorker in capturedC is started directly on
                    // this continuation, and its result later reaches future.a.i.
                    value = suspend { worker.getForegroundInfo() }
                        .startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                    if (value === suspended) {
                        return suspended
                    }
                }
                future.a.i(value)
                Unit
            }
            3 -> {
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                // Same shape as case 2: the holder from capturedB is parked in capturedA, and the
                // value from the source in capturedC is stored into ref.a on either path.
                val ref: kotlin.jvm.internal.z_2
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ref = capturedA as kotlin.jvm.internal.z_2
                    wy.ld_2.e(result)
                    value = result
                } else {
                    wy.ld_2.e(result)
                    ref = capturedB as kotlin.jvm.internal.z_2
                    val source = capturedC as c9.m_2
                    capturedA = ref
                    stateLabel = 1
                    value = source.a(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                ref.a = value
                Unit
            }
            4 -> {
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                // The block from capturedC runs with the scope. Its value, or whatever it throws,
                // becomes outcome, and the deferred from capturedB is completed with it instead of
                // the exception leaving this body.
                val deferred: aa0.p_2
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    deferred = capturedA as aa0.p_2
                    // On resume, a failure carried by the result is caught here and turned into a
                    // value by wy.ld_2.b, the same way as on the fresh path.
                    outcome = try {
                        wy.ld_2.e(result)
                        result
                    } catch (throwable: Throwable) {
                        wy.ld_2.b(throwable)
                    }
                } else {
                    wy.ld_2.e(result)
                    val scope = capturedA as aa0.d0_2
                    deferred = capturedB as aa0.q_2
                    outcome = try {
                        // The deferred is parked in capturedA before the block can suspend,
                        // because the label 1 path reads it back from there.
                        capturedA = deferred
                        stateLabel = 1
                        val value = (capturedC as n90.f_2).invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (throwable: Throwable) {
                        wy.ld_2.b(throwable)
                    }
                }
                // When the check yields null, the plain value completes the job. Otherwise the
                // failure is wrapped in aa0.t_2 with false and the job is completed with that
                // wrapper.
                val failure = z80.m_2.a(outcome)
                val job: aa0.t1_2 = deferred as aa0.q_2
                if (failure == null) {
                    job.U(outcome)
                } else {
                    job.U(aa0.t_2(failure, false))
                }
                Unit
            }
            5 -> {
                // capturedA supplies both the object whose event stream is collected and the
                // argument of the block started alongside it.
                val owner = capturedA as cf.e_2
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    wy.ld_2.e(result)
                } else {
                    wy.ld_2.e(result)
                    // Before collecting, a block built from the owner is started through
                    // aa0.g0_2.y on the lifecycle object in capturedB.
                    aa0.g0_2.y(capturedB as androidx.lifecycle.t_2, null, a9.i_2(owner, null, 7), 3)
                    val events = owner.g
                    // The collector combines the target in capturedC with the owner, and
                    // collecting owner.g is the single suspension point.
                    val collector = cf.d_2(capturedC as cf.g_2, 1, owner)
                    stateLabel = 1
                    if (events.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                // the collection above does not end normally
                throw aa0.v_2()
            }
            6 -> {
                // The context in capturedA decides how the flow in capturedB is collected with the
                // state in capturedC.
                val state = capturedC as x1.t1_2
                val flow = capturedB as da0.h_2
                val context = capturedA as d90.h_2
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    wy.ld_2.e(result)
                } else {
                    wy.ld_2.e(result)
                    // The context d90.i_2.a means the flow is collected directly under label 1.
                    // Any other context runs a block built from the flow and state through
                    // aa0.g0_2.I under label 2.
                    if (context == d90.i_2.a) {
                        stateLabel = 1
                        if (flow.a(d6.a_2(state, 0), this) === suspended) {
                            return suspended
                        }
                    } else {
                        stateLabel = 2
                        if (aa0.g0_2.I(context, d6.b(flow, state, null, 0), this) === suspended) {
                            return suspended
                        }
                    }
                }
                Unit
            }
            7 -> {
                // The deferred in capturedC is completed with a wrapped failure whenever
                // collection throws, either during the first run or when the failure arrives on
                // resume, and the throwable is then rethrown.
                val deferred: aa0.t1_2 = capturedC as aa0.q_2
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        wy.ld_2.e(result)
                    } catch (throwable: Throwable) {
                        deferred.U(aa0.t_2(throwable, false))
                        throw throwable
                    }
                } else {
                    wy.ld_2.e(result)
                    val scope = capturedA as aa0.d0_2
                    try {
                        // A fresh holder is created for each run and handed to the collector
                        // together with the scope and the deferred.
                        val ref = kotlin.jvm.internal.z_2()
                        val flow = capturedB as da0.h_2
                        val collector = da0.z_2(ref, scope, deferred, 1)
                        stateLabel = 1
                        if (flow.a(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (throwable: Throwable) {
                        deferred.U(aa0.t_2(throwable, false))
                        throw throwable
                    }
                }
                Unit
            }
            8 -> {
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                // The flag object is wrapped into the progress flow given to the handler. If it is
                // still false after the handler finishes, the body throws, so a handler that
                // ignores the flow makes this call fail.
                val collected: kotlin.jvm.internal.v_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    collected = capturedA as kotlin.jvm.internal.v_2
                    wy.ld_2.e(result)
                } else {
                    wy.ld_2.e(result)
                    collected = kotlin.jvm.internal.v_2()
                    val handler = capturedB as n90.f_2
                    // The channel is read from field d of the object in capturedC, and the
                    // progress flow is built over it with true as the second argument.
                    val channel = (capturedC as bk.r_2).d as ca0.h_2
                    val progress = da0.s_2(da0.d_2(channel, true), e.h_2(collected, null))
                    // The flag object is parked in capturedA so the label 1 path can still test it
                    // after the handler resumes.
                    capturedA = collected
                    stateLabel = 1
                    if (handler.invoke(progress, this) === suspended) {
                        return suspended
                    }
                }
                if (!collected.a) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                Unit
            }
            9 -> {
                // done stays Unit unless the forwarding call suspends, so this body returns either
                // Unit or the suspension marker.
                var done: Any = Unit
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    wy.ld_2.e(result)
                } else {
                    wy.ld_2.e(result)
                    val scope = capturedA as aa0.d0_2
                    val collector = capturedB as da0.i_2
                    // A channel is produced from capturedC within the scope, and all of it is
                    // forwarded to the collector in capturedB, with true as the third argument.
                    val channel = (capturedC as ea0.e_2).i(scope)
                    stateLabel = 1
                    if (da0.t0_2.m(collector, channel, true, this) === suspended) {
                        done = suspended
                    }
                }
                done
            }
            10 -> {
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    wy.ld_2.e(result)
                } else {
                    wy.ld_2.e(result)
                    val scope = capturedA as aa0.d0_2
                    // The block in capturedB receives the scope and the collector from capturedC;
                    // its value is discarded and the body returns Unit.
                    val block = capturedB as da0.p_2
                    val collector = capturedC as da0.i_2
                    stateLabel = 1
                    if (block.invoke(scope, collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            11 -> {
                val interaction = capturedB as i1.k
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                // Two suspension points: label 1 after the first call, label 2 after the source
                // has taken the interaction.
                if (label < 0 || label > 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                wy.ld_2.e(result)
                if (label == 0) {
                    stateLabel = 1
                    // The aa0.g0_2.l call with f1.t_2.a comes first, and the source is only
                    // reached after it has completed.
                    if (aa0.g0_2.l(f1.t_2.a, this) === suspended) {
                        return suspended
                    }
                }
                // On resume at label 2 this whole step is skipped, and only the field write below
                // remains.
                if (label <= 1) {
                    val source = capturedA as i1.i_2
                    stateLabel = 2
                    if (source.a(interaction, this) === suspended) {
                        return suspended
                    }
                }
                (capturedC as f1.s_2).j = interaction
                Unit
            }
            12 -> {
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    wy.ld_2.e(result)
                } else {
                    wy.ld_2.e(result)
                    // The interaction from capturedB is handed to the source in capturedA. After
                    // that call returns, capturedC, which may be null, is disposed.
                    val source = capturedA as i1.i_2
                    val interaction = capturedB as i1.h_2
                    stateLabel = 1
                    if (source.a(interaction, this) === suspended) {
                        return suspended
                    }
                }
                (capturedC as aa0.r0_2?)?.dispose()
                Unit
            }
            13 -> {
                // The flag read from field d of capturedB is true exactly while the block from
                // capturedC is running. Every exit, whether normal, thrown at once, or thrown on
                // resume, sets it back to false.
                val inProgress = (capturedB as x.e1_2).d as x1.m1_2
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        wy.ld_2.e(result)
                    } catch (throwable: Throwable) {
                        inProgress.setValue(false)
                        throw throwable
                    }
                } else {
                    wy.ld_2.e(result)
                    val scope = capturedA as g1.o0_2
                    // The flag is raised before the block starts, so the block itself already sees
                    // true.
                    inProgress.setValue(true)
                    try {
                        val block = capturedC as n90.f_2
                        stateLabel = 1
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (throwable: Throwable) {
                        inProgress.setValue(false)
                        throw throwable
                    }
                }
                inProgress.setValue(false)
                Unit
            }
            14 -> {
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    wy.ld_2.e(result)
                } else {
                    wy.ld_2.e(result)
                    val holder = capturedA as x.e1_2
                    val scrollScope = holder.c as f1.o0_2
                    val mutex = holder.b_2 as g1.j_2
                    val target = capturedB as f1.k0_2
                    val block = capturedC as n90.f_2
                    // The inner lambda gets case 13 with the holder in capturedB and the block in
                    // capturedC. create for case 13 later puts the scope argument into capturedA,
                    // which the inner body reads as its scope.
                    val inner = MultiStateSuspendLambda(holder, block, null, 13)
                    stateLabel = 1
                    // The inner lambda is combined with the target, the scroll scope from holder.c
                    // and the mutex from holder.b_2, and the whole is run through aa0.g0_2.k.
                    if (aa0.g0_2.k(f1.n0_2(target, scrollScope, inner, mutex, null), this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            15 -> {
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    wy.ld_2.e(result)
                } else {
                    wy.ld_2.e(result)
                    val scope = capturedA as g1.e1_2
                    val target = capturedB as g1.y_2
                    val node = capturedC as g1.g1_2
                    // The block given to the target is built from the scope and node, with 15 as
                    // its middle argument.
                    val block = ad.d_2(scope, 15, node)
                    stateLabel = 1
                    if (target.invoke(block, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            16 -> {
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    wy.ld_2.e(result)
                } else {
                    wy.ld_2.e(result)
                    val scope = capturedA as g1.o0_2
                    val node = capturedB as g1.g1_2
                    // The scope is stored on the node before the block runs, so anything the block
                    // reaches through node.l can already use it.
                    node.k = scope
                    val block = capturedC as n90.f_2
                    val target = node.l
                    stateLabel = 1
                    if (block.invoke(target, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            17 -> {
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The channel to consume comes from capturedC on the first run and from capturedA
                // on resume. The channel and its iterator are saved before every wait, because
                // each resume restores both.
                val channel: ca0.x_2
                if (label == 0) {
                    wy.ld_2.e(result)
                    channel = capturedC as ca0.h_2
                } else {
                    channel = capturedA as ca0.x_2
                }
                try {
                    val iterator: ca0.b
                    var hasNext: Any?
                    if (label == 0) {
                        iterator = ca0.b(capturedC as ca0.h_2)
                        capturedA = channel
                        capturedB = iterator
                        stateLabel = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } else {
                        iterator = capturedB as ca0.b
                        wy.ld_2.e(result)
                        hasNext = result
                    }
                    // Each received element is taken with iterator.c(). The k3.p1_2.b flag is
                    // reset, and h2.n_2.a() runs only when the check under the lock finds a
                    // non-null modified set that reports true.
                    while (hasNext as Boolean) {
                        iterator.c()
                        k3.p1_2.b.set(false)
                        // checked while holding the snapshot lock
                        val hasChanges = synchronized(h2.n_2.c) {
                            val modified = h2.n_2.j.h
                            modified != null && modified.c()
                        }
                        if (hasChanges) {
                            h2.n_2.a()
                        }
                        // The loop waits for the next element under the same label 1, so a resume
                        // always continues with the result of that next check.
                        capturedA = channel
                        capturedB = iterator
                        stateLabel = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (throwable: Throwable) {
                    // A non-cancellation failure is wrapped in a CancellationException that has it
                    // as cause, and the channel receives the wrapper. The original throwable is
                    // still the one rethrown.
                    val cancellation = throwable as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply {
                            initCause(throwable)
                        }
                    channel.k(cancellation)
                    throw throwable
                }
                // A normal end of the loop hands null to channel.k.
                channel.k(null)
                Unit
            }
            18 -> {
                // Fields m and o of the target are cleared before a new request is built from the
                // target's size and the options of the Glide request builder.
                val requestBuilder = capturedC as com.bumptech.glide.j_2
                val target = capturedB as kj.s_2
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    wy.ld_2.e(result)
                } else {
                    wy.ld_2.e(result)
                    val scope = capturedA as aa0.d0_2
                    target.m = null
                    target.o = null
                    val size = target.d
                    val requestOptions = requestBuilder.D0
                    val producer = a9.f0_2(size, requestBuilder, requestOptions, null, 10)
                    // The producer is turned into a flow with d90.i_2.a, -2 and the SUSPEND mode,
                    // then collected into the target under label 1.
                    val flow: ea0.e_2 = da0.c_2(producer, d90.i_2.a, -2, ca0.a_2.SUSPEND)
                    val collector = da0.z_2(target, scope, requestBuilder, 4)
                    stateLabel = 1
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            19 -> {
                var done: Any = Unit
                // The bounds function combines the requester, the coordinates in capturedB and the
                // rect provider in capturedC; it is called once to decide and once more after the
                // request exists.
                val requester = capturedA as p1.c_2
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    wy.ld_2.e(result)
                } else {
                    wy.ld_2.e(result)
                    val node = requester.a
                    val coordinates = capturedB as j3.f1_2
                    val rectProvider = capturedC as bc0.c_2
                    val bounds = p1.a_2(requester, coordinates, rectProvider)
                    stateLabel = 1
                    val rect = bounds.invoke() as p2.e_2?
                    val outcome: Any?
                    if (rect != null && !node.Z(rect, node.i)) {
                        // The continuation built here is the one this body waits on. Its state
                        // from s() decides whether the call reports suspension.
                        val continuation = aa0.k(1, wy.mc_2.b(this))
                        continuation.t()
                        val request = g1.f_2(bounds, continuation)
                        val queue = node.e
                        val requests = queue.b_2 as z1.e_2
                        // The bounds are read again, and if they are now null the continuation is
                        // resumed with Unit right away instead of joining the queue.
                        val current = bounds.invoke() as p2.e_2?
                        if (current == null) {
                            continuation.resumeWith(Unit)
                        } else {
                            continuation.v(ad.d_2(queue, 14, request))
                            // Existing requests are scanned from the last index down to the first,
                            // with each one's rect compared against the new one.
                            val range = p90.a_2.i(0, requests.c)
                            val first = range.a
                            var index = range.b
                            var inserted = false
                            if (first <= index) {
                                while (true) {
                                    val other = (requests.a[index] as g1.f_2).a.invoke() as p2.e_2?
                                    if (other != null) {
                                        // The intersection is built from the larger left and top
                                        // and the smaller right and bottom. For current (10, 10,
                                        // 20, 20) and other (0, 0, 100, 100) it equals current, so
                                        // the new request goes right after that entry.
                                        val left = Math.max(current.a, other.a)
                                        val top = Math.max(current.b, other.b)
                                        val right = Math.min(current.c, other.c)
                                        val bottom = Math.min(current.d, other.d)
                                        val intersection = p2.e_2(left, top, right, bottom)
                                        if (intersection == current) {
                                            index++
                                            requests.a(index, request)
                                            inserted = true
                                            break
                                        }
                                        if (intersection != other) {
                                            val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var last = requests.c - 1
                                            if (last <= index) {
                                                while (true) {
                                                    (requests.a[index] as g1.f_2).b.i(interruption)
                                                    if (last == index) {
                                                        break
                                                    }
                                                    last++
                                                }
                                            }
                                        }
                                    }
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // If no existing entry contained the new rect, the request is put at
                            // the front.
                            if (!inserted) {
                                requests.a(0, request)
                            }
                            // node.a0() is called only while node.j is false.
                            if (!node.j) {
                                node.a0()
                            }
                        }
                        val state = continuation.s()
                        // outcome is Unit unless the continuation's state is the suspension
                        // marker, and only that marker makes the body report suspension.
                        outcome = if (state !== e90.a_2.COROUTINE_SUSPENDED) Unit else state
                    } else {
                        outcome = Unit
                    }
                    if (outcome === suspended) {
                        done = suspended
                    }
                }
                done
            }
            20 -> {
                // Builds the details state for one location of a cached account, emits it, and
                // then reports the provider name. Labels 1 and 2 follow those two calls.
                var viewModel = capturedC as LocationDetailsViewModel
                val providers = viewModel.providerRepository
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                val provider: FullProviderModel
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        wy.ld_2.e(result)
                        return Unit
                    }
                    // On resume at label 1, the view model and provider saved before the emit are
                    // read back for the reporting step.
                    provider = capturedB as FullProviderModel
                    viewModel = capturedA as LocationDetailsViewModel
                    wy.ld_2.e(result)
                } else {
                    wy.ld_2.e(result)
                    // The body ends with Unit when the account cache has nothing for the view
                    // model's account id.
                    val account = viewModel.accountRepository.accountCache.getAccount(viewModel.accountId)
                        ?: return Unit
                    provider = providers.getProvider(account.uri)
                    // first throws NoSuchElementException when the account has no location with
                    // the view model's locationId.
                    val location = account.locations.first { it.id == viewModel.locationId }
                    val iconId = location.iconId
                    val icons = viewModel.iconRepository.getIcons()
                    // A set icon id selects the matching icon, or none if nothing matches. With no
                    // icon id, the choice is left to a90.n_2.C applied to the icon list.
                    val icon: LocationIcon? = if (iconId != null) {
                        icons.firstOrNull { (it as LocationIcon).id == iconId } as LocationIcon?
                    } else {
                        a90.n_2.C(icons) as LocationIcon?
                    }
                    val providerLogo = providers.getProvider(account.uri).providerLogo
                    // Missing icon data falls back to an empty image, to the icon's name for an
                    // empty alias, and to 0 for the icon number. For example, an empty alias with
                    // an icon named Home gives the alias Home.
                    val image = icon?.image ?: ""
                    var alias = location.alias
                    if (alias.length == 0) {
                        alias = icon?.name ?: ""
                    }
                    val iconNumber = if (icon != null) icon.id else 0
                    val username = account.username
                    val service = location.service
                    val isScan = account.accountType == AccountType.SCAN
                    val detailsState = LocationDetailsState(providerLogo, iconNumber, image, alias, username, service, isScan)
                    // The view model and provider are saved before the emit, because the label 1
                    // path needs both for the reporting step.
                    capturedA = viewModel
                    capturedB = provider
                    stateLabel = 1
                    // the result of emit is not checked here
                    viewModel.state.emit(detailsState, this)
                }
                val events = viewModel.providerEvents
                val providerName = ProviderMapper.mapToName(provider)
                // The saved references are cleared before the last suspension because nothing
                // reads them afterwards.
                capturedA = null
                capturedB = null
                stateLabel = 2
                if (events.track(providerName, this) !== suspended) {
                    return Unit
                }
                suspended
            }
            21 -> {
                val fragment = capturedC as GaldeNorWebFragment
                // capturedA holds the URL and capturedB the MIME type; both feed the request and
                // the file name.
                val url = capturedA as String
                val mimeType = capturedB as String
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failure delivered on resume, after the open task had suspended, is logged
                    // and swallowed in the same way as failures on the first run.
                    try {
                        wy.ld_2.e(result)
                        return Unit
                    } catch (exception: Exception) {
                        Log.e("GaldeNorWebActivity", "Manual download failed", exception)
                        return Unit
                    }
                }
                wy.ld_2.e(result)
                try {
                    val client = na0.a0_2(na0.z_2())
                    val requestBuilder = androidx.lifecycle.h1_2(11)
                    // The request targets the URL from capturedA, and the call below returns its
                    // response directly.
                    requestBuilder.Y(url)
                    val response = client.b(requestBuilder.j()).e()
                    try {
                        // Only a response that passes k() and has a non-null body is saved.
                        // Otherwise the finally block closes the response and the body returns
                        // Unit.
                        if (response.k()) {
                            val body = response.g ?: return Unit
                            // The file name is guessed from the URL and MIME type. The stream is
                            // saved through the fragment, and the returned uri is opened by a task
                            // run on fa0.o_2.a under label 1.
                            val fileName = URLUtil.guessFileName(url, null, mimeType)
                            val stream = body.n().t0()
                            val uri = GaldeNorWebFragment.saveDownloadedFile(fragment, stream, fileName!!, mimeType)
                            val mainDispatcher = fa0.o_2.a
                            val openTask = OpenDownloadTask(fragment, uri, mimeType, null, 12)
                            stateLabel = 1
                            if (aa0.g0_2.I(mainDispatcher, openTask, this) === suspended) {
                                return suspended
                            }
                        }
                    } finally {
                        // The response is closed on every exit from the inner try, including the
                        // early return and a suspension of the open task.
                        response.close()
                    }
                    Unit
                } catch (exception: Exception) {
                    Log.e("GaldeNorWebActivity", "Manual download failed", exception)
                    Unit
                }
            }
            22 -> {
                val backStack = capturedB as x1.c1_2
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    wy.ld_2.e(result)
                } else {
                    wy.ld_2.e(result)
                    val entries = backStack.value as List<*>
                    // The second-to-last back stack entry is the seek target, so the list must
                    // hold at least two entries, otherwise the index throws.
                    val previousEntry = entries[entries.size - 2] as p8.k
                    val transitionState = capturedA as SeekableTransitionState<Any?>
                    // The fraction is read once from capturedC before seeking, and the transition
                    // state comes from capturedA.
                    val fraction = (capturedC as x1.i1_2).i()
                    stateLabel = 1
                    // The seek is started directly on this continuation under label 1, and a
                    // resume only needs to finish with Unit.
                    val seek = suspend { transitionState.seekTo(fraction, previousEntry) }
                    if (seek.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            23 -> bindSessionService(result)
            24 -> {
                // done starts as the suspension marker. The resume at label 1, or an invoke that
                // does not suspend, turns it into Unit.
                var done: Any = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    wy.ld_2.e(result)
                    done = Unit
                } else {
                    wy.ld_2.e(result)
                    val scope = capturedA as aa0.d0_2
                    val block = capturedB as x1.b2_2
                    // The block in capturedB receives the scope from capturedA and the state from
                    // capturedC.
                    val state = capturedC as x1.w0_2
                    stateLabel = 1
                    // suspension is reported only when invoke suspends
                    if (block.invoke(scope, state, this) !== e90.a_2.COROUTINE_SUSPENDED) {
                        done = Unit
                    }
                }
                done
            }
            25 -> runTransactionFlow(result)
            26 -> fetchAndEmitPagoResponse(result)
            27 -> awaitTripleAndReturn(result)
            else -> {
                // Starts two ProviderSyncTask jobs, with 3 and 4 as their last argument, waits for
                // them in order, maps each response, and stores the combined providers. Labels 1
                // and 2 follow the two waits.
                val repository = capturedC as ProviderRepository
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val label = stateLabel
                if (label < 0 || label > 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val firstProviders: List<*>
                val owner: ProviderRepository
                val response: Any?
                if (label == 2) {
                    owner = capturedB as ProviderRepository
                    firstProviders = capturedA as List<*>
                    wy.ld_2.e(result)
                    response = result
                } else {
                    val second: aa0.j0_2
                    val firstOwner: ProviderRepository
                    val firstResponse: Any?
                    if (label == 1) {
                        firstOwner = capturedB as ProviderRepository
                        second = capturedA as aa0.j0_2
                        wy.ld_2.e(result)
                        firstResponse = result
                    } else {
                        wy.ld_2.e(result)
                        val scope = capturedA as aa0.d0_2
                        // Both tasks are started through aa0.g0_2.e with the scope before any
                        // wait, and only the first is awaited at this point.
                        val first = aa0.g0_2.e(scope, ProviderSyncTask(repository, null, 3))
                        second = aa0.g0_2.e(scope, ProviderSyncTask(repository, null, 4))
                        capturedA = second
                        capturedB = repository
                        stateLabel = 1
                        firstResponse = first.r(this)
                        if (firstResponse === suspended) {
                            return suspended
                        }
                        firstOwner = repository
                    }
                    // The first response is mapped with true and the second with false, and this
                    // flag is the only difference between the two mapping calls.
                    firstProviders = ProviderRepository.mapProviders(firstOwner, firstResponse as qc0.n0_2, true)
                    // The mapped first list replaces the second handle in capturedA, because after
                    // the second wait only the list and the repository are read.
                    capturedA = firstProviders
                    capturedB = repository
                    stateLabel = 2
                    response = second.i0(this)
                    if (response === suspended) {
                        return suspended
                    }
                    owner = repository
                }
                val secondProviders = ProviderRepository.mapProviders(owner, response as qc0.n0_2, false)
                val storage = repository.providerStorage
                // a90.n_2.M combines the two mapped lists, first list then second, and the result
                // goes into a ProviderStoreTask.
                val combined = a90.n_2.M(firstProviders as Collection<*>, secondProviders as Iterable<*>)
                // The store task runs through wy.vd_2.d on the provider storage's database with
                // false and true, and its outcome is not waited on here.
                wy.vd_2.d(storage.database, false, true, ProviderStoreTask(storage, combined, 0))
                Unit
            }
        }
    }
}
