/*
 * Bundles many unrelated roles into one class, and the constructor picks the role. The constructor
 * sets `kind` and fills `target`, `extra` and `active` with the objects that role's methods later
 * cast them to. Those roles include a callback queue drained under a lock, tracked-request sets, a
 * Gson-style constructor lookup, a guarded Glide registry supplier, a reactive observer wrapper, a
 * locked ImageReader wrapper, location-callback removal, network and broadcast monitoring, a
 * single-flight runner, and camera dynamic-range resolution in the companion. A method called on a
 * holder built for another role fails with a ClassCastException or null assertion, so each caller
 * must use only the methods of its own role.
 */
package app.core

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.media.Image
import android.media.ImageReader
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Parcel
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import api.CallbackSlot
import api.ClientCall
import api.SlotKey
import camera.FrameProxy
import camera.ListenerForwarder
import camera.PlatformFrame
import camera.RangeSpec
import cameraimpl.FrameListener
import cameraimpl.FrameReader
import cameraimpl.StringHelpers
import camerainfo.CharacteristicsCompat
import channels.EventChannel
import channels.OverflowMode
import collections.SortedSetCreator
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.b2_2
import com.google.android.gms.internal.measurement.e0_2
import com.google.gson.internal.ObjectConstructor
import components.LaunchBlock
import components.NetworkMonitor
import concurrent.ConcurrentMapCreator
import consumers.HandleConsumer
import deferred.ValueSupplier
import disposal.Handle
import disposalimpl.EmptyHandle
import errors.FatalErrors
import flow.ReplayFlow
import flow.ReplayFlows
import gsonsupport.EnumSetCreator
import handlers.MainHandlers
import input.TouchEvent
import jobs.LaunchScope
import jobs.LaunchedJob
import jobs.Launcher
import lists.ListCreator
import location.CallbackHolder
import location.CallbackRequest
import location.ClientApi
import location.LocationClient
import location.LocationServiceProxy
import location.ParcelWriter
import location.ResultCallback
import location.StatusCallback
import location.UpdateRequest
import maps.MapCreator
import media.HandlerReceiver
import media.ReceiverListener
import navigable.NavigableMapCreator
import pointer.TouchChange
import prompts.PromptCallbacks
import prompts.PromptFragment
import queues.QueueCreator
import ranges.RangeProfiles
import rangeimpl.RangeProfilesImpl
import reactive.EventObserver
import reflect.ReflectionSupport
import reflection.DefaultConstructorCreator
import requests.TrackedRequest
import screens.HostFragment
import screens.StateView
import sets.SetCreator
import shared.ApiFeature
import shared.MemoizedSupplier
import sorted.SortedMapCreator
import stringmaps.StringKeyMapCreator
import support.ChannelFactory
import support.Checks
import support.DiagnosticLog
import support.ErrorSink
import support.PermissionChecks
import support.RegistryBuilder
import support.RegistryModule
import support.TouchIds
import sync.AsyncLock
import sync.Locks
import tasks.CompletedTask
import tasks.QueuedCallback
import tasks.ResultSource
import text.TextJoin
import tracing.TraceTags
import typeref.TypeInfo
import unsafe.UnsafeCreator
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.Executor

class MultiRoleHolder : ValueSupplier, FrameReader, PromptCallbacks, ClientCall, EventObserver {
    /**
     * Role code set by each constructor. Only toString reads it afterwards, for kinds 1 and 3.
     */
    val kind: Int
    /**
     * Primary object of the role, for example the lock monitor, request set, creator map,
     * ImageReader, callback slot, NetworkMonitor or replay flow.
     */
    var target: Any? = null
    /**
     * Secondary object of the role. In the ImageReader role it is the private monitor every reader
     * call synchronizes on, and in the queue role it is the lazily created deque.
     */
    var extra: Any? = null
    /**
     * Role-specific flag: draining, paused, registered, recursion guard, failed observer, listener
     * stopped, unsafe allowed or started, depending on which constructor ran.
     */
    var active: Boolean = false
    // The app's Glide module that the registry supplier (kind 2) applies after the modules.
    var module: RegistryModule? = null

