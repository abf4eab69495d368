/*
 * Bundles many unrelated callback, adapter and reader interfaces into one class whose methods each
 * cast the shared delegate to the type they need. The delegate's runtime type must match the
 * method being called, or the cast throws ClassCastException. The secondary constructors pick that
 * delegate and a kind code, but only onComplete branches on kind. Retrofit and future callbacks
 * complete a CompletableFuture or a Completer. The stream methods read, skip, getUInt8 and
 * getUInt16 pull bytes from a wrapped InputStream. Track naming goes from getTrackName through
 * getTrackLabel and getRoleLabel, and all of them merge text with joinLabels against a Resources
 * delegate.
 */
package app.media.compat

import adapters.ContinuationAdapter
import app.galdenor.slider.AdSliderListener
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.fragment.app.FragmentTransaction as BackStackRecord
import androidx.fragment.app.Fragment

import androidx.camera.core.impl.Config as ConfigBundle
import androidx.camera.core.impl.ReadableConfig as ConfigProvider

import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.upromania.galdenor.R

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CancellableContinuation as AwaitContinuation
import crash.CrashController
import crash.TaskAwaiter
import crash.UncaughtExceptionTask
import crypto.EngineStrategy
import crypto.ProviderEngine
import dashboard.DashboardSelectionListener
import com.bumptech.glide.load.model.UriLoader
import androidx.media3.common.Format as MethodRequest
import androidx.media3.common.MimeTypes as MimeTypeHelper
import androidx.media3.common.util.Util
import com.google.common.util.concurrent.FutureCallback
import headers.ByteReader
import headers.EndOfStreamException
import retrofit2.Call as HttpCall
import retrofit2.Callback
import retrofit2.HttpException as ResponseException
import retrofit2.Response as CallResponse
import java.util.concurrent.CompletableFuture
import imaging.ImageSupport
import loaders.UriLoaderSource
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as InsetsSnapshot
import insets.ViewTask
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory as LoaderRegistry
import measurement.MeasurementScope
import measurement.MeasurementService
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import navigation.RootTabFragment
import com.google.android.material.navigation.NavigationBarView as NavigationMenuHost
import packages.PackageWrapperLookup
import androidx.core.util.Pools.SimplePool as SizedPool
import quirks.DeviceQuirkRegistry
import registry.RegistryOwner
import androidx.media3.exoplayer.RendererCapabilities as CapabilityFlags
import settings.SettingsSource
import sheets.SheetDialog
import sheets.SheetEdgeCallback
import app.home.HomeAdapter
import storage.ContextStore
import tabs.TabFragments
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task as PendingTask
import textutil.TextHelper
import androidx.media3.ui.TrackNameProvider as TrackNamer
import app.home.widget.WidgetAction
import app.home.widget.WidgetInfo
import app.home.widget.HomeAdDefaultSliderWidgetItem

import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException

/**
 * Shared callback implementation whose behaviour is selected by [kind] and which works on the wrapped [delegate].
 */
