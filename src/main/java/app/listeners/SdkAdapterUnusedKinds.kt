/*
 * Members of SdkAdapter, which keeps a kind number and a delegate object that its constructors
 * choose together. Each callback casts the delegate to the type one kind stores and forwards the
 * event to it, so a call works only on an adapter built for the matching kind; on any other kind
 * the cast throws ClassCastException. The constructors fill both fields once, and nothing here
 * changes them afterwards. Some kinds keep their own state in the delegate, such as a latch, a
 * pattern cache or a binding list.
 */
package app.listeners

/*
 * Not built: the parts of SdkAdapter for the kinds no caller constructs (only
 * AccountStatementFragment builds SdkAdapter(fragment, 7), the export-format option listener),
 * moved here verbatim from SdkAdapter. They implement interfaces and name classes declared
 * nowhere under these names (accessibility, audio, remote, loaders, snapping, tasks, ...).
 */

import accessibility.NodeInfo
import accessibility.NodeProviderBridge
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.autofill.AutofillManager
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.snapshots.Snapshot
import app.pago.core.config.DalraLixManager
import app.pago.core.sdkApi.PagoTheme
import audio.AudioConfig
import audio.CapturePolicy
import audio.SpatializationPolicy
import cache.LruMap
import calls.RemoteInvocation
import concurrent.FutureResult
import app.pago.card.InstanceFactory
import disposables.Handle
import app.image.OrientedFileEncoder
import exports.ExportFormat
import failures.CompositeError
import fatal.FatalErrors
import functions.Transform
import futures.AsyncTransform
import futures.FutureHelpers
import gestures.ScrollHandle
import graphics.ColorSource
import graphics.ColorUtils
import hooks.ErrorHooks
import http.NetworkResponse
import inject.InstanceSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import layout.LayoutNodeUtils
import lists.FinancialsViewModel
import lists.ItemProvider
import loaders.CachedLoader
import loaders.Loader
import loaders.LoaderCache
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.ResourceIdLoader
import app.lookup.TypeAdapterBinding
import measure.MeasuredItem
import app.language.ModuleLambda
import network.ResponseCallback
import network.ResponseHandler
import app.options.OptionItem
import options.OptionSelectionListener
import paging.PageListener
import parcels.ParcelHelper
import platform.DeviceInfo
import remote.RemoteClient
import remote.RemoteRequest
import remote.RemoteService
import remote.RemoteSettings
import remote.ResultCallbackBinder
import app.transaction.DialogFactory
import snapping.ApproachAnimator
import snapping.ApproachResult
import snapping.animateDecay
import app.statement.AccountStatementFragment
import steps.StepOwner
import streams.ResultObserver
import styles.AnimationType
import styles.ContentColorLocal
import styles.MarkerColorLocal
import styles.MarkerType
import tasks.CancelListener
import tasks.CompletionSource
import tasks.FailureListener
import tasks.SuccessListener
import app.profile.ProfileInstallerCallback
import java.io.InputStream
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.regex.Pattern