    /**
     * Kind 8 prepares the replay flow and async lock used by tryStart and runShared. Kind 9
     * prepares the monitor used by enqueue and drain. Every other kind, including kind 1, gets a
     * set whose entries are held only weakly plus a HashSet holding strong references;
     * clearAndRemove and toString use these.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                target = ReplayFlows.create(1, 0, 6)
                extra = Locks.newLock()
            }
            9 -> {
                // Only a monitor. extra stays null until the first enqueue creates the deque, so
                // drain returns at once if nothing was ever queued.
                target = Any()
            }
            else -> {
                target = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
                extra = HashSet<Any>()
            }
        }
    }

    /**
     * Stores the three values unchanged. The caller must pass objects of the types that the chosen
     * role's methods cast target and extra to.
     */
    constructor(
        target: Any?,
        kind: Int,
        extra: Any?
    ) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    /**
     * Location role. active starts true, so accept also unregisters the removed listener through
     * the service instead of only resolving the result to true.
     */
    constructor(api: ClientApi, slot: CallbackSlot) {
        kind = 11
        extra = api
        active = true
        target = slot
    }

    constructor(context: Context, handler: Handler, listener: ReceiverListener) {
        kind = 10
        // Keeps the application context rather than the given one, so the holder holds no
        // reference to a shorter-lived context. active starts false, which unregisterReceiver
        // treats as not registered.
        target = context.applicationContext
        extra = HandlerReceiver(this, handler, listener)
    }

    /**
     * ImageReader role. The fresh Object in extra is the monitor that serializes every reader
     * call. active starts true, setListener clears it, and stopListening sets it again.
     */
    constructor(initU: ImageReader) {
        kind = 6
        extra = Any()
        active = true
        target = initU
    }

    /**
     * Constructor-lookup role. target maps types to registered creators, and active decides
     * whether getConstructorFor may fall back to UnsafeCreator.
     */
    constructor(initU: Map<*, *>, concurrentMap: Boolean, maxSize: List<*>) {
        kind = 3
        target = initU
        active = concurrentMap
        extra = maxSize
    }

    /**
     * Network role built by getInstance. extra holds listeners, and target is a NetworkMonitor
     * wired with a default-network callback, a supplier of the ConnectivityManager, and a listener
     * that points back to this holder. registerNetworkCallback reads all three.
     */
    constructor(context: Context) {
        kind = 0
        extra = HashSet<Any?>()
        val managerSupplier = ConnectivityManagerSupplier(context, false)
        val memoizedSupplier = MemoizedSupplier(managerSupplier)
        val listener = ConnectivityListener(this)
        val monitor = NetworkMonitor()
        monitor.networkCallback = DefaultNetworkCallback(monitor, 0)
        monitor.connectivityManagerSupplier = memoizedSupplier
        monitor.listener = listener
        target = monitor
    }

    constructor(initU: CharacteristicsCompat) {
        kind = 12
        target = initU
        extra = RangeProfiles.fromCharacteristics(initU)
        // active records whether the capabilities array contains the value 18; a missing array
        // gives false.
        val caps = initU.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
        active = caps != null && caps.any { it == 18 }
    }

    /**
     * Registry role. get() builds the registry from the Glide instance, the module list and the
     * optional app module.
     */
    constructor(glide: Glide, modules: ArrayList<*>, module: RegistryModule?) {
        kind = 2
        target = glide
        extra = modules
        this.module = module
    }

    /**
     * Creates the event channel and launches a block that is given onEvent and this holder.
     * cancel() later cancels both, so the job is stored in extra.
     */
    constructor(scope: LaunchScope, config: Boolean, onEvent: Function2<*, *, *>) {
        kind = 5
        active = config
        target = ChannelFactory.create(-2, 4, OverflowMode.SUSPEND)
        extra = Launcher.launch(scope, null, LaunchBlock(onEvent, this, null, 8), 3)
    }

    /**
     * Prompt role. active (immediate) decides whether onCancel pops the host fragment.
     */
    constructor(immediate: Boolean, initU: HostFragment, continuation: PromptFragment) {
        kind = 7
        active = immediate
        target = initU
        extra = continuation
    }

    /**
     * Synchronizes on this, the same monitor accept uses when it clears the slot, so readers never
     * see the slot half cleared.
     */
    @get:Synchronized
    val state: CallbackSlot
        get() = target as CallbackSlot

