/*
 * Runs many unrelated coroutine bodies through one suspend-lambda class, from database
 * transactions and table observation to shared-stream startup, animations, remote settings and a
 * timed provider connect. A constructor fixes variant and parks its arguments in slot0, slot1,
 * slot2 and captured. invoke calls create to copy them into a fresh instance, usually with the
 * invoke argument in slot0, then runs invokeSuspend on that copy. invokeSuspend branches on
 * variant, then on label, saving needed locals into the slots before each suspension and restoring
 * them on resume. Variant 6 builds a variant 5 instance as its command handler, and variant 15
 * invokes another instance on parsed JSON.
 */
package database

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.lifecycle.p_2
import androidx.lifecycle.q_2
import androidx.lifecycle.r0_2
import androidx.lifecycle.t0_2
import app.pago.bills.CountPredicate
import channels.ChannelOutcome
import channels.ClosedOutcome
import channels.FailedOutcome
import channels.ProducerChannel
import checks.CheckViewModel
import closeactions.ReleaseAction
import com.bumptech.glide.e_2
import com.bumptech.glide.j_2
import com.bumptech.glide.m_2
import com.upromania.galdenor.R
import common.ProducerScopes
import common.Results
import common.TransactionContexts
import concurrency.CoroutineCalls
import concurrency.NothingValueException
import concurrency.PendingContinuation
import concurrency.Scope
import concurrencyinternal.MainDispatcherHolder
import concurrencyinternal.ThreadLocalValue
import continuations.SuspendLambdaBase
import flowinternal.FlowMarkers
import flowinternal.SharedStreamBase
import flows.ErrorHandler
import flows.FlowOperators
import flows.MutableSharedStream
import flows.ShareCommand
import flows.StartPolicies
import flows.StartPolicy
import flows.Stream
import flows.StreamCollector
import geometry.PixelBounds
import glideflow.FlowTarget
import graphics.RectConverter
import imageloading.ImageTargetSpec
import locks.SuspendLock
import locks.SuspendLockImpl
import motion.MotionState
import org.json.JSONException
import org.json.JSONObject
import providers.ConnectTask
import providers.ProviderConnector
import scans.ScanItem
import screens.ScreenModel
import scrollblocks.AnimationScrollBlock
import scrollcapture.ScrollCaptureHandler
import scrolling.ContentViewportNode
import scrolling.ScrollAnimationState
import scrolling.ViewportSpec
import scrollpriority.ScrollPriority
import seeking.FractionCallback
import sessionfactory.SessionFactory
import sessions.SessionHolder
import sessionsettings.RemoteSessionSettings
import sessionsettings.SessionConfigCache
import settings.SettingsFetcher
import statuses.SyncOutcome
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Suspend lambda shared by several call sites; [variant] selects which body runs,
 * and [label] holds the resume point of the hand-written state machine.
 */
