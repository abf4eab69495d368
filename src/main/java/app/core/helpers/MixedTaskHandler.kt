/*
 * Routes many unrelated callback interfaces through one class. Each constructor sets kind and
 * stores the object to act on in target, and each callback casts target to the type it expects, so
 * calling a callback on an instance built for another kind fails at that cast. Only
 * onOptionSelected branches on kind itself. Several methods form a Lottie network cache:
 * cacheFileName builds a sanitized name, cacheDirectory makes sure the folder exists,
 * writeTempCacheFile streams data into a temp-named file, and findCachedFile looks for a finished
 * JSON, ZIP or GZIP file. Other members resume coroutine continuations for Retrofit calls and
 * request vectors, apply window insets, and handle menus, marker clicks and install-referrer
 * results.
 */
package app.core.helpers

import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.RemoteException
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.cards.CardTypeFragment
import app.checkout.ui.CheckoutCardRequestSheet
import app.cards.model.CardTypes
import app.entries.EntryAdapter
import app.entries.EntryItem
import app.screens.main.MainScreenFragment
import app.screens.main.MainScreenRunnable
import app.selection.CardSelectionFragment
import app.selection.CardSelectionViewModel
import options.OptionSelectionListener as OptionSelectedListener
import app.options.OptionItem as SelectionOption
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.internal.measurement.b2_2
import com.google.android.gms.location.LocationResult
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import hz.f1_2
import mk.q_2
import retrofit2.Response
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import androidx.appcompat.view.menu.MenuBuilder
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.compose.runtime.collection.MutableVector
import com.android.installreferrer.api.InstallReferrerClient
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import android.content.Context
import com.airbnb.lottie.network.FileExtension
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/** Several small callbacks merged into one class; [kind] tells which one an instance serves. */
class MixedTaskHandler : OptionSelectedListener, SQLiteDriver, mv.a_2, MenuBuilder.Callback, t00.a_2, cz.d_2, jk.a_2,
    Callback<Any?>, xw.a_2, OnApplyWindowInsetsListener, ModelLoaderFactory<Int, AssetFileDescriptor>, ay.k,
    GoogleMap.OnMarkerClickListener {

    /**
     * Set once by a constructor to choose which behaviour the instance serves; only
     * onOptionSelected reads it, with separate branches for 1 and 17 and a shared branch for every
     * other value.
     */
    @JvmField
    val kind: Int

    /**
     * The object each callback acts on; its runtime type must match what the called method casts
     * it to, and unlike kind it can be reassigned.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Wraps each factory result in i10.b.b and feeds earlier results into later ones (provider2
     * uses provider1, provider4 uses provider2 and provider3), then stores the wrapped last result
     * as target.
     */
    constructor(instance: h10.e_2) {
        kind = 8
        val factory = v40.c_2(instance, 9)
        val provider1 = i10.b.b(wx.i_2(factory, 10))
        val provider2 = i10.b.b(ka.l_2(factory, provider1, false))
        val provider3 = i10.b.b(gm.j_2(factory, 9))
        val provider4 = i10.b.b(ak.b(provider2, provider3, factory, 20))
        target = i10.b.b(u30.c_2(provider4, 8))
    }

    constructor(openHelper: SupportSQLiteOpenHelper) {
        kind = 3
        target = openHelper
    }

    /**
     * The Koin argument is not kept; target starts as an empty ConcurrentHashMap.
     */
    constructor(source: org.koin.core.Koin) {
        kind = 7
        target = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Kind 6 gets a MutableVector with capacity 16, which cancelAll and resumeAll expect; kind 27
     * leaves target null; any other kind gets b60.a_2.e.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> target = MutableVector<g1.f_2>(16)
            27 -> {}
            else -> target = b60.a_2.e
        }
    }

    /**
     * Only the client is stored, for onReferrerSetupFinished; the listener argument is not kept.
     */
    constructor(client: InstallReferrerClient, listener: vy.u_2) {
        kind = 4
        target = client
    }

    /**
     * While the overflow menu is showing, a mode change closes panel 108; otherwise panel 108 is
     * reported opened only if preparing panel 0 returns true.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        val actionBar = target as j.h0_2
        val callback = actionBar.b
        if (actionBar.a.a.isOverflowMenuShowing) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    override fun a() {
        val fragment = target as MainScreenFragment
        // Posting puts MainScreenRunnable on the content view's queue, so it runs on a later UI
        // pass rather than inside this call.
        fragment.binding.contentView.post(MainScreenRunnable(fragment, 1))
    }

    override fun b(typeface: Typeface) {
        val helper = target as l00.c_2
        if (helper.o(typeface)) {
            helper.i(false)
        }
    }

    /**
     * Cancels every pending request's continuation with the same cause; target must be the vector
     * from the kind-6 constructor. It returns normally only if the vector is empty after
     * cancelling, and otherwise throws IllegalStateException.
     */
    fun cancelAll(cause: CancellationException) {
        val requests = target as MutableVector<*>
        val size = requests.size
        // Copy the continuations first so cancelling cannot disturb the iteration.
        val continuations = arrayOfNulls<CancellableContinuation<Unit>>(size)
        for (index in 0 until size) {
            continuations[index] = (requests[index] as g1.f_2).b
        }
        // Example: with 3 entries, all three continuations are collected first and then cancelled
        // in index order 0, 1, 2.
        for (index in 0 until size) {
            continuations[index]!!.cancel(cause)
        }
        // After every continuation has received the cause, any entries still counted in requests.c
        // are reported as an IllegalStateException.
        if (requests.size == 0) {
            return
        }
        error("uncancelled requests present")
    }

    override fun d(item: EntryItem, position: Int) {
        val entryTarget = item.target
        // Entries without a target are ignored, so tapping them opens nothing.
        if (entryTarget != null) {
            (target as EntryAdapter).host.openEntry(entryTarget)
        }
    }

    override fun e(event: xw.g_2) {
        val fragment = target as MainScreenFragment
        MainScreenFragment.dismissOverlay(fragment.overlay)
        // Clearing the reference after dismissing keeps a later call from dismissing the same
        // overlay again.
        fragment.overlay = null
    }

    override fun h(): Any? {
        val component = target as x20.c_2
        // Passes the component's seven fields in order: four GlideExecutors, two oj.k values and
        // one ak.b; a field of another type fails at its cast.
        return oj.n_2(
            component.b_2 as GlideExecutor,
            component.c as GlideExecutor,
            component.d as GlideExecutor,
            component.e as GlideExecutor,
            component.f as oj.k,
            component.g as oj.k,
            component.h as ak.b
        )
    }

    /**
     * Here the argument is the receiver: the stored LocationResult is handed to the given bz.b.
     */
    override fun i(value: Any?) {
        (value as bz.b).a(target as LocationResult)
    }

    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Int, AssetFileDescriptor> {
        // Handles Int models, which ResourceLoader treats as resource ids, by wrapping the
        // factory's Uri-to-AssetFileDescriptor loader over the stored Resources.
        return ResourceLoader(target as Resources, factory.build(Uri::class.java, AssetFileDescriptor::class.java))
    }

    /**
     * Nothing is held open, so nothing is released.
     */
    override fun teardown() {}

    override fun onOptionSelected(position: Int, option: SelectionOption?) {
        when (kind) {
            1 -> {
                ((target as CardSelectionFragment).viewModel as CardSelectionViewModel).selectedIndex.setValue(option?.type)
                return
            }
            17 -> {
                // The checkout's card request sheet: the card type picked, Confirm enabled once one is.
                val sheet = target as CheckoutCardRequestSheet
                // A position of -1 disables Confirm; any other position enables it, even when
                // option is null.
                sheet.binding.confirmButton.isEnabled = position != -1
                sheet.selectedOption = option
            }
            else -> {
                val fragment = target as CardTypeFragment
                // Same enable rule as kind 17: position -1 means nothing is selected.
                fragment.binding.continueButton.isEnabled = position != -1
                fragment.selectedOption = option
                val arguments = fragment.arguments
                // The card types come from the argCardTypes argument; with no arguments or a value
                // of another type, cardTypes is null and the texts stay unchanged.
                val serializable = arguments?.getSerializable("argCardTypes")
                val cardTypes = serializable as? CardTypes
                if (cardTypes != null) {
                    // Texts come from primary when its code matches the selected option id, else
                    // from secondary on a match, else from primary as a fallback. Example: primary
                    // code A, secondary code B, option id B shows secondary's texts; option id C
                    // shows primary's.
                    if (cardTypes.primary?.code != null) {
                        // The null check before this comparison stops a null code from matching a
                        // null option id.
                        if (cardTypes.primary?.code == fragment.selectedOption?.id) {
                            fragment.binding.titleText.text = cardTypes.primary?.title
                            fragment.binding.descriptionText.text = cardTypes.primary?.description
                            return
                        }
                    }
                }
                if (cardTypes != null) {
                    if (cardTypes.secondary?.code != null) {
                        if (cardTypes.secondary?.code == fragment.selectedOption?.id) {
                            fragment.binding.titleText.text = cardTypes.secondary?.title
                            fragment.binding.descriptionText.text = cardTypes.secondary?.description
                            return
                        }
                    }
                }
                // Fallback when neither code matched, including when no option is selected.
                if (cardTypes != null) {
                    val primary = cardTypes.primary
                    if (primary != null) {
                        fragment.binding.titleText.text = primary.title
                        fragment.binding.descriptionText.text = primary.description
                    }
                }
                return
            }
        }
    }

    /**
     * Returns the first existing finished file for the url, checking JSON, then ZIP, then GZIP;
     * files from writeTempCacheFile are not matched because their names carry the .temp prefix.
     */
    fun findCachedFile(url: String): File? {
        val jsonFile = File(cacheDirectory(), cacheFileName(url, FileExtension.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(cacheDirectory(), cacheFileName(url, FileExtension.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(cacheDirectory(), cacheFileName(url, FileExtension.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    /**
     * Checks every listed package without stopping at the first hit, so each installed one is
     * logged; returns true if at least one is found. Each element must be a String.
     */
    fun isAnyPackageInstalled(packages: ArrayList<*>): Boolean {
        val packageManager = (target as Context).packageManager
        val size = packages.size
        var found = false
        var index = 0
        while (index < size) {
            val packageName = packages[index] as String
            index++
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, which
                // leaves found unchanged.
                packageManager.getPackageInfo(packageName, 0)
                wy.b2_2.a("$packageName ROOT management app detected!")
                found = true
            } catch (e: PackageManager.NameNotFoundException) {
                // not installed
            }
        }
        return found
    }

    fun onReferrerSetupFinished(responseCode: Int) {
        val client = target as InstallReferrerClient
        // When jl.a_2.b(this) returns true, nothing is done and the connection is left as it is.
        if (jl.a_2.b(this)) {
            return
        }
        try {
            // In InstallReferrerClient's response codes 0 is OK and 2 is FEATURE_NOT_SUPPORTED: OK
            // reads the referrer, 2 only marks it as updated, and any other code just closes the
            // connection.
            if (responseCode != 0) {
                if (responseCode == 2) {
                    q_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }
            } else {
                val details: ReferrerDetails = try {
                    client.installReferrer
                } catch (e: RemoteException) {
                    // The connection is closed before returning on this path.
                    try {
                        client.endConnection()
                    } catch (ex: Exception) {
                        // closing the connection is best effort
                    }
                    return
                }
                val referrer = details.installReferrer
                // Only referrers containing fb or facebook, matched case-sensitively, are saved;
                // the updated flag below is set whether or not one was saved.
                if (referrer != null && (referrer.contains("fb", false) || referrer.contains("facebook", false))) {
                    q_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                        .putString("install_referrer", referrer).apply()
                }
                q_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            }
            try {
                client.endConnection()
            } catch (e: Exception) {
                // closing the connection is best effort
            }
        } catch (e: Throwable) {
            // Any Throwable from the block, including one from the preference writes, goes to
            // jl.a_2.a with this instead of propagating.
            jl.a_2.a(e, this)
        }
    }

    /**
     * Returns the lottie_network_cache directory under the context's cache dir. A plain file with
     * that name is deleted first so mkdirs can create the folder. Every lookup and write calls
     * this, so a removed folder is recreated.
     */
    fun cacheDirectory(): File {
        val context = (target as ca.l_2).a
        val directory = File(context.cacheDir, "lottie_network_cache")
        if (directory.isFile) {
            directory.delete()
        }
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val continuation = target as CancellableContinuation<Any?>
        // A successful response with a null body still fails the continuation, with a message
        // naming the service and method. A failed response fails it with HttpException(response).
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                // The Invocation tag is needed for the message; the !! below throws if the request
                // has none.
                val request = call.request()
                val tag = request.tag(Invocation::class.java)
                val invocation = tag!!
                val service = invocation.method().declaringClass
                val method = invocation.method()
                continuation.resumeWith(
                    Result.failure(
                        KotlinNullPointerException(
                            "Response from " + service.name + "." + method.name +
                                " was null but response body type was declared as non-null"
                        )
                    )
                )
                return
            }
            // Only a non-null body reaches success.
            continuation.resumeWith(Result.success(body))
            return
        }
        continuation.resumeWith(Result.failure(HttpException(response)))
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // Returning false means the item is not treated as handled here.
        return false
    }

    override fun open(fileName: String): SQLiteConnection {
        // The fileName is ignored; every connection wraps the open helper's writable database.
        return androidx.room.driver.SupportSQLiteConnection((target as SupportSQLiteOpenHelper).writableDatabase)
    }

    /**
     * Resumes each continuation with Unit in index order, then clears the vector. On an empty
     * vector the range is 0..-1, so the loop is skipped and only clear runs.
     */
    fun resumeAll() {
        val requests = target as MutableVector<*>
        val range = 0 until requests.size
        var index = range.first
        val last = range.last
        if (index <= last) {
            while (true) {
                (requests[index] as g1.f_2).b.resumeWith(Result.success(Unit))
                if (index == last) {
                    break
                }
                index++
            }
        }
        // requests.clear() runs only after every pending continuation has resumed with Unit.
        requests.clear()
    }

    /**
     * Returns true, consuming the click, whenever the renderer has a controller, even with no map;
     * false leaves the click to the map's default marker handling.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val renderer = target as m40.g_2
        val controller = renderer.o
        if (controller != null) {
            // Looks up the tapped marker's cluster in renderer.l.c.
            val cluster = (renderer.l.c as HashMap<*, *>)[marker] as com.google.maps.android.clustering.Cluster<*>
            val map = controller.b_2
            if (map != null) {
                // Example: at zoom 11.6 the target zoom is floor(12.6) = 12, reached over a 300 ms
                // animation.
                val position = cluster.position
                val currentMap = controller.b_2!!
                // zoom one level in on the tapped cluster
                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(position, Math.floor((currentMap.cameraPosition.zoom + 1).toDouble()).toFloat()),
                    300,
                    sl.a_2(controller)
                )
            }
            return true
        }
        return false
    }

    /**
     * Copies the stream into a temp-named cache file in 1024-byte chunks. The output and then the
     * input are closed even when a read or write throws. The returned file keeps its .temp name.
     */
    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, input: InputStream, extension: FileExtension): File {
        val fileName = cacheFileName(url, extension, true)
        val file = File(cacheDirectory(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = input.read(buffer)
                    // read returns -1 only at end of stream; a read of 0 bytes just writes nothing
                    // and loops again.
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            input.close()
        }
        return file
    }

    /**
     * True only when service.b_2 is empty and logger.h0(3) returns true, after f1_2.i has been
     * called with the logger.
     */
    fun isMissingAndLoggable(): Boolean {
        val service = target as f1_2
        if (TextUtils.isEmpty(service.b_2)) {
            val logger = service.i
            f1_2.i(logger)
            if (logger.h0(3)) {
                return true
            }
        }
        return false
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        var impl = insets
        val layout = target as CoordinatorLayout
        // When these insets equal the last ones seen, nothing changes and they are returned as
        // they are.
        if (!Objects.equals(layout.lastWindowInsets, insets)) {
            CoordinatorInsets.setLastInsets(layout, insets)
            val hasTopInset = insets.systemWindowInsetTop > 0
            CoordinatorInsets.setDrawStatusBarBackground(layout, hasTopInset)
            // The layout skips drawing only when there is neither a status bar background to draw
            // nor a view background.
            layout.setWillNotDraw(!hasTopInset && layout.background == null)
            // The insets go to each fitsSystemWindows child's behavior in child order, each
            // receiving the result of the previous one; the first behavior that consumes them
            // stops the loop.
            if (!impl.isConsumed) {
                val childCount = layout.childCount
                for (index in 0 until childCount) {
                    val child = layout.getChildAt(index)
                    if (child.fitsSystemWindows) {
                        val behavior = (child.layoutParams as CoordinatorLayout.LayoutParams).behavior
                        if (behavior != null) {
                            @Suppress("UNCHECKED_CAST")
                            impl = (behavior as CoordinatorLayout.Behavior<View>).onApplyWindowInsets(layout, child, impl)
                            if (impl.isConsumed) {
                                break
                            }
                        }
                    }
                }
            }
            // A new layout pass is requested because children may now be placed differently.
            layout.requestLayout()
        }
        return impl
    }

    companion object {

        /**
         * Checks every path from u60.a_2.a() and logs each hit, returning true if the file exists
         * in any of them. The logged name comes from b2_2.g, while the existence check uses
         * File(path, binaryName).
         */
        @JvmStatic
        fun isBinaryPresent(binaryName: String): Boolean {
            val paths = u60.a_2.a()
            var found = false
            for (path in paths) {
                val fullPath = b2_2.g(path, binaryName)
                if (File(path, binaryName).exists()) {
                    wy.b2_2.c("$fullPath binary detected!")
                    found = true
                }
            }
            return found
        }

        @JvmStatic
        fun cacheFileName(url: String, extension: FileExtension, temp: Boolean): String {
            var suffix = extension.extension
            if (temp) {
                suffix = ".temp" + suffix
            }
            var name = url.replace(Regex("\\W+"), "")
            // Example: a .json suffix of 5 characters allows 237 name characters, and a .temp.json
            // suffix of 10 allows 232.
            val maxLength = 242 - suffix.length
            // Names that would be too long are replaced by their MD5 hex digest.
            if (name.length > maxLength) {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the name is cut to the allowed length instead.
                    name = name.substring(0, maxLength)
                    return "lottie_cache_" + name + suffix
                }
                val bytes = digest.digest(name.toByteArray(Charset.defaultCharset()))
                val builder = StringBuilder()
                for (byte in bytes) {
                    // Two lowercase hex digits per byte turn the 16-byte MD5 digest into a
                    // 32-character name.
                    builder.append(String.format("%02x", byte))
                }
                name = builder.toString()
            }
            return "lottie_cache_" + name + suffix
        }
    }
}