    /** Appends the given single callback to the message queue  */
    fun enqueue(cb: QueuedCallback?) {
        // Locks on target, so this holder must come from the kind 9 constructor. A null cb fails
        // the non-null assertion before anything is added.
        synchronized(target!!) {
            if (extra == null) {
                extra = ArrayDeque<QueuedCallback>()
            }
            (extra as ArrayDeque<QueuedCallback>).add(cb!!)
        }
    }

    /** Continues draining the message queue until it is empty  */
    fun drain(entityInfo: CompletedTask) {
        // Only one thread drains at a time: active marks an ongoing drain, and later callers
        // return while it runs. They also return when no deque exists yet.
        synchronized(target!!) {
            if (extra == null || active) {
                return
            }
            active = true
        }
        // Each poll retakes the lock but the callback runs outside it, so other threads can
        // enqueue while a callback runs. For a queue of [a, b], a runs, then b runs, then the
        // empty poll clears active under the lock, so the next drain call starts afresh.
        while (true) {
            val callback: QueuedCallback
            synchronized(target!!) {
                // null indicates that the queue is now empty.
                callback = (extra as ArrayDeque<QueuedCallback>).poll()
                        ?: run {
                            active = false
                            return
                        }
            }
            callback.onComplete(entityInfo)
        }
    }

    /**
     * Scans the TouchEvent's changes in order and compares each change's id with the argument.
     * Only the first match counts, and the result is false when nothing matches or the match is
     * not pressed.
     */
    fun isEnabledAt(timeUs: Long): Boolean {
        val cues = (extra as TouchEvent).changes as List<*>
        val size = cues.size
        var subtype: Any? = null
        for (i in 0 until size) {
            val cuegroup = cues[i]
            if (TouchIds.same((cuegroup as TouchChange).id, timeUs)) {
                subtype = cuegroup
                break
            }
        }
        val change = subtype as TouchChange?
        return change != null && change.pressed
    }

    /**
     * First takes the slot's key and the active flag under this lock and clears the slot. A second
     * or concurrent call therefore sees a null key and resolves false. Removal from
     * client.listeners then happens under that map's own lock.
     */
    override fun accept(p1: Any?, item: Any?) {
        val client = p1 as LocationClient
        val eventHandler = item as ResultSource
        var callback: SlotKey? = null
        var remove = false
        synchronized(this) {
            val holder = target as CallbackSlot
            callback = holder.key as SlotKey?
            remove = active
            holder.listener = null
            holder.key = null
        }
        // Key already taken by an earlier call, or never set.
        if (callback == null) {
            eventHandler.setResult(false)
            return
        }
        synchronized(client.listeners) {
            val transformListener = client.listeners.remove(callback) as CallbackHolder?
            if (transformListener != null) {
                // Clears the removed holder's own registration slot too, so neither slot still
                // points at the listener.
                val listenerHolder = transformListener.registration.state
                listenerHolder.listener = null
                listenerHolder.key = null
                if (remove) {
                    val features: Array<ApiFeature>? = client.getAvailableFeatures()
                    if (features != null) {
                        var hasNewLocationApi: ApiFeature? = null
                        // Looks for the feature by name. The first entry with that name wins, and
                        // a null array skips straight to the older request path.
                        for (i in features.indices) {
                            val feature = features[i]
                            if ("location_updates_with_callback" == feature.name) {
                                hasNewLocationApi = feature
                                break
                            }
                        }
                        // With a feature version of 1 or higher, the removal is sent as a callback
                        // request. The tag's capacity adds the 18 characters of
                        // "ILocationCallback@" to the hash's digit count; a hash of 12345 gives
                        // capacity 23 and the tag "ILocationCallback@12345".
                        if (hasNewLocationApi != null && hasNewLocationApi.getVersion() >= 1L) {
                            val service: e0_2 = client.getService() as LocationServiceProxy
                            val identityHashCode = System.identityHashCode(transformListener)
                            val capacity = identityHashCode.toString().length + 18
                            val tag = StringBuilder(capacity).append("ILocationCallback@").append(identityHashCode)
                                .toString()
                            val request = CallbackRequest(2, null, transformListener, null, tag)
                            val statusCallback = StatusCallback(true, eventHandler)
                            val parcel: Parcel = service.U()
                            ParcelWriter.write(parcel, request)
                            parcel.writeStrongBinder(statusCallback)
                            service.Y(parcel, 89)
                            // eventHandler is not completed here; it is passed inside the
                            // StatusCallback written into the parcel.
                            return
                        }
                    }
                    // Reached when the feature is missing or older than version 1. The result
                    // handler is passed inside a ResultCallback in the update request.
                    val service: e0_2 = client.getService() as LocationServiceProxy
                    val locationListener = ResultCallback(eventHandler)
                    val request = UpdateRequest(2, null, null, transformListener, null, locationListener, null)
                    val parcel: Parcel = service.U()
                    ParcelWriter.write(parcel, request)
                    service.Y(parcel, 59)
                } else {
                    // When active is false, only the local slots are cleared and the result is
                    // true at once, without contacting the service.
                    eventHandler.setResult(true)
                }
                return
            }
            // A key was present but no holder was registered under it, so the result is false.
            eventHandler.setResult(false)
        }
    }