@Suppress("UNCHECKED_CAST")
class ProviderRequestCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the selected body. 0 means first entry, and each body sets a distinct
     * value just before a suspending call so the next invokeSuspend knows where to continue. Any
     * value a body does not expect makes it throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * Set once at construction and never changed; create and invokeSuspend both switch on it.
     * Values 0 to 15 select their own branches, and every other value, including the 16 passed for
     * the connect task, falls into the final else branch of both.
     */
    val variant: Int
    /**
     * Holds a constructor argument, and some bodies reuse it after first entry to keep a local
     * across a suspension, so its type depends on both variant and label.
     */
    var slot1: Any? = null
    /**
     * Used the same way as slot1: variant 1 keeps the table id array here, variant 2 the mutex and
     * variant 9 the AtomicReference, each for the whole run.
     */
    var slot2: Any? = null
    /**
     * The only slot that is a val, so whatever it receives stays for the life of the instance and
     * bodies can read it on every resume without saving it first.
     */
    val captured: Any?
    var slot0: Any? = null

    /**
     * Variant 3 entry: slot1 and slot2 take the two values that are later combined with the scope
     * and the block. slot0 stays empty until create stores the scope there.
     */
    constructor(
        lifecycle: q_2,
        targetState: p_2,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        variant = 3
        slot1 = lifecycle
        slot2 = targetState
        captured = block
    }

    /**
     * Variant 5 command handler, built by variant 6 with a null completion. create later puts the
     * incoming ShareCommand in slot0, and the body reads its ordinal.
     */
    constructor(
        upstream: Stream,
        sharedFlow: MutableSharedStream,
        initialValue: Any?,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        variant = 5
        slot1 = upstream
        slot2 = sharedFlow
        captured = initialValue
    }

    /**
     * Variant 6 entry: unlike most variants, slot0 already holds data here, the initial value.
     * create therefore passes it through to the copy and does not overwrite it with the invoke
     * argument.
     */
    constructor(
        started: StartPolicy,
        upstream: Stream,
        sharedFlow: MutableSharedStream,
        initialValue: Any?,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        variant = 6
        slot1 = started
        slot2 = upstream
        captured = sharedFlow
        slot0 = initialValue
    }

    /**
     * Variant 8 entry: all four slots carry data, so create ignores its value argument for this
     * variant.
     */
    constructor(
        model: ScreenModel,
        items: List<*>,
        onEmpty: Function1<Any?, Any?>,
        onItem: Function1<Any?, Any?>,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        variant = 8
        slot0 = model
        slot1 = items
        slot2 = onEmpty
        captured = onItem
    }

    /**
     * Variant 2 entry: slot0 and slot1 start empty and are later used to carry the acquired lock
     * and the block across suspensions.
     */
    constructor(
        mutex: SuspendLockImpl,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        variant = 2
        slot2 = mutex
        captured = block
    }

    /**
     * Four-value form that create uses for variants 12 and 16. The first value fills slot0, and
     * create's value argument is not stored.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        slot0 = first
        slot1 = second
        slot2 = third
        captured = fourth
    }

    /**
     * Three-value form that create uses for variants 0, 1, 7, 9, 10, 11 and 13. It leaves slot0
     * null so create can put the invoke argument there.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<*>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        slot1 = first
        slot2 = second
        captured = third
    }

    /**
     * Variant 4 entry: slot2 holds the Ref with the latest value. Every create passes this same
     * Ref to the copy, so the value survives from one outcome to the next.
     */
    constructor(
        lastValue: Ref.ObjectRef<Any?>,
        collector: StreamCollector,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        variant = 4
        slot2 = lastValue
        captured = collector
    }

    /**
     * Variant 15 entry: the request headers go in slot0. onSuccess is itself an instance of this
     * class, which later receives the parsed JSON object.
     */
    constructor(
        fetcher: SettingsFetcher,
        headers: Map<*, *>,
        onSuccess: ProviderRequestCoroutine,
        onFailure: ErrorHandler,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        variant = 15
        slot1 = fetcher
        slot0 = headers
        slot2 = onSuccess
        captured = onFailure
    }

    /**
     * Variant 14 entry: only the settings object is kept; create stores the JSON object to parse
     * in slot0.
     */
    constructor(settings: RemoteSessionSettings, completion: Continuation<*>?) : super(2, completion) {
        variant = 14
        captured = settings
    }

    /**
     * Builds the instance that actually runs. Each branch constructs a new object from this
     * instance's slots and the new completion, so a run never writes into the receiver's own
     * slots. For example, variant 9 creates a copy with the same factory, reference and block, and
     * then puts the invoking scope into slot0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (variant) {
            0 -> {
                val coroutine = ProviderRequestCoroutine(
                    slot1 as Database, slot2 as PendingContinuation, captured as TransactionBody, completion, 0
                )
                coroutine.slot0 = value
                return coroutine
            }
            1 -> {
                val coroutine = ProviderRequestCoroutine(
                    slot1 as InvalidationTracker, slot2 as IntArray, captured as Array<String>, completion, 1
                )
                coroutine.slot0 = value
                return coroutine
            }
            2 -> return ProviderRequestCoroutine(
                slot2 as SuspendLockImpl, captured as Function2<Any?, Any?, Any?>, completion
            )
            3 -> {
                val coroutine = ProviderRequestCoroutine(
                    slot1 as q_2, slot2 as p_2, captured as Function2<Any?, Any?, Any?>, completion
                )
                coroutine.slot0 = value
                return coroutine
            }
            4 -> {
                val coroutine = ProviderRequestCoroutine(
                    slot2 as Ref.ObjectRef<Any?>, captured as StreamCollector, completion
                )
                coroutine.slot0 = value
                return coroutine
            }
            5 -> {
                val coroutine = ProviderRequestCoroutine(
                    slot1 as Stream, slot2 as MutableSharedStream, captured, completion
                )
                coroutine.slot0 = value
                return coroutine
            }
            6 -> return ProviderRequestCoroutine(
                slot1 as StartPolicy, slot2 as Stream, captured as MutableSharedStream, slot0, completion
            )
            7 -> {
                val coroutine = ProviderRequestCoroutine(
                    slot1 as ContentViewportNode, slot2 as ScrollAnimationState, captured as ViewportSpec,
                    completion, 7
                )
                coroutine.slot0 = value
                return coroutine
            }
            8 -> return ProviderRequestCoroutine(
                slot0 as ScreenModel, slot1 as List<*>, slot2 as Function1<Any?, Any?>,
                captured as Function1<Any?, Any?>, completion
            )
            9 -> {
                val coroutine = ProviderRequestCoroutine(
                    slot1 as SessionFactory, slot2 as AtomicReference<*>, captured as Function2<Any?, Any?, Any?>,
                    completion, 9
                )
                coroutine.slot0 = value
                return coroutine
            }
            10 -> {
                val coroutine = ProviderRequestCoroutine(
                    slot1 as ImageTargetSpec, slot2 as j_2, captured as m_2, completion, 10
                )
                coroutine.slot0 = value
                return coroutine
            }
            11 -> {
                val coroutine = ProviderRequestCoroutine(
                    slot1 as CheckViewModel, slot2 as Context, captured as String, completion, 11
                )
                coroutine.slot0 = value
                return coroutine
            }
            12 -> return ProviderRequestCoroutine(
                slot0 as ScrollCaptureHandler, slot1 as ScrollCaptureSession, slot2 as Rect,
                captured as Consumer<*>, completion, 12
            )
            13 -> {
                val coroutine = ProviderRequestCoroutine(
                    slot1 as SeekableTransitionState<*>, slot2 as MotionState, captured as Transition<*>,
                    completion, 13
                )
                coroutine.slot0 = value
                return coroutine
            }
            14 -> {
                val coroutine = ProviderRequestCoroutine(captured as RemoteSessionSettings, completion)
                coroutine.slot0 = value
                return coroutine
            }
            15 -> return ProviderRequestCoroutine(
                slot1 as SettingsFetcher, slot0 as Map<*, *>, slot2 as ProviderRequestCoroutine,
                captured as ErrorHandler, completion
            )
            else -> return ProviderRequestCoroutine(
                slot0 as ProviderConnector, slot1 as String, slot2 as String, captured as String, completion, 16
            )
        }
    }

    /**
     * Entry point for callers that treat the instance as a two-argument function: p1 is the
     * argument and p2 the continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            // Variant 1 always reports COROUTINE_SUSPENDED, whatever invokeSuspend returns. That
            // body has no normal return: it either suspends or throws.
            1 -> {
                (create(p1, p2 as Continuation<*>) as ProviderRequestCoroutine).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            // Variant 4 takes the holder out of the incoming ChannelOutcome and wraps it in a new
            // ChannelOutcome before storing it in slot0 of the copy.
            4 -> {
                val holder = (p1 as ChannelOutcome).holder
                val continuation = p2 as Continuation<*>
                return (create(ChannelOutcome(holder), continuation) as ProviderRequestCoroutine)
                    .invokeSuspend(Unit)
            }
            else -> return (create(p1, p2 as Continuation<*>) as ProviderRequestCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Runs the body for variant from the point recorded in label. result is the value or failure
     * delivered on resume. Each branch passes it through Results.throwOnFailure before using it,
     * so a failure from the last suspension is rethrown inside the body, where that body's own try
     * blocks can handle it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            // Variant 0 runs a transaction body on a context made of the caller's interceptor, a
            // new TransactionElement and a ThreadLocalValue built from that element's identity
            // hash code and the database's transactionIds. It then hands the body's result to the
            // PendingContinuation from slot2.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val continuation: Continuation<Any?>
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        // Reached only if label holds a value this body never sets; the same check
                        // closes every branch below.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, slot0 no longer holds the scope: it was overwritten with the
                    // pending continuation before suspending.
                    continuation = slot0 as Continuation<Any?>
                    Results.throwOnFailure(result)
                    outcome = result
                } else {
                    Results.throwOnFailure(result)
                    // The !! makes this throw NullPointerException if the caller's context has no
                    // interceptor.
                    val interceptor = (slot0 as Scope).coroutineContext[ContinuationInterceptor]!!
                    val database = slot1 as Database
                    val element = TransactionElement(interceptor)
                    val transactionIds = database.transactionIds
                    val elementId = System.identityHashCode(element)
                    val threadLocal = ThreadLocalValue(elementId, transactionIds)
                    val transactionContext = interceptor + element + threadLocal
                    continuation = slot2 as PendingContinuation
                    val body = captured as TransactionBody
                    slot0 = continuation
                    label = 1
                    outcome = CoroutineCalls.withContext(transactionContext, body, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The body's result, whether it came back directly or on resume, goes to the
                // pending continuation; this coroutine itself completes with Unit.
                continuation.resume(outcome)
                return Unit
            }
            // Variant 1 registers interest in each table of tableIds and syncs triggers if any
            // table got its first observer. It then collects tracker.changes through a
            // TableChangeCollector. When that collection ends in a failure, the counts are
            // released again and the failure is rethrown.
            1 -> {
                val tableIds = slot2 as IntArray
                val tracker = slot1 as InvalidationTracker
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val failure: Throwable = run collecting@{
                    lateinit var collector: StreamCollector
                    run synced@{
                        val transactionContext: Any?
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                                    try {
                                        Results.throwOnFailure(result)
                                        // A normal resume at label 3 is not expected from
                                        // collection, so it is turned into NothingValueException.
                                        // Either way the throwable becomes failure, and the counts
                                        // are released below.
                                        throw NothingValueException()
                                    } catch (e: Throwable) {
                                        return@collecting e
                                    }
                                }
                                collector = slot0 as StreamCollector
                                Results.throwOnFailure(result)
                                return@synced
                            }
                            collector = slot0 as StreamCollector
                            Results.throwOnFailure(result)
                            transactionContext = result
                        } else {
                            Results.throwOnFailure(result)
                            collector = slot0 as StreamCollector
                            // The counter's lock guards both counts and needsSync, so the
                            // increment pass here and the release pass below never interleave.
                            val counter = tracker.observedTables
                            val lock = counter.lock as ReentrantLock
                            lock.lock()
                            var changed = false
                            try {
                                // Observation starts for tables whose count goes up from zero.
                                for (tableId in tableIds) {
                                    val counts = counter.counts as LongArray
                                    // The post-increment compares the old value with zero, and a
                                    // duplicate id is counted once per occurrence. With counts[5]
                                    // at 0 and tableIds [5, 5], the first pass sets needsSync and
                                    // the second leaves the count at 2.
                                    if (counts[tableId]++ == 0L) {
                                        counter.needsSync = true
                                        changed = true
                                    }
                                }
                            } finally {
                                lock.unlock()
                            }
                            // If every table already had observers, there is nothing to sync, so
                            // the trigger steps are skipped and collection starts at once.
                            if (!changed) {
                                return@synced
                            }
                            val database = tracker.database
                            slot0 = collector
                            label = 1
                            // label 1: waits for a transaction context. On resume the collector
                            // comes back from slot0, and result is the context.
                            transactionContext = TransactionContexts.acquire(database, false, this)
                            if (transactionContext === suspended) {
                                return suspended
                            }
                        }
                        // label 2: SyncTriggersBlock runs inside the acquired context. Resuming at
                        // label 2 jumps straight to collection.
                        val syncBlock = SyncTriggersBlock(tracker, null, 1)
                        slot0 = collector
                        label = 2
                        if (CoroutineCalls.withContext(transactionContext as CoroutineContext, syncBlock, this)
                            === suspended
                        ) {
                            return suspended
                        }
                    }
                    // slot0 is cleared because nothing else is needed after label 3. The body
                    // reports suspension here in every case, so the count release below is reached
                    // only from an exception thrown by collect or from the resume at label 3.
                    try {
                        val changedRef = Ref.ObjectRef<Any?>()
                        val changes = tracker.changes
                        val tableNames = captured as Array<String>
                        val changeCollector = TableChangeCollector(changedRef, collector, tableNames, tableIds, 0)
                        slot0 = null
                        label = 3
                        changes.collect(changeCollector, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Mirror of the registration step: a count dropping from 1 to 0 sets needsSync,
                // just as a count rising from 0 did on entry. With counts[5] at 2, one release
                // leaves 1 and does not touch needsSync.
                val counter = tracker.observedTables
                val lock = counter.lock as ReentrantLock
                lock.lock()
                try {
                    for (tableId in tableIds) {
                        val counts = counter.counts as LongArray
                        if (counts[tableId]-- == 1L) {
                            counter.needsSync = true
                        }
                    }
                } finally {
                    lock.unlock()
                }
                throw failure
            }
            // Variant 2 takes the mutex, runs the block in a new coroutine scope, and releases the
            // mutex afterwards, whether the block succeeds or fails.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                lateinit var lock: SuspendLock
                run locked@{
                    val block: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // Resuming after the scope: a failure from the block still releases
                            // the lock before it is rethrown.
                            lock = slot0 as SuspendLock
                            try {
                                Results.throwOnFailure(result)
                                return@locked
                            } catch (e: Throwable) {
                                lock.unlock(null)
                                throw e
                            }
                        }
                        // Resuming after the lock was taken: the lock is now held, and the lock
                        // and block come back from slot0 and slot1.
                        block = slot1
                        lock = slot0 as SuspendLock
                        Results.throwOnFailure(result)
                    } else {
                        Results.throwOnFailure(result)
                        val mutex = slot2 as SuspendLockImpl
                        val body = captured
                        slot0 = mutex
                        slot1 = body
                        label = 1
                        // label 1: may suspend until the mutex is free; slot0 and slot1 keep the
                        // mutex and the block for the resume.
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                        block = body
                    }
                    val scopeResult: Any?
                    try {
                        // The block is wrapped and run through coroutineScope. slot1 is cleared at
                        // label 2, since only the lock must survive the scope's suspension.
                        val scopedBlock = r0_2(block as Function2<Any?, Any?, Any?>, null)
                        slot0 = lock
                        slot1 = null
                        label = 2
                        scopeResult = CoroutineCalls.coroutineScope(scopedBlock, this)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    if (scopeResult === suspended) {
                        return suspended
                    }
                }
                // Unlocks once the scope finishes without failure, whether it finished directly or
                // after a resume at label 2.
                lock.unlock(null)
                return Unit
            }
            // Variant 3 switches to the immediate main dispatcher from MainDispatcherHolder. There
            // it runs an object built from slot1, slot2, the scope in slot0 and the block, and
            // returns Unit unless that call suspends.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var outcome: Any? = Unit
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = slot0 as Scope
                    val mainDispatcher = MainDispatcherHolder.dispatcher.immediate
                    val lifecycle = slot1 as q_2
                    val targetState = slot2 as p_2
                    val block = captured as Function2<Any?, Any?, Any?>
                    val repeatBlock = t0_2(lifecycle, targetState, scope, block, null)
                    label = 1
                    if (CoroutineCalls.withContext(mainDispatcher, repeatBlock, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 4 handles one channel outcome for a collector; lastValue keeps only the most
            // recent successful value.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val lastValue: Ref.ObjectRef<Any?>
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    lastValue = slot1 as Ref.ObjectRef<Any?>
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val holder = (slot0 as ChannelOutcome).holder
                    lastValue = slot2 as Ref.ObjectRef<Any?>
                    // A successful outcome only replaces the stored value; nothing is emitted yet.
                    val failed = holder is FailedOutcome
                    if (!failed) {
                        lastValue.element = holder
                    }
                    val collector = captured as StreamCollector
                    if (!failed) {
                        return Unit
                    }
                    // A failed outcome that is a ClosedOutcome with a cause rethrows that cause.
                    // Any other failure ends the stream by flushing.
                    val closed: ClosedOutcome? = if (holder is ClosedOutcome) holder else null
                    val cause: Throwable? = if (closed != null) closed.cause else null
                    if (cause != null) {
                        throw cause
                    }
                    // Flushing emits the stored value, if any, and maps the FlowMarkers.NULL
                    // placeholder back to null. For example, outcomes a, b and then a close
                    // without cause emit only b.
                    val pending = lastValue.element
                    if (pending != null) {
                        val emitted = if (pending === FlowMarkers.NULL) null else pending
                        slot0 = holder
                        slot1 = lastValue
                        label = 1
                        if (collector.emit(emitted, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // DONE is written after the flush, or at once when nothing was stored.
                lastValue.element = FlowMarkers.DONE
                return Unit
            }
            // Variant 5 reacts to one ShareCommand by its ordinal. Ordinal 0 collects upstream
            // into the shared stream, ordinal 2 resets the replay cache or re-emits the initial
            // value, and any other ordinal does nothing.
            5 -> {
                val sharedFlow = slot2 as SharedStreamBase
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var outcome: Any? = Unit
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val ordinal = (slot0 as ShareCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal == 2) {
                            // When captured is the NO_VALUE marker, the replay cache is reset.
                            // Otherwise the initial value is offered with tryEmit, and its return
                            // value is ignored.
                            if (captured === FlowOperators.NO_VALUE) {
                                (sharedFlow as MutableSharedStream).resetReplayCache()
                            } else {
                                (sharedFlow as MutableSharedStream).tryEmit(captured)
                            }
                        }
                    } else {
                        val upstream = slot1 as Stream
                        label = 1
                        // label 1: the shared stream itself is the collector, so every upstream
                        // value goes straight into it.
                        if (upstream.collect(sharedFlow as StreamCollector, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            // Variant 6 starts sharing upstream into sharedFlow according to the StartPolicy in
            // slot1. EAGERLY collects at once (label 1), LAZILY waits on the subscription count
            // and then collects (labels 2 and 3), and any other policy is driven by its command
            // stream (label 4). Policies are matched by identity.
            6 -> {
                val upstream = slot2 as Stream
                val sharedFlow = captured as SharedStreamBase
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    // Labels 1, 3 and 4 end the body; only a resume at label 2 goes on to collect.
                    if (state == 1) {
                        Results.throwOnFailure(result)
                        return Unit
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        Results.throwOnFailure(result)
                        return Unit
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val started = slot1 as StartPolicy
                    if (started === StartPolicies.EAGERLY) {
                        label = 1
                        if (upstream.collect(sharedFlow as StreamCollector, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    if (started !== StartPolicies.LAZILY) {
                        // Each command from the policy's stream, after FlowOperators.distinct,
                        // goes to the variant 5 handler built below. That handler shares this
                        // upstream, shared stream and initial value.
                        val commands = FlowOperators.distinct(started.commandStream(sharedFlow.subscriptionCount()))
                        val initialValue = slot0
                        val commandHandler = ProviderRequestCoroutine(
                            upstream, sharedFlow as MutableSharedStream, initialValue, null
                        )
                        label = 4
                        if (FlowOperators.collectLatest(commands, commandHandler, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    // Lazily: wait for the first subscriber before collecting upstream.
                    val subscriptions = sharedFlow.subscriptionCount()
                    val hasSubscriber = CountPredicate(2, null, 1)
                    label = 2
                    if (FlowOperators.first(subscriptions, hasSubscriber, this) === suspended) {
                        return suspended
                    }
                }
                // label 3: reached either straight after the subscriber check or on resume at
                // label 2.
                label = 3
                if (upstream.collect(sharedFlow as StreamCollector, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // Variant 7 runs a scroll animation on the node and then settles its pending requests.
            // Every exit sets animationRunning and trackingFocusedChild to false and calls
            // cancelAll. A cancellation is passed to cancelAll as the cause and then rethrown; any
            // other throwable uses cancelAll(null) and is rethrown.
            7 -> {
                val node = slot1 as ContentViewportNode
                val requests = node.pendingRequests
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val cancellation: CancellationException = run cancelled@{
                    if (state != 0) {
                        if (state != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        try {
                            Results.throwOnFailure(result)
                        } catch (e: CancellationException) {
                            return@cancelled e
                        } catch (e: Throwable) {
                            node.animationRunning = false
                            requests.cancelAll(null)
                            node.trackingFocusedChild = false
                            throw e
                        }
                    } else {
                        Results.throwOnFailure(result)
                        // The job of the calling scope is handed to AnimationScrollBlock together
                        // with the animation state and the spec.
                        val job = CoroutineCalls.jobOf((slot0 as Scope).coroutineContext)
                        try {
                            node.animationRunning = true
                            val scrollLogic = node.scrollLogic
                            val priority = ScrollPriority.Default
                            val animationState = slot2 as ScrollAnimationState
                            val spec = captured as ViewportSpec
                            val scrollBlock = AnimationScrollBlock(animationState, node, spec, job, null, 2)
                            label = 1
                            // label 1: the scroll runs under ScrollPriority.Default and may
                            // suspend for the whole animation.
                            if (scrollLogic.scroll(priority, scrollBlock, this) === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            return@cancelled e
                        } catch (e: Throwable) {
                            node.animationRunning = false
                            requests.cancelAll(null)
                            node.trackingFocusedChild = false
                            throw e
                        }
                    }
                    // After a normal finish, waiting requests are resumed first, and
                    // cancelAll(null) then runs as on every other exit.
                    try {
                        requests.resumeAll()
                    } catch (e: CancellationException) {
                        return@cancelled e
                    } catch (e: Throwable) {
                        node.animationRunning = false
                        requests.cancelAll(null)
                        node.trackingFocusedChild = false
                        throw e
                    }
                    node.animationRunning = false
                    requests.cancelAll(null)
                    node.trackingFocusedChild = false
                    return Unit
                }
                node.animationRunning = false
                requests.cancelAll(cancellation)
                node.trackingFocusedChild = false
                throw cancellation
            }
            // Variant 8 processes a list of scan results. The loading state is turned off first.
            // An empty list then calls onEmpty, which may suspend at label 1, while a non-empty
            // list passes each item's trimmed text to handleCode with onItem.
            8 -> {
                val items = slot1 as List<*>
                val model = slot0 as ScreenModel
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var outcome: Any? = Unit
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val loading = model.loading
                    loading.updateState(null, false)
                    if (items.isEmpty()) {
                        val onEmpty = slot2 as Function1<Any?, Any?>
                        label = 1
                        if (onEmpty.invoke(this) === suspended) {
                            outcome = suspended
                        }
                    } else {
                        val onItem = captured as Function1<Any?, Any?>
                        for (item in items as Iterable<ScanItem>) {
                            val text = item.content.text()
                            // Items whose content has no text are skipped. With items whose texts
                            // are " A1 " and null, handleCode is called once, with "A1".
                            if (text != null) {
                                model.handleCode(text.trim(), onItem)
                            }
                        }
                    }
                }
                return outcome
            }
            // Variant 9 runs the block on a session made for the calling scope. It registers that
            // session in the shared AtomicReference, so the next call of this body cancels and
            // joins this one before starting.
            9 -> {
                val reference = slot2 as AtomicReference<Any?>
                val suspended = COROUTINE_SUSPENDED
                val state = label
                lateinit var holder: SessionHolder
                val failure: Throwable = run failed@{
                    var outcome: Any? = null
                    run finished@{
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                holder = slot0 as SessionHolder
                                try {
                                    Results.throwOnFailure(result)
                                    outcome = result
                                    return@finished
                                } catch (e: Throwable) {
                                    return@failed e
                                }
                            }
                            holder = slot0 as SessionHolder
                            Results.throwOnFailure(result)
                        } else {
                            Results.throwOnFailure(result)
                            val scope = slot0 as Scope
                            val job = CoroutineCalls.jobOf(scope.coroutineContext)
                            val session = (slot1 as SessionFactory).invoke(scope)
                            holder = SessionHolder(job, session)
                            // Cancel the previous session before starting this one.
                            val previous = reference.getAndSet(holder) as SessionHolder?
                            if (previous != null) {
                                // label 1: the previous holder's job is cancelled and joined
                                // before the block starts; slot0 keeps the new holder for the
                                // resume.
                                val previousJob = previous.job
                                slot0 = holder
                                label = 1
                                if (CoroutineCalls.cancelAndJoin(previousJob, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        try {
                            val block = captured as Function2<Any?, Any?, Any?>
                            val value = holder.value
                            slot0 = holder
                            label = 2
                            // label 2: the block receives the session value, and its result
                            // becomes this body's result.
                            outcome = block.invoke(value, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            return@failed e
                        }
                    }
                    // Clears the reference only while it still points at this holder. A failed
                    // compareAndSet retries if the holder is still there, and stops if another
                    // call has already put its own holder in.
                    while (!reference.compareAndSet(holder, null) && reference.get() === holder) {
                    }
                    return outcome
                }
                // The same cleanup runs before a failure from the block is rethrown.
                while (!reference.compareAndSet(holder, null) && reference.get() === holder) {
                }
                throw failure
            }
            // Variant 10 connects an image request to a producer channel. A FlowTarget wraps the
            // channel and the spec, the request receives that target through I, and the body then
            // waits in awaitClose with a ReleaseAction built from the manager and the target.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var outcome: Any? = Unit
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val channel = slot0 as ProducerChannel
                    val spec = slot1 as ImageTargetSpec
                    val target = FlowTarget(channel, spec)
                    val request = slot2 as j_2
                    request.I(target, target, request, e_2(0))
                    val manager = captured as m_2
                    val release = ReleaseAction(manager, 17, target)
                    label = 1
                    if (ProducerScopes.awaitClose(channel, release, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 11 updates the view model's boolean state from the optional flag in slot0. A
            // null flag leaves the state unchanged, false stores true without calling the checker,
            // and true runs checker.L with the context and input string and stores its Boolean
            // result.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val viewModel: CheckViewModel
                val checked: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    viewModel = slot0 as CheckViewModel
                    Results.throwOnFailure(result)
                    checked = result
                } else {
                    Results.throwOnFailure(result)
                    val enabled = (slot0 as Boolean?) ?: return Unit
                    viewModel = slot1 as CheckViewModel
                    val context = slot2 as Context
                    val input = captured as String
                    if (!enabled) {
                        val flag = viewModel.state
                        // Retries compareAndSet with a fresh read until it succeeds. The new value
                        // does not depend on the read, so the loop always ends with true stored.
                        do {
                            val current = flag.value
                        } while (!flag.compareAndSet(current, true))
                        return Unit
                    }
                    val checker = viewModel.checker
                    slot0 = viewModel
                    label = 1
                    // label 1: slot0 now holds the view model, because the flag is no longer
                    // needed after this point.
                    checked = checker.L(context, input, this)
                    if (checked === suspended) {
                        return suspended
                    }
                }
                // The direct path and the resumed path store the checker's result in the same way.
                val isChecked = checked as Boolean
                val flag = viewModel.state
                do {
                    val current = flag.value
                } while (!flag.compareAndSet(current, isChecked))
                return Unit
            }
            // Variant 12 answers a scroll-capture image request. The Rect is copied into
            // PixelBounds, ScrollCaptureHandler.requestImage runs with those bounds (label 1), and
            // the bounds it returns go to the Consumer converted back into a Rect.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val captureResult: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                    captureResult = result
                } else {
                    Results.throwOnFailure(result)
                    val handler = slot0 as ScrollCaptureHandler
                    val session = slot1 as ScrollCaptureSession
                    val rect = slot2 as Rect
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    val bounds = PixelBounds(left, top, right, bottom)
                    label = 1
                    captureResult = ScrollCaptureHandler.requestImage(handler, session, bounds, this)
                    if (captureResult === suspended) {
                        return suspended
                    }
                }
                val capturedBounds = captureResult as PixelBounds
                (captured as Consumer<Any?>).accept(RectConverter.toRect(capturedBounds))
                return Unit
            }
            // Variant 13 moves the seekable transition toward target. If it is not there yet, it
            // animates to target (label 1); if it already is, it animates the seek fraction to 0
            // (label 2). A resume at either label just finishes with Unit.
            13 -> {
                val target = slot2 as MotionState
                val transitionState = slot1 as SeekableTransitionState<Any?>
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var outcome: Any? = Unit
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = slot0 as Scope
                    if (transitionState.currentState != target) {
                        val seekState = slot1 as SeekableTransitionState<Any?>
                        label = 1
                        val animation: suspend () -> Unit = { seekState.animateTo(target) }
                        // The animation starts directly on this continuation. If it does not
                        // suspend, the body returns Unit at once; otherwise outcome becomes
                        // COROUTINE_SUSPENDED below.
                        if (animation.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) !== suspended) {
                            return Unit
                        }
                    } else {
                        // Animate the seek fraction back to zero over the remaining duration.
                        val totalMillis = (captured as Transition<*>).totalDurationNanos / 1000000
                        val fraction = transitionState.fraction
                        // The tween lasts the share of the total duration that the current
                        // fraction covers. For a 400000000 ns transition, totalMillis is 400, and
                        // a fraction of 0.25 gives a 100 ms tween from 0.25 down to 0.
                        val spec = tween<Float>(durationMillis = (transitionState.fraction * totalMillis).toInt())
                        val callback = FractionCallback(scope, transitionState, target, 4)
                        label = 2
                        val animation: suspend () -> Unit = {
                            animate(fraction, 0.0f, animationSpec = spec, block = callback)
                        }
                        if (animation.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) !== suspended) {
                            return Unit
                        }
                    }
                    outcome = suspended
                }
                return outcome
            }
            // Variant 14 parses the fetched JSON and writes its app_quality settings into the
            // session config cache one key at a time. Each write is a possible suspension with its
            // own label, from 1 to 6.
            14 -> {
                val settings = captured as RemoteSessionSettings
                val suspended = COROUTINE_SUSPENDED
                val cacheDurationKey = SessionConfigCache.CACHE_DURATION
                lateinit var samplingRate: Ref.ObjectRef<Any?>
                lateinit var sessionTimeout: Ref.ObjectRef<Any?>
                lateinit var cacheDuration: Ref.ObjectRef<Any?>
                var durationStored = false
                val nextStep: Int
                // On resume, nextStep is set one past the step that suspended, and the guards
                // below skip every step up to it. Resuming at label 3 gives nextStep 4, so only
                // the cache duration, default duration and update time steps can still run.
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val json = slot0 as JSONObject
                        Log.d("SessionConfigFetcher", "Fetched settings: $json")
                        samplingRate = Ref.ObjectRef()
                        sessionTimeout = Ref.ObjectRef()
                        cacheDuration = Ref.ObjectRef()
                        var sessionsEnabled: Boolean?
                        if (json.has("app_quality")) {
                            val appQuality = json.get("app_quality") as JSONObject
                            sessionsEnabled = null
                            // A JSONException keeps whatever fields were read before it and leaves
                            // the rest null. Values are cast directly, so a field of another JSON
                            // type throws ClassCastException, which this catch does not handle.
                            try {
                                sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                                    appQuality.get("sessions_enabled") as Boolean
                                } else {
                                    null
                                }
                                if (appQuality.has("sampling_rate")) {
                                    samplingRate.element = appQuality.get("sampling_rate") as Double
                                }
                                if (appQuality.has("session_timeout_seconds")) {
                                    sessionTimeout.element = appQuality.get("session_timeout_seconds") as Int
                                }
                                if (appQuality.has("cache_duration")) {
                                    cacheDuration.element = appQuality.get("cache_duration") as Int
                                }
                            } catch (e: JSONException) {
                                Log.e("SessionConfigFetcher", "Error parsing the configs remotely fetched: ", e)
                            }
                        } else {
                            sessionsEnabled = null
                        }
                        // sessions_enabled is written only when present; an absent field is never
                        // written. Before suspending, the three Refs go into the slots so the
                        // later steps can read them.
                        if (sessionsEnabled != null) {
                            val cache = settings.cache()
                            slot0 = samplingRate
                            slot1 = sessionTimeout
                            slot2 = cacheDuration
                            label = 1
                            if (cache.update(SessionConfigCache.SESSIONS_ENABLED, sessionsEnabled, this) === suspended) {
                                return suspended
                            }
                        }
                        // A fresh run continues at step 2 whether or not the sessions_enabled
                        // write happened.
                        nextStep = 2
                    }
                    1 -> {
                        cacheDuration = slot2 as Ref.ObjectRef<Any?>
                        sessionTimeout = slot1 as Ref.ObjectRef<Any?>
                        samplingRate = slot0 as Ref.ObjectRef<Any?>
                        Results.throwOnFailure(result)
                        nextStep = 2
                    }
                    2 -> {
                        cacheDuration = slot1 as Ref.ObjectRef<Any?>
                        samplingRate = slot0 as Ref.ObjectRef<Any?>
                        Results.throwOnFailure(result)
                        nextStep = 3
                    }
                    3 -> {
                        cacheDuration = slot0 as Ref.ObjectRef<Any?>
                        Results.throwOnFailure(result)
                        nextStep = 4
                    }
                    4 -> {
                        Results.throwOnFailure(result)
                        durationStored = true
                        nextStep = 5
                    }
                    5 -> {
                        Results.throwOnFailure(result)
                        nextStep = 6
                    }
                    6 -> {
                        Results.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Each later step writes its key only when its Ref holds a value, and first
                // narrows the slots to the Refs still needed. At label 2, only samplingRate and
                // cacheDuration are kept.
                if (nextStep <= 2) {
                    if (sessionTimeout.element as Int? != null) {
                        val cache = settings.cache()
                        val timeout = sessionTimeout.element as Int?
                        slot0 = samplingRate
                        slot1 = cacheDuration
                        slot2 = null
                        label = 2
                        if (cache.update(SessionConfigCache.SESSION_TIMEOUT, timeout, this) === suspended) {
                            return suspended
                        }
                    }
                }
                if (nextStep <= 3) {
                    if (samplingRate.element as Double? != null) {
                        val cache = settings.cache()
                        val rate = samplingRate.element as Double?
                        slot0 = cacheDuration
                        slot1 = null
                        slot2 = null
                        label = 3
                        if (cache.update(SessionConfigCache.SAMPLING_RATE, rate, this) === suspended) {
                            return suspended
                        }
                    }
                }
                if (nextStep <= 4) {
                    if (cacheDuration.element as Int? != null) {
                        val cache = settings.cache()
                        val duration = cacheDuration.element as Int?
                        slot0 = null
                        slot1 = null
                        slot2 = null
                        label = 4
                        if (cache.update(cacheDurationKey, duration, this) === suspended) {
                            return suspended
                        }
                        // Set only when the write returned directly; after a resume at label 4,
                        // the label 4 branch sets it instead.
                        durationStored = true
                    }
                }
                // Without a fetched cache duration, fall back to one day.
                if (nextStep <= 5 && !durationStored) {
                    val cache = settings.cache()
                    val defaultDuration: Int? = 86400
                    slot0 = null
                    slot1 = null
                    slot2 = null
                    label = 5
                    if (cache.update(cacheDurationKey, defaultDuration, this) === suspended) {
                        return suspended
                    }
                }
                // The update time is written last, on every run that gets this far, as the current
                // System.currentTimeMillis value.
                val cache = settings.cache()
                val currentTimeMillis = System.currentTimeMillis()
                val updatedAt: Long? = currentTimeMillis
                slot0 = null
                slot1 = null
                slot2 = null
                label = 6
                if (cache.update(SessionConfigCache.CACHE_UPDATED_TIME, updatedAt, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // Variant 15 fetches settings over HTTPS and reports through one of two callbacks:
            // onSuccess receives the parsed JSON, and onFailure receives a message.
            15 -> {
                val onFailure = captured as ErrorHandler
                val suspended = COROUTINE_SUSPENDED
                val state = label
                run suspending@{
                    val error: Exception
                    if (state != 0) {
                        if (state != 1 && state != 2) {
                            if (state != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            Results.throwOnFailure(result)
                            return Unit
                        }
                        try {
                            Results.throwOnFailure(result)
                            return Unit
                        } catch (e: Exception) {
                            error = e
                        }
                    } else {
                        Results.throwOnFailure(result)
                        try {
                            val connection = SettingsFetcher.settingsUrl(slot1 as SettingsFetcher)
                                .openConnection() as HttpsURLConnection
                            // Each header from the map is set after Accept, and setRequestProperty
                            // overwrites an existing key. A map entry named Accept therefore
                            // replaces the default, and a non-String key or value throws and ends
                            // in onFailure.
                            connection.setRequestMethod("GET")
                            connection.setRequestProperty("Accept", "application/json")
                            for (entry in (slot0 as Map<*, *>).entries) {
                                connection.setRequestProperty(entry.key as String, entry.value as String)
                            }
                            val responseCode = connection.responseCode
                            if (responseCode == 200) {
                                val inputStream = connection.inputStream
                                val reader = InputStreamReader(inputStream)
                                val bufferedReader = BufferedReader(reader)
                                val builder = StringBuilder()
                                try {
                                    while (true) {
                                        // readLine drops line terminators, so a multi-line body is
                                        // joined without separators before parsing.
                                        val line = bufferedReader.readLine() ?: break
                                        builder.append(line)
                                    }
                                } finally {
                                    // The reader, stream and connection are closed in finally,
                                    // even when reading fails partway.
                                    bufferedReader.close()
                                    inputStream.close()
                                    connection.disconnect()
                                }
                                val body = builder.toString()
                                val json = JSONObject(body)
                                val onSuccess = slot2 as ProviderRequestCoroutine
                                label = 1
                                // label 1: if onSuccess suspends, control leaves the outer block
                                // and returns COROUTINE_SUSPENDED; otherwise the body ends with
                                // Unit.
                                if (onSuccess.invoke(json, this) === suspended) {
                                    return@suspending
                                }
                                return Unit
                            }
                            // For any code other than 200, onFailure receives the code in its
                            // message; a 404 gives "Bad response code: 404".
                            val message = "Bad response code: $responseCode"
                            label = 2
                            onFailure.invoke(message, this)
                            return Unit
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    // Any Exception from connecting, reading, parsing, header casts or onSuccess
                    // itself becomes a message for onFailure, falling back to toString when the
                    // exception has no message. A failure delivered when resuming at label 1 or 2
                    // takes this path too.
                    val message = error.message ?: error.toString()
                    label = 3
                    onFailure.invoke(message, this)
                    return Unit
                }
                return suspended
            }
            else -> {
                // The final variant runs ConnectTask for the connector and the three strings with
                // a 60000 ms limit through withTimeoutOrNull. If the task finishes in time, the
                // body just returns Unit.
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                    outcome = result
                } else {
                    Results.throwOnFailure(result)
                    val connector = slot0 as ProviderConnector
                    val secondaryText = slot2 as String
                    val tertiaryText = captured as String
                    val providerName = slot1 as String
                    val task = ConnectTask(connector, secondaryText, tertiaryText, providerName, null)
                    label = 1
                    outcome = CoroutineCalls.withTimeoutOrNull(60000L, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A null result means the timeout elapsed.
                if ((outcome as Unit?) == null) {
                    val connector = slot0 as ProviderConnector
                    val formatArgs = arrayOf<Any?>(slot1 as String)
                    // On timeout the connector shows a status built from string resources and the
                    // TIMEOUT outcome, with the string from slot1 as its only format argument.
                    connector.showStatus(
                        R.string.pago_sync_too_long_title, R.string.pago_sync_too_long_body,
                        "bills/animation/connect_provider_status_neutral", R.string.pago_try_again,
                        SyncOutcome.TIMEOUT, formatArgs
                    )
                }
                return Unit
            }
        }
    }
}