open class CompositeCallback(
    @JvmField val delegate: Any?,
    @JvmField val kind: Int
) : ConfigProvider, EngineStrategy, FutureCallback<Any?>, AdSliderListener, UriLoader.LocalUriFetcherFactory<InputStream>, OnCompleteListener<Any?>,
    TrackNamer, MenuCallback, Callback<Any?>, ModelLoaderFactory<Uri, InputStream>, UriLoaderSource, ByteReader,
    ImageSupport, InsetsListener {

    /**
     * Only a TimeoutException reaches the completer as a failure. Any other error resolves it
     * successfully with an empty list, so the waiting side sees no items instead of an exception.
     */
    override fun onFailure(e: Throwable) {
        @Suppress("UNCHECKED_CAST")
        val completer = delegate as CallbackToFutureAdapter.Completer<Any?>
        if (e is TimeoutException) {
            completer.setException(e)
            return
        }
        completer.set(Collections.EMPTY_LIST)
    }

    /**
     * Wraps the scope's service with kind 9. isPlayStoreVersionSufficient expects this
     * MeasurementService delegate.
     */
    constructor(scope: MeasurementScope) : this(scope.service, 9)

    /**
     * Handles transport-level failures, where no HTTP response arrived, by failing the future with
     * the original throwable. onResponse handles failures based on the HTTP status.
     */
    override fun onFailure(call: HttpCall<Any?>, e: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (delegate as CompletableFuture<Any?>).completeExceptionally(e)
    }

    /**
     * Wraps the context in a ContextStore, created with false, under kind 20.
     */
    constructor(context: Context) : this(ContextStore(context, false), 20)

    /**
     * The delegate is a new empty HashMap and the kind is 0.
     */
    constructor(owner: RegistryOwner) : this(HashMap<Any?, Any?>(), 0)

    /**
     * A Resources delegate is what getTrackName, getTrackLabel, getRoleLabel and joinLabels cast
     * to.
     */
    constructor(resources: Resources) : this(resources, 16)

    // Kind 24 holds a pool, every other kind holds the device's cropping quirk.
    constructor(kind: Int) : this(
        if (kind == 24) SizedPool<Any>(7) else DeviceQuirkRegistry.quirks.get(ExtraCroppingQuirk::class.java),
        kind
    )

    /**
     * Tries the preferred security providers in order and returns the first engine instance one of them can create.
     */
    @Throws(GeneralSecurityException::class)
    override fun getInstance(algorithm: String): Any? {
        // Providers are tried in this fixed order, and any name that is not installed is skipped.
        // The list can therefore end up empty.
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        for (i in 0 until 3) {
            val provider = Security.getProvider(names[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        // Only the first failure is kept as the cause; later provider failures are dropped.
        var firstError: Exception? = null
        for (provider in providers) {
            try {
                return (delegate as ProviderEngine).getInstance(algorithm, provider)
            } catch (error: Exception) {
                if (firstError == null) {
                    firstError = error
                }
            }
        }
        // Reached when no listed provider is installed, in which case the cause is null, or when
        // every installed provider threw.
        throw GeneralSecurityException("No good Provider found.", firstError)
    }

    /**
     * InputStream.read may return fewer bytes than asked, so the loop keeps filling until length
     * bytes arrive or end of stream. Example: with length 10, reads of 4 and then 6 return 10.
     * Reads of 4 and then -1 return the partial 4.
     */
    @Throws(IOException::class)
    override fun read(length: Int, buffer: ByteArray): Int {
        var total = 0
        var count = 0
        while (total < length) {
            count = (delegate as InputStream).read(buffer, total, length - total)
            if (count == -1) {
                break
            }
            total += count
        }
        // Only a read that got nothing before end of stream throws. When length is 0 the loop
        // never runs, count stays 0, and the method returns 0 without throwing.
        if (total == 0 && count == -1) {
            throw EndOfStreamException()
        }
        return total
    }

    /**
     * Appends "key=value" to the delegate list. Only the value is URL-encoded as UTF-8, so a value
     * of "a b" becomes "a+b". A null key is formatted as "null". Locale.US keeps the formatting
     * independent of the device locale.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun addParam(key: String?, value: String) {
        (delegate as ArrayList<String>)
            .add(String.format(Locale.US, "%s=%s", key, URLEncoder.encode(value, "UTF-8")))
    }

    /**
     * Menu mode changes need no handling here.
     */
    override fun onMenuModeChange(menu: MenuModel) {}

    /**
     * Builds the language part of a label and joins it with the role label. The format's own label
     * is used only when both of those come out empty.
     */
    fun getTrackLabel(q: MethodRequest): String {
        val language = q.language
        val label = q.label
        var trackLabel: String
        // An empty language or the "und" code contributes no language text.
        trackLabel = if (TextUtils.isEmpty(language) || "und" == language) {
            ""
        } else {
            // On SDK 21 and later, forLanguageTag parses full tags such as "pt-BR". Older versions
            // pass the raw string to the Locale constructor.
            val trackLoc = if (Util.SDK_INT >= 21) {
                Locale.forLanguageTag(language!!)
            } else {
                Locale(language)
            }
            // The name is localized for display. With a French display locale, "en" yields
            // "anglais", which the next steps turn into "Anglais".
            val defaultLoc = if (Util.SDK_INT >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }
            val displayName = trackLoc.getDisplayName(defaultLoc)
            if (TextUtils.isEmpty(displayName)) {
                ""
            } else {
                try {
                    // offsetByCodePoints finds the end of the first code point, so a first
                    // character made of a surrogate pair is uppercased as a whole.
                    var codePoint = displayName.offsetByCodePoints(0, 1)
                    displayName.substring(0, codePoint).uppercase(defaultLoc) + displayName.substring(codePoint)
                } catch (e: IndexOutOfBoundsException) {
                    displayName
                }
            }
        }
        trackLabel = joinLabels(trackLabel, getRoleLabel(q))
        return if (TextUtils.isEmpty(trackLabel)) {
            if (TextUtils.isEmpty(label)) "" else label ?: ""
        } else trackLabel
    }

    /**
     * Collects a role text for each set flag bit, in a fixed order. Example: roleFlags 6 sets bits
     * 2 and 4, giving the alternate and supplementary texts joined through joinLabels. Either bit
     * of 0x440 adds the closed-captions text.
     */
    fun getRoleLabel(q: MethodRequest): String {
        val resources = delegate as Resources
        val flags = q.roleFlags
        val roleFlags = q.roleFlags
        var roleLabel = ""
        if ((flags and 2) != 0) {
            roleLabel = resources.getString(R.string.exo_track_role_alternate)
        }
        if ((roleFlags and 4) != 0) {
            roleLabel = joinLabels(roleLabel, resources.getString(R.string.exo_track_role_supplementary))
        }
        if ((roleFlags and 8) != 0) {
            roleLabel = joinLabels(roleLabel, resources.getString(R.string.exo_track_role_commentary))
        }
        if ((roleFlags and 0x440) != 0) {
            roleLabel = joinLabels(roleLabel, resources.getString(R.string.exo_track_role_closed_captions))
        }
        return roleLabel
    }

    /**
     * Describes a track as video, audio or other. It falls back to a language-based name or a
     * generic unknown name when no description results.
     */
    override fun getTrackName(q: MethodRequest): String {
        val resources = delegate as Resources
        val mimeType = q.sampleMimeType
        val bitrate = q.bitrate
        val channelCount = q.channelCount
        val height = q.height
        val width = q.width
        val codecs = q.codecs
        // In this method, -1 marks an unknown type, 2 is handled as video and 1 as audio.
        var trackType = MimeTypeHelper.getTrackType(mimeType)
        if (trackType == -1) {
            // Without a known MIME type, infer the track type from the codecs, then from the format's dimensions.
            val codecList = if (codecs == null || TextUtils.isEmpty(codecs)) {
                emptyList()
            } else {
                // Splits on commas together with any surrounding whitespace, so " a , b" becomes
                // ["a", "b"].
                codecs.trim().split(Regex("(\\s*,\\s*)"))
            }
            // Checks run in order: any video codec wins over any audio codec, then known
            // dimensions imply video. With neither channel count nor sample rate set the type
            // stays unknown; otherwise it is treated as audio.
            trackType = when {
                codecList.firstNotNullOfOrNull { codec ->
                    MimeTypeHelper.getMediaMimeType(codec)?.takeIf { MimeTypeHelper.isVideo(it) }
                } != null -> 2
                codecList.firstNotNullOfOrNull { codec ->
                    MimeTypeHelper.getMediaMimeType(codec)?.takeIf { MimeTypeHelper.isAudio(it) }
                } != null -> 1
                width != -1 || height != -1 -> 2
                channelCount == -1 && q.sampleRate == -1 -> -1
                else -> 1
            }
        }

        // Video joins role, resolution and bitrate. The bitrate is shown in millions, so 2,500,000
        // becomes 2.5.
        val description = when (trackType) {
            2 -> joinLabels(
                getRoleLabel(q),
                if (width != -1 && height != -1) resources.getString(R.string.exo_track_resolution, width, height) else "",
                if (bitrate == -1) "" else resources.getString(R.string.exo_track_bitrate, bitrate / 1000000f)
            )
            // Audio joins the language and role label, the channel layout and the bitrate.
            1 -> joinLabels(
                getTrackLabel(q),
                if (channelCount == -1 || channelCount < 1) "" else {
                    // Six or seven channels use the 5.1 text and eight use the 7.1 text. Counts of
                    // 3 to 5, or above 8, use the generic surround text.
                    when (channelCount) {
                        1 -> resources.getString(R.string.exo_track_mono)
                        2 -> resources.getString(R.string.exo_track_stereo)
                        6, 7 -> resources.getString(R.string.exo_track_surround_5_point_1)
                        8 -> resources.getString(R.string.exo_track_surround_7_point_1)
                        else -> resources.getString(R.string.exo_track_surround)
                    }
                },
                if (bitrate == -1) "" else resources.getString(R.string.exo_track_bitrate, bitrate / 1000000f)
            )
            else -> getTrackLabel(q)
        }
        // With no description, a non-blank language gives the unknown-name text containing that
        // language; otherwise the plain unknown text is returned.
        if (description.isNotEmpty()) {
            return description
        }
        val language = q.language
        if (language != null && !language.trim().isEmpty()) {
            return resources.getString(R.string.exo_track_unknown_name, language)
        }
        return resources.getString(R.string.exo_track_unknown)
    }

    /**
     * Does nothing when the delegate is null. Otherwise it hides the soft keyboard for the view's
     * window token.
     */
    fun hideKeyboard() {
        val view = delegate as View?
        if (view != null) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Skips empty parts and takes the first non-empty one as is. Each later part is combined with
     * the accumulated text through the exo_item_list format. Example: ("", "A", "B") yields that
     * format applied to "A" and "B".
     */
    fun joinLabels(vararg labels: String): String {
        var label = ""
        for (labelItem in labels) {
            if (labelItem.isNotEmpty()) {
                label = if (TextUtils.isEmpty(label)) labelItem else (delegate as Resources).getString(R.string.exo_item_list, label, labelItem)
            }
        }
        return label
    }

    /**
     * Holding the controller's lock for the whole call makes uncaught exceptions from different
     * threads get handled one at a time.
     */
    fun reportUncaughtException(settings: SettingsSource, thread: Thread, e: Throwable) {
        val controller = delegate as CrashController
        synchronized(controller) {
            val logMsg = "Handling uncaught exception \"$e\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
                Log.d("FirebaseCrashlytics", logMsg, null)
            val timestamp = System.currentTimeMillis()
            val worker = controller.workers.common
            val callback = UncaughtExceptionTask(controller, timestamp, e, thread, settings)

            // Chain the handling onto the worker's current tail task.
            val task = synchronized(worker.tailLock) {
                // Chaining onto the current tail makes this handling run after any work queued
                // earlier on the worker's executor.
                val next = worker.tail.continueWithTask(worker.executor, ContinuationAdapter(callback, 27))
                // The tail is updated under tailLock, so later submissions are ordered after this
                // task.
                worker.tail = next
                next
            }
            try {
                // Blocks the crashing thread until handling finishes. A timeout is logged as a
                // settings-fetch failure and any other error as a general handling failure.
                TaskAwaiter.await(task)
            } catch (timeout: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (error: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", error)
            }
        }
    }

    /**
     * Requests focus for the wrapped [View] when it is in edit mode or a text editor, otherwise uses the currently
     * focused view, and posts a task to that view once it has window focus.
     */
    fun focusView() {
        val view = delegate as View? ?: return
        // If nothing in the root is focused, the root's content view is used instead.
        val viewToFocus = if (view.isInEditMode || view.onCheckIsTextEditor()) {
            view.requestFocus()
            view
        } else {
            view.rootView.findFocus()
        } ?: view.rootView.findViewById<View>(android.R.id.content)

        // Nothing is posted when the chosen view lacks window focus.
        if (viewToFocus != null && viewToFocus.hasWindowFocus()) {
            viewToFocus.post(ViewTask(0, viewToFocus))
        }
    }

    /**
     * Only image MIME types, or the image-URI type, get non-zero flags. HEIF gets the 4 variant
     * only on SDK 26 and later and 1 before that. JPEG, WebP, BMP and PNG get 4, and other image
     * types get 1.
     */
    override fun getImageSupportFlags(q: MethodRequest): Int {
        val mimeType = q.sampleMimeType
        if (mimeType != null && ("image" == mimeType.substringBefore('/') || "application/x-image-uri" == mimeType)) {
            return when (q.sampleMimeType) {
                "image/heif" -> if (Util.SDK_INT >= 26) CapabilityFlags.create(4, 0, 0, 0) else CapabilityFlags.create(1, 0, 0, 0)
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> CapabilityFlags.create(4, 0, 0, 0)
                else -> CapabilityFlags.create(1, 0, 0, 0)
            }
        }
        return CapabilityFlags.create(0, 0, 0, 0)
    }

    /**
     * Looks up the package info for "com.android.vending" with flags 128 and compares its
     * versionCode with a fixed minimum. A missing package wrapper or any exception returns false
     * after logging a warning.
     */
    fun isPlayStoreVersionSufficient(): Boolean {
        val service = delegate as MeasurementService
        return try {
            val packageManager = PackageWrapperLookup.forContext(service.context)
            if (packageManager == null) {
                val logger = service.logger
                // The logger is initialized before each use, on both failure paths.
                MeasurementService.ensureInitialized(logger)
                logger.warning.log("Failed to get PackageManager for Install Referrer Play Store compatibility check")
                return false
            }
            packageManager.getPackageInfo(128, "com.android.vending").versionCode >= 80837300
        } catch (e: Exception) {
            val logger = service.logger
            MeasurementService.ensureInitialized(logger)
            logger.warning.logWithCause(e, "Failed to retrieve Play Store version for Install Referrer")
            false
        }
    }

    /**
     * Copies the list before completing, so later changes to the caller's list do not reach the
     * future's value. A non-List result throws ClassCastException.
     */
    override fun onSuccess(result: Any?) {
        val list = result as List<*>
        val copy = ArrayList(list)
        @Suppress("UNCHECKED_CAST")
        (delegate as CallbackToFutureAdapter.Completer<Any?>).set(copy)
    }

    /**
     * The returned UriLoader calls back into this object's build(Uri) to create fetchers backed by
     * a ContentResolver.
     */
    override fun build(registry: LoaderRegistry): ModelLoader<Uri, InputStream> {
        return UriLoader(this)
    }

    /**
     * Nothing is held that needs releasing.
     */
    override fun teardown() {
    }

    /**
     * The delegate must be a Config, or the cast throws.
     */
    override fun getConfig(): ConfigBundle {
        return delegate as ConfigBundle
    }

    /**
     * A null action, title or text at any level means no callback is made.
     */
    override fun onSecondaryItem(info: WidgetInfo) {
        val action = info.action
        if (action != null) {
            val label = action.title
            if (label != null) {
                val text = label.text
                if (text != null) {
                    (delegate as HomeAdapter).listener.onTextAction(text)
                }
            }
        }
    }

    /**
     * Big-endian: Kotlin evaluates the left operand first, so the first byte read is the high
     * byte. Bytes 0x12 and 0x34 give 0x1234, which is 4660. End of stream propagates from
     * getUInt8.
     */
    @Throws(IOException::class)
    override fun getUInt16(): Int {
        return (getUInt8().toInt() shl 8) or getUInt8().toInt()
    }

    override fun onPrimaryItem(action: WidgetAction) {
        (delegate as HomeAdapter).listener.onAction(action)
    }

    /**
     * Retrofit counts status codes 200 to 299 as successful, and the body may still be null. Any
     * other status fails the future with an HttpException that wraps the response.
     */
    override fun onResponse(call: HttpCall<Any?>, response: CallResponse<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val future = delegate as CompletableFuture<Any?>
        if (response.isSuccessful) {
            future.complete(response.body())
            return
        }
        future.completeExceptionally(ResponseException(response))
    }

    /**
     * Switches bottom-navigation tabs. A tab without an existing root fragment is created; an
     * existing one has its child back stack cleared. The method returns false on every path.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (delegate as NavigationMenuHost).selectionListener
        if (listener != null) {
            val activity = (listener as DashboardSelectionListener).target as GaldeNorDashboardMainActivity
            val itemId = item.itemId
            val tag = TextHelper.concat(itemId, "root")
            val supportFragmentManager = activity.supportFragmentManager
            val existing: Fragment? = supportFragmentManager.findFragmentByTag(tag) as RootTabFragment?
            if (existing == null) {
                // Remember the state of the current tab before switching to a new root fragment.
                val current = activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragmentContainer)
                if (current != null) {
                    // Saves the outgoing fragment's state under the previous item id, so returning
                    // to that tab restores it.
                    activity.savedStates!!.put(
                        activity.currentItemId,
                        activity.supportFragmentManager.saveFragmentInstanceState(current)
                    )
                }
                activity.currentItemId = itemId
                val fragment = TabFragments.create(itemId)
                // Gets null on the first visit to a tab, so the fragment then starts fresh.
                fragment.setInitialSavedState(activity.savedStates!!.get(itemId) as Fragment.SavedState?)
                val transaction: BackStackRecord = activity.supportFragmentManager.beginTransaction()
                transaction.replace(R.id.navigationHostFragmentContainer, fragment, "root$itemId")
                // Allowing state loss lets the switch proceed even after the activity saved its
                // state.
                transaction.commitAllowingStateLoss()
                // Removing and then re-adding at index 0 keeps each item id in the history once,
                // with the most recent first.
                activity.itemHistory.remove(itemId)
                activity.itemHistory.add(0, itemId)
            } else {
                // Reselecting a tab pops its child back stack.
                val childManager = existing.childFragmentManager
                val fragments = childManager.fragments
                var count = childManager.backStackEntryCount
                if (count > 0) {
                    // Pops one entry at a time, immediately, until the tab is back at its root.
                    while (count > 0) {
                        childManager.popBackStackImmediate()
                        count--
                    }
                } else {
                    fragments.size
                }
            }
            val manager = activity.supportFragmentManager
            // Runs pending transactions before the method returns.
            manager.executePendingTransactions()
            manager.executePendingTransactions()
        }
        return false
    }

    /**
     * Kind 12 resumes a coroutine continuation from the task. An exception resumes with failure
     * and is checked before cancellation; cancellation cancels the continuation; otherwise it
     * resumes with the result. Every other kind counts down a latch to wake a waiting thread.
     */
    override fun onComplete(task: PendingTask<Any?>) {
        when (kind) {
            12 -> {
                val exception = task.exception
                if (exception == null) {
                    if (task.isCanceled) {
                        (delegate as AwaitContinuation<Any?>).cancel(null)
                    } else {
                        (delegate as AwaitContinuation<Any?>).resumeWith(Result.success(task.result))
                    }
                } else {
                    (delegate as AwaitContinuation<Any?>).resumeWith(Result.failure(exception))
                }
            }
            else -> (delegate as CountDownLatch).countDown()
        }
    }

    /**
     * A negative count returns 0. The loop repeats because skip may skip fewer bytes than asked.
     * Example: for 10, skips of 4, then 0 followed by a successful single-byte read, then 5 total
     * 10.
     */
    @Throws(IOException::class)
    override fun skip(count: Long): Long {
        val stream = delegate as InputStream
        if (count < 0L) {
            return 0L
        }
        var remaining = count
        while (remaining > 0L) {
            var skipped = stream.skip(remaining)
            // A single-byte read tells a stalled skip apart from end of stream; -1 stops with a
            // partial count.
            if (skipped <= 0L) {
                // skip() made no progress; fall back to reading a single byte.
                if (stream.read() == -1) {
                    break
                }
                skipped = 1L
            }
            remaining -= skipped
        }
        return count - remaining
    }

    /**
     * Rebuilds the sheet's edge callback from the latest insets. The previous one is removed first
     * so the behavior keeps no stale callback, and the contains check prevents adding it twice.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val dialog = delegate as SheetDialog
        val previous = dialog.edgeCallback
        if (previous != null) {
            dialog.behavior.callbacks.remove(previous)
        }
        SheetEdgeCallback(dialog.sheetContainer, insets).also { dialog.edgeCallback = it }.setWindow(dialog.window)
        val behavior = dialog.behavior
        val current = dialog.edgeCallback
        val callbacks = behavior.callbacks
        if (!callbacks.contains(current)) {
            callbacks.add(current)
        }
        // Returns the insets unconsumed, so child views still receive them.
        return insets
    }

    /**
     * Opens the URI's stream through the delegate ContentResolver.
     */
    override fun build(uri: Uri): DataFetcher<InputStream> {
        return StreamLocalUriFetcher(delegate as ContentResolver, uri)
    }

    /**
     * Items without an action are ignored.
     */
    override fun onItemAction(item: HomeAdDefaultSliderWidgetItem, position: Int) {
        val action = item.action
        if (action != null) {
            (delegate as HomeAdapter).listener.onAction(action)
        }
    }

    /**
     * read() returns 0 to 255 for a byte and -1 at end of stream, which throws here. The result
     * therefore always lies between 0 and 255.
     */
    @Throws(IOException::class)
    override fun getUInt8(): Short {
        val read = (delegate as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }
}