    /**
     * Runs the consumer on the handle before passing it on. If the consumer throws and
     * FatalErrors.rethrowIfFatal returns, the wrapper marks itself failed and disposes the
     * upstream handle. The downstream still receives an onSubscribe with an empty handle, so
     * onError never reaches it before onSubscribe.
     */
    override fun onSubscribe(d: Handle) {
        val observer = target as EventObserver
        try {
            (extra as HandleConsumer).accept(d)
        } catch (e: Throwable) {
            FatalErrors.rethrowIfFatal(e)
            active = true
            d.dispose()
            observer.onSubscribe(EmptyHandle.INSTANCE)
            observer.onError(e)
            return
        }
        observer.onSubscribe(d)
    }

    override fun onNext(t: Any?) {
        // Once onSubscribe has failed, later items are dropped.
        if (active) return
        val observer = target as EventObserver
        observer.onNext(t)
    }

    override fun onComplete() {
        // A completion after a failed onSubscribe is dropped as well.
        if (active) return
        (target as EventObserver).onComplete()
    }

    override fun close() {
        // Every ImageReader call locks the same extra monitor, so closing cannot interleave with
        // an acquire or a listener change.
        synchronized(extra!!) {
            (target as ImageReader).close()
        }
    }

    override fun getHeight(): Int {
        synchronized(extra!!) {
            return (target as ImageReader).getHeight()
        }
    }

    override fun getWidth(): Int {
        synchronized(extra!!) {
            return (target as ImageReader).getWidth()
        }
    }

    override fun onResume() {
        val hostActivity: Fragment = target as HostFragment
        HostFragment.flags
        // Pops the back stack only when the host has reached at least RESUMED; otherwise it does
        // nothing.
        if (hostActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            hostActivity.parentFragmentManager.popBackStack()
        }
    }

    override fun setListener(
        listener: FrameListener,
        executor: Executor?
    ) {
        synchronized(extra!!) {
            // Clears the stopped flag before installing the forwarder. The forwarder receives this
            // holder, the executor and the listener, and the reader delivers to it on the main
            // handler.
            active = false
            val forwarder = ListenerForwarder(this, executor, listener)
            (target as ImageReader).setOnImageAvailableListener(forwarder, MainHandlers.mainHandler())
        }
    }

    override fun get(): Any? {
        // active is set only while a registry is being built, so a module that calls back into
        // get() during building hits this exception.
        if (active) {
            throw IllegalStateException(
                "Recursive Registry initialization! In your"
                        + " AppGlideModule and LibraryGlideModules, Make sure you're using "
                        + "the provided Registry rather calling glide.getRegistry()!"
            )
        }
        Trace.beginSection(TraceTags.tag("Glide registry"))
        active = true
        try {
            return RegistryBuilder.create(target as Glide, extra as ArrayList<*>, module)
        } finally {
            active = false
            Trace.endSection()
        }
    }

    override fun getSurface(): Surface {
        synchronized(extra!!) {
            return (target as ImageReader).getSurface()
        }
    }