// Members of class SdkAdapter (see SdkAdapter.kt), moved verbatim:

    companion object {
        @JvmStatic
        fun queryPage(adapter: SdkAdapter, index: Int): MeasuredItem {
            val viewModel = adapter.delegate as FinancialsViewModel
            // Reads the provider state without recording the read, so measuring does not subscribe
            // the caller to later provider changes.
            val provider = Snapshot.withoutReadObservation {
                viewModel.itemProviderState.value as ItemProvider
            }
            return viewModel.itemMeasurer.measure(index, provider.keyMap, viewModel.layoutConfig, ModuleLambda(index, provider))
        }
    }

    /**
     * Kind 11 keeps only the request as its delegate and drops settings; accept later writes that
     * request into the outgoing parcel.
     */
    constructor(settings: RemoteSettings?, request: RemoteRequest?) {
        kind = 11
        delegate = request
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 6 gets an access-ordered LinkedHashMap (third argument true), kind 8 a holder of a
        // 134-entry access-ordered map used by getCachedPattern, and kind 22 a latch with a count
        // of one. Kinds 10 and 21 get a NodeProviderBridge over this adapter and a
        // ProfileInstallerCallback, and kind 24 the LoaderCache that build reads. Any other kind
        // gets an empty ArrayList.
        delegate = when (kind) {
            6 -> LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            8 -> ObjectWrapper().apply { value = LruMap<String?, Pattern>(134, 0.75f, true) }
            10 -> NodeProviderBridge(this)
            21 -> ProfileInstallerCallback()
            22 -> CountDownLatch(1)
            24 -> LoaderCache(7)
            else -> ArrayList<Any?>()
        }
    }

    constructor(wrapper: ObjectWrapper) {
        kind = 3
        // The wrapper's map is copied before it is wrapped read-only, so later changes to the
        // wrapper's map do not reach this adapter.
        delegate = Collections.unmodifiableMap(HashMap(wrapper.value as HashMap<Any?, Any?>))
    }

    constructor(config: AudioConfig) {
        kind = 15
        val builder = AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1)
        val sdkLevel = DeviceInfo.sdkLevel
        // The capture policy is applied only from SDK level 29 and the spatialization setting only
        // from 32; on older levels the builder keeps the values set on the line above.
        if (sdkLevel >= 29) {
            CapturePolicy.applyTo(builder, 1)
        }
        if (sdkLevel >= 32) {
            SpatializationPolicy.applyTo(builder, 0)
        }
        delegate = builder.build()
    }

    override fun onComplete() {
        (delegate as ResultObserver).onComplete()
    }

    /**
     * Builds the parcel in a fixed order: interface token, callback binder, typed request, then a
     * null binder. It sends the parcel through the service with 2 as the second argument, and the
     * result comes back through the callback into the completion source.
     */
    override fun accept(client: Any?, completion: Any?) {
        val remoteClient = client as RemoteClient
        val source = completion as CompletionSource
        val callback = ResultCallbackBinder(1, source)
        val service = remoteClient.getService() as RemoteService
        val request = delegate as RemoteRequest
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.f)
        val marker = ParcelHelper.marker
        parcel.writeStrongBinder(callback)
        ParcelHelper.writeTyped(parcel, request)
        parcel.writeStrongBinder(null)
        service.g(parcel, 2)
    }

    override fun apply(input: Any?): FutureResult {
        return FutureHelpers.completed((delegate as Transform).transform(input))
    }

    override fun onSubscribe(handle: Handle) {
        (delegate as ResultObserver).onSubscribe(handle)
    }

    /**
     * Kind 22: success, cancel and failure each count the one-count latch down, so the first of
     * them releases whoever waits on it.
     */
    override fun onSuccess(result: Any?) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * A null response throws; a non-null one is not forwarded as is, since the observer always
     * receives a new DialogFactory(0) instead.
     */
    override fun onNext(value: Any?) {
        val response = value as NetworkResponse?
        val observer = delegate as ResultObserver
        if (response == null) {
            throw NullPointerException("response == null")
        }
        observer.onNext(DialogFactory(0))
    }

    /**
     * Tries three sources in turn and returns the first specified one. If the style's own colour
     * is 16L and the marker's is 0xFF0000, the marker colour wins; if both are 16L or there is no
     * marker, the content colour is returned.
     */
    override fun produceColor(): Long {
        val style = delegate as AnimationType
        val color = style.colorSource.produceColor()
        // 16L marks an unspecified color
        if (color != 16L) {
            return color
        }
        val marker = LayoutNodeUtils.currentValueOf(style, MarkerColorLocal.current) as MarkerType?
        if (marker != null) {
            val markerColor = marker.color
            if (markerColor != 16L) {
                return markerColor
            }
        }
        return (LayoutNodeUtils.currentValueOf(style, ContentColorLocal.current) as ColorUtils).value
    }

    override suspend fun approach(
        scope: ScrollHandle,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): ApproachResult {
        // Decays from offset with the given starting velocity, using the delegate as the decay
        // spec and reporting each step to onAnimationStep.
        return animateDecay(scope, offset, AnimationState(0f, velocity), delegate as DecayAnimationSpec<Float>, onAnimationStep)
    }

    override fun onStateChanged(state: Int) {
    }

    override fun get(): Any {
        // Returns the package name of the Context from the delegate's source and throws when it is
        // null.
        return ((delegate as InstanceSource).get() as Context).packageName
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    override fun onResponse(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<String, MutableList<String>>?) {
        (delegate as ResponseHandler).handleResponse(url, status, error, body, headers)
    }

    override fun onCanceled() {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * Kind 24 wraps the LoaderCache set up by the int constructor. Every other kind needs a
     * Context delegate and builds a resource-id loader on the registry's Int-to-InputStream
     * loader.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return when (kind) {
            24 -> CachedLoader(delegate as LoaderCache, 1)
            else -> ResourceIdLoader(delegate as Context,
                registry.build(Int::class.javaObjectType, InputStream::class.java))
        }
    }

    override fun onSelected(position: Int) {
    }

    override fun onOffsetChanged(position: Int, offset: Float) {
    }

    /**
     * Turns an error into an onNext of DialogFactory(0) followed by onComplete. A null error, or a
     * throw from onNext, goes to observer.onError instead, and the early return skips onComplete.
     * If onError throws as well, fatal errors are rethrown and the rest is reported as one
     * composite error.
     */
    override fun onError(error: Throwable?) {
        val observer = delegate as ResultObserver
        try {
            if (error == null) {
                throw NullPointerException("error == null")
            }
            observer.onNext(DialogFactory(0))
        } catch (e: Throwable) {
            try {
                observer.onError(e)
            } catch (inner: Throwable) {
                FatalErrors.rethrowIfFatal(inner)
                ErrorHooks.report(CompositeError(e, inner))
            }
            return
        }
        observer.onComplete()
    }

    override fun onFailure(exception: Exception) {
        (delegate as CountDownLatch).countDown()
    }

    @Synchronized
    fun findProvider(type: Class<*>?): OrientedFileEncoder? {
        val list = delegate as ArrayList<*>

        val size = list.size
        for (i in 0 until size) {
            val entry = list[i] as TypeAdapterBinding
            if (entry.type.isAssignableFrom(type)) return entry.adapter
        }
        return null
    }

    suspend fun copyWithRetry(
        primary: String,
        secondary: String,
        attempts: Int
    ): Serializable {
        // Before any attempt succeeds, the result is Pair("", null), which is also what comes back
        // when attempts is 0 or every attempt fails.
        var first: Any? = ""
        var second: Any? = null
        var attempt = 0
        // Runs the block up to [attempts] times, waiting a second between failed attempts
        while (attempt < attempts) {
            try {
                coroutineScope {
                    val loaded = (delegate as ProfileInstallerCallback).load(secondary, primary)
                    first = loaded.first
                    second = loaded.second
                }
                break
            } catch (e: Exception) {
                e.printStackTrace()
                // With attempts 3, a first failure and a second success wait one second before
                // succeeding. Three failures wait two seconds in all, because the loop breaks
                // before waiting after the last failure.
                attempt++
                if (attempt == attempts) break
                delay(1000L)
            }
        }
        return Pair(first, second)
    }

    /**
     * The lock is held only for the lookup and the store, not while compiling, so two threads that
     * miss on the same regex can each compile it. The later store then replaces the earlier one.
     */
    fun getCachedPattern(regex: String?): Pattern {
        val holder = delegate as ObjectWrapper
        val cached = synchronized(holder) {
            (holder.value as LruMap<String?, Pattern>)[regex]
        }
        if (cached == null) {
            val compiled = Pattern.compile(regex)
            val target = delegate as ObjectWrapper
            synchronized(target) {
                (target.value as LruMap<String?, Pattern>)[regex] = compiled
            }
            return compiled
        }
        return cached
    }

    /**
     * Does nothing by default.
     */
    open fun onSessionEvent(id: Int, info: NodeInfo?, key: String?, extras: Bundle?) {
    }

    /**
     * Returns null by default, like getSessionHolder below.
     */
    open fun getSessionToken(id: Int): NodeInfo? {
        return null
    }

    open fun getSessionHolder(id: Int): NodeInfo? {
        return null
    }