    override fun acquireLatestImage(): FrameProxy? {
        synchronized(extra!!) {
            var image: Image? = null

            // One RuntimeException, whose message matches exactly, is treated as having no image
            // and gives null; every other exception is rethrown. A null from the reader also gives
            // null.
            try {
                image = (target as ImageReader).acquireLatestImage()
            } catch (e: RuntimeException) {
                if ("ImageReaderContext is not initialized" != e.message) {
                    throw e
                }
            }

            return if (image != null) PlatformFrame(image) else null
        }
    }

    override fun getImageFormat(): Int {
        synchronized(extra!!) {
            return (target as ImageReader).getImageFormat()
        }
    }

    override fun stopListening() {
        synchronized(extra!!) {
            // Sets the stopped flag before removing the listener, all under the reader lock,
            // pairing with setListener.
            active = true
            (target as ImageReader).setOnImageAvailableListener(null, null)
        }
    }

    override fun applyPermissionState() {
        val view = (target as HostFragment).controller() as StateView
        val context: Context? = (extra as PromptFragment).contextOrNull()
        // Without a context the state is set to false instead of checking the permission.
        view.setState(if (context != null) PermissionChecks.isGranted(context) else false)
    }

    fun cancel() {
        (target as EventChannel).cancelWith(CancellationException("onBack cancelled"), true)
        (extra as LaunchedJob).cancel(null)
    }

    /** Marks the work as started unless it already is; returns whether this call started it. */
    suspend fun tryStart(): Boolean {
        var started = true
        (extra as AsyncLock).lock()
        if (active) {
            started = false
        } else {
            active = true
            (target as ReplayFlow).clear()
        }
        (extra as AsyncLock).unlock(null)
        return started
    }

    override fun onCancel() {
        if (active) {
            val hostActivity: Fragment = target as HostFragment
            HostFragment.flags
            if (hostActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                hostActivity.parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onError(e: Throwable) {
        if (active) {
            ErrorSink.report(e)
            return
        }
        (target as EventObserver).onError(e)
    }

    fun clearAndRemove(request: TrackedRequest?): Boolean {
        var removed = true
        if (request == null) {
            // A null request counts as removed, with nothing to do.
            return true
        }
        // Removal from the weak set is evaluated first and stored, and the HashSet removal is the
        // left operand, so both removals always run. A request found in either set counts as
        // removed, and only removed requests are cleared.
        val removedFromRequests = (target as MutableSet<Any?>).remove(request)
        if (!(extra as HashSet<Any?>).remove(request) && !removedFromRequests) {
            removed = false
        }
        if (removed) {
            request.clear()
        }
        return removed
    }

    /**
     * Runs [block] if no other caller is running it and publishes its result; otherwise waits for
     * the published result. A failed run publishes its exception, which the waiting callers throw.
     */
    suspend fun runShared(block: suspend () -> Any?): Any? {
        if (!tryStart()) {
            // A caller that lost tryStart waits for the winner's published value. A Throwable
            // value is rethrown, so waiters see the same failure as the runner.
            val result = ReplayFlows.awaitValue(target as ReplayFlow)
            if (result is Throwable) throw result
            return result
        }
        try {
            val result = block()
            (target as ReplayFlow).emit(result)
            active = false
            return result
        } catch (e: Exception) {
            (target as ReplayFlow).emit(e)
            active = false
            throw e
        }
    }

    override fun getMaxImages(): Int {
        synchronized(extra!!) {
            return (target as ImageReader).maxImages
        }
    }

    override fun acquireNextImage(): FrameProxy? {
        synchronized(extra!!) {
            var image: Image? = null

            // Same handling as acquireLatestImage: only the one matching RuntimeException message
            // is turned into null.
            try {
                image = (target as ImageReader).acquireNextImage()
            } catch (e: RuntimeException) {
                if ("ImageReaderContext is not initialized" != e.message) {
                    throw e
                }
            }

            return if (image != null) PlatformFrame(image) else null
        }
    }

    override fun toString(): String {
        return when(kind) {
            // Kind 1 reports the weak set's size and active as isPaused, and StringHelpers.finish
            // receives active and the closing brace. Kind 3 prints the creator map.
            1-> StringHelpers.finish(
                StringBuilder().append(super.toString()).append("{numRequests=")
                    .append((target as Set<*>).size).append(", isPaused="), active, "}"
            )
            3-> (target as Map<*, *>).toString()
            else-> super.toString()
        }
    }

    /**
     * Tries sources in a fixed order and returns the first found. A registered creator for the
     * exact type or raw class is rejected. EnumSet and EnumMap get dedicated creators, then a
     * declared no-arg constructor is used for non-abstract classes. Collection and map types come
     * next, then errors for interfaces and abstract classes, and finally the unsafe or error
     * fallback.
     */
    fun getConstructorFor(typeInfo: TypeInfo<*>): ObjectConstructor<*> {
        val types: Type = typeInfo.type
        val rawType: Class<*> = typeInfo.rawType
        val creators = target as Map<*, *>
        // registered instance creators are rejected
        if (creators[types] != null) {
            throw ClassCastException()
        }
        if (creators[rawType] != null) {
            throw ClassCastException()
        }
        var collectionConstructor: ObjectConstructor<*>? = null
        // isAssignableFrom also matches EnumSet subclasses, while EnumMap must match exactly.
        val specialConstructor: ObjectConstructor<*>? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
            EnumSetCreator(types, 3)
        } else if (rawType == EnumMap::class.java) {
            com.google.gson.internal.g_2(types)
        } else {
            null
        }
        if (specialConstructor != null) {
            return specialConstructor
        }
        com.google.gson.internal.d_2.f(extra as List<*>)

        var defaultConstructor: ObjectConstructor<*>? = null
        // Abstract classes and interfaces skip the reflective constructor lookup, since it could
        // not instantiate them.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val declaredConstructor: Constructor<*>? = try {
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                null
            }
            if (declaredConstructor != null) {
                ReflectionSupport.accessor
                // A null message means the constructor was made accessible. Otherwise the returned
                // constructor is built from the failure message.
                val errorMessage: String? = try {
                    declaredConstructor.isAccessible = true
                    null
                } catch (e: Exception) {
                    ("Failed making constructor '" + ReflectionSupport.describe(declaredConstructor) + "' accessible; either increase its visibility"
                            + " or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.message
                            + ReflectionSupport.troubleshooting(e))
                }
                defaultConstructor = if (errorMessage != null) {
                    com.google.gson.internal.h_2(errorMessage, 0)
                } else {
                    DefaultConstructorCreator(declaredConstructor)
                }
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor
        }

        // The most specific interface is checked first, because a SortedSet is also a Set and a
        // Deque is also a Queue. Types with a usable no-arg constructor already returned above, so
        // this mainly serves interfaces. For example, List gives ListCreator, Deque gives
        // QueueCreator and NavigableSet gives SortedSetCreator.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            if (SortedSet::class.java.isAssignableFrom(rawType)) {
                collectionConstructor = SortedSetCreator(5)
            } else if (Set::class.java.isAssignableFrom(rawType)) {
                collectionConstructor = SetCreator(5)
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                collectionConstructor = QueueCreator(5)
            } else {
                collectionConstructor = ListCreator(5)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap is tested before ConcurrentMap and SortedMap for the same
            // reason.
            if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                collectionConstructor = NavigableMapCreator(5)
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                collectionConstructor = ConcurrentMapCreator(5)
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                collectionConstructor = SortedMapCreator(5)
            } else if (types is ParameterizedType && !String::class.java.isAssignableFrom(
                    TypeInfo<Any>(types.actualTypeArguments[0]).rawType
                )
            ) {
                collectionConstructor = MapCreator(6)
            } else {
                collectionConstructor = StringKeyMapCreator(6)
            }
        }
        if (collectionConstructor != null) {
            return collectionConstructor
        }

        // Reached only by non-collection types without a usable no-arg constructor. Interfaces and
        // abstract classes get a constructor carrying the explanatory message.
        val exception = getInstantiationError(rawType)
        if (exception != null) {
            return com.google.gson.internal.f_2(exception)
        }
        val fallback: ObjectConstructor<*>
        // The unsafe fallback is allowed only when the constructor's concurrentMap flag was true;
        // otherwise a constructor carrying the message is returned.
        if (active) {
            fallback = UnsafeCreator(rawType, 4)
        } else {
            val message = TextJoin.surround(
                rawType, "Unable to create instance of ",
                "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem."
            )
            // The extra hint is appended only when reflection reports no declared constructors at
            // all.
            val fullMessage = if (rawType.declaredConstructors.size == 0) {
                b2_2.g(message, " Or adjust your R8 configuration to keep the no-args constructor of the class.")
            } else {
                message
            }
            fallback = com.google.gson.internal.e_2(fullMessage)
        }
        return fallback
    }

    /**
     * Registers the default network callback if none is registered yet and at least one listener
     * is present.
     */
    fun registerNetworkCallback() {
        // Runs only while not yet registered and only if at least one listener exists. The current
        // active network is recorded before registering, so isConnected has a starting value
        // before any callback arrives.
        if (!active && !(extra as HashSet<*>).isEmpty()) {
            val connectivityMonitor = target as NetworkMonitor
            val connectivityMonitorHelper = connectivityMonitor.connectivityManagerSupplier as MemoizedSupplier
            val activeNetwork: Network? =
                (connectivityMonitorHelper.get() as ConnectivityManager).getActiveNetwork()
            var registered = false
            connectivityMonitor.isConnected = activeNetwork != null
            try {
                (connectivityMonitorHelper.get() as ConnectivityManager)
                    .registerDefaultNetworkCallback(connectivityMonitor.networkCallback as DefaultNetworkCallback)
                registered = true
            } catch (e: RuntimeException) {
                if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                    Log.w("ConnectivityMonitor", "Failed to register callback", e)
                }
            }
            // A failed registration is logged at WARN level when that is loggable, and leaves
            // active false, so a later call tries again.
            active = registered
        }
    }

    /**
     * Unregisters the broadcast receiver if it is currently registered.
     */
    fun unregisterReceiver() {
        // Context.unregisterReceiver throws for a receiver that is not registered, so the flag
        // guards against double unregistration and is cleared after success.
        val receiver = extra as HandlerReceiver
        val context = target as Context
        if (active) {
            context.unregisterReceiver(receiver)
            active = false
        }
    }

    companion object {
        /**
         * Volatile so the double-checked locking in getInstance publishes a fully built holder.
         */
        @Volatile
        @JvmField
        var instance: MultiRoleHolder? = null

        /**
         * Returns whether the fully specified candidate can satisfy the dynamic range to resolve.
         */
        @JvmStatic
        fun isDynamicRangeCompatible(
            dynamicRangeToResolve: RangeSpec,
            candidate: RangeSpec
        ): Boolean {
            // The candidate must be fully specified. The encodings are compared first: a requested
            // encoding of 0 accepts any candidate, 2 accepts any candidate except encoding 1, and
            // any other value must match exactly. The bit depth is compared next, where 0 accepts
            // any depth. For example, a request of (2, depth 0) matches a candidate of (3, 10),
            // but (3, 8) does not match (3, 10).
            val fullySpecified: Boolean = candidate.isFullySpecified()
            val resolvedEncoding: Int = candidate.encoding
            Checks.argument(
                "Fully specified range is not actually fully specified.",
                fullySpecified
            )
            val ranges: Boolean =
                if (dynamicRangeToResolve.encoding == 2 && resolvedEncoding == 1) {
                    false
                } else {
                    dynamicRangeToResolve.encoding == 2 || dynamicRangeToResolve.encoding == 0 ||
                            dynamicRangeToResolve.encoding == resolvedEncoding
                }
            val bits = ranges &&
                    (dynamicRangeToResolve.bitDepth == 0 || dynamicRangeToResolve.bitDepth == candidate.bitDepth)
            return bits
        }

        /**
         * Returns whether the candidate is within the constraints and compatible with the dynamic
         * range to resolve; logs and returns false if it is outside the constraints.
         */
        @JvmStatic
        fun isCandidateWithinConstraints(
            resolvedDynamicRange: RangeSpec,
            candidateDynamicRange: RangeSpec,
            resolvedDynamicRangeConstraints: HashSet<RangeSpec>
        ): Boolean {
            // Membership depends on RangeSpec equality, so only candidates equal to a constraint
            // entry are checked for compatibility.
            if (resolvedDynamicRangeConstraints.contains(candidateDynamicRange)) {
                return isDynamicRangeCompatible(resolvedDynamicRange, candidateDynamicRange)
            }
            DiagnosticLog.write("DynamicRangeResolver", "Candidate Dynamic range is not within constraints.\n" +
                    "Dynamic range to resolve:\n  " +
                    "$resolvedDynamicRange" +
                    "\nCandidate dynamic range:\n  " +
                    "$candidateDynamicRange")
            return false
        }

        @JvmStatic
        fun getInstantiationError(ran: Class<*>): String? {
            val classModifiers = ran.modifiers
            // Interface is tested first because interface modifiers also include ABSTRACT, which
            // would otherwise select the abstract-class message.
            return if (Modifier.isInterface(classModifiers)) {
                "Interfaces can't be instantiated! Register an InstanceCreator " +
                        "or a TypeAdapter for this type. Interface name: ${ran.name}"
            } else if (Modifier.isAbstract(classModifiers)) {
                "Abstract classes can't be instantiated! Adjust the R8 configuration or register an " +
                        "InstanceCreator or a TypeAdapter for this type. Class name: ${ran.name}\n" +
                        "See " +
                        "https://github.com/google/gson/blob/main/Troubleshooting.md#"+
                        "r8-abstract-class"
            } else {
                null
            }
        }

        /**
         * Returns the first fully specified candidate that is compatible with the dynamic range and
         * within the constraints, or null.
         */
        @JvmStatic
        fun resolveCandidate(
            dynamicRange: RangeSpec,
            range: LinkedHashSet<RangeSpec>,
            dynamicRangeConstraints: HashSet<RangeSpec>
        ): RangeSpec? {
            // A requested encoding of 1 returns null without looking at the candidates. Otherwise
            // candidates are tried in the set's insertion order, candidates with encoding 1 are
            // skipped, and the first one within the constraints and compatible wins.
            var resolved: RangeSpec? = null
            if (dynamicRange.encoding == 1) {
                return resolved
            } else {
                for (candidate in range) {
                    // Each candidate must be non-null and fully specified; one that is not fails
                    // these checks before any comparison.
                    Checks.notNull(
                        candidate,
                        "Fully specified DynamicRange cannot be null."
                    )
                    val candidateEncoding: Int = candidate.encoding
                    Checks.argument("Fully specified DynamicRange must " +
                                "have fully defined encoding.",
                        candidate.isFullySpecified()
                    )
                    if(candidateEncoding != 1 && isCandidateWithinConstraints(
                            dynamicRange,
                            candidate, dynamicRangeConstraints)) {
                        resolved = candidate
                        break
                    }
                }
            }
            return resolved
        }

        @JvmStatic
        fun getInstance(context: Context): MultiRoleHolder {
            if (instance == null) {
                synchronized(MultiRoleHolder::class.java) {
                    if (instance == null) {
                        instance = MultiRoleHolder(context.applicationContext)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun applyConstraints(
            dynamicRangeConstraints: HashSet<RangeSpec>,
            initU: RangeSpec,
            capabilities: RangeProfiles
        ) {
            // The constraint set must start non-empty. It is narrowed in place by intersecting it
            // with the constraints the profiles report for initU.
            Checks.argument(
                "Cannot update already-empty constraints.",
                !dynamicRangeConstraints.isEmpty()
            )

            val additionalConstraints: Set<RangeSpec> =
                (capabilities.impl as RangeProfilesImpl).constraintsFor(initU) as Set<RangeSpec>
            // An empty constraint set from the profiles leaves the existing constraints unchanged.
            if (!additionalConstraints.isEmpty()) {
                // Copied before retainAll, because retainAll changes the caller's set and the
                // message must show the old contents. For example, {A, B} with {B, C} leaves {B},
                // while {A, B} with {C} throws and leaves the caller's set empty.
                val existingConstraints = HashSet(dynamicRangeConstraints)
                dynamicRangeConstraints.retainAll(additionalConstraints)
                if (dynamicRangeConstraints.isEmpty()) {
                    throw IllegalArgumentException(
                        "Constraints of dynamic range cannot be combined with " +
                                "existing constraints.\n" +
                                "Dynamic range:\n  " +
                                "$initU" +
                                "\nConstraints:\n  " +
                                TextUtils.join("\n  ", additionalConstraints) +
                                "\nExisting constraints:\n  " +
                                TextUtils.join("\n  ", existingConstraints)
                    )
                }
            }
        }
    }
}
