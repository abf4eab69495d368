/*
 * Wraps one delegate object per instance and lets that instance serve whichever callback or helper
 * role its constructor set up. Each constructor stores a delegate and a kind code. Every method
 * casts the delegate to the type its role needs, so a method called on an instance built for a
 * different role fails with ClassCastException. The roles cover barcode field access, Reed-Solomon
 * error correction over a Galois field, Retrofit-to-CompletableFuture bridging, app-compat menu
 * panel callbacks, an ordered set of layout nodes, a Bundle with length-capped strings, and
 * prefixed PlayCore logging. Roles share no state beyond the delegate itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wrapper

import ads.AdSpecialClickListener
import analytics.AnalyticsClient
import analytics.AnalyticsClientImpl
import android.graphics.Point
import android.graphics.Rect
import android.hardware.camera2.CameraMetadata
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.work.impl.WorkDatabase
import barcode.BarcodeSource
import app.ui.binding.SwitchRowBinding4
import chips.ChipTagHolder
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.jalvedex.ro.solde.galdenor.ui.webview.GaldeNorWebActivity
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import compat.StateFlow
import compat.SurfaceCallbackHolder
import crash.ResultContinuation
import dashboard.DashboardViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import eventlog.CardDetailsBaseBinding
import eventlog.CardDetailsBindingBase
import eventlog.WebDialogListener
import events.ItemObserver
import com.google.common.util.concurrent.FutureCallback
import maps.internal.ItemHandler
import holders.ValueBox
import app.home.HomeAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.CompletableFuture
import java.io.Closeable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.HashMap
import java.util.IllegalFormatException
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import app.util6.UrlLauncher
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder
import nodes.LayoutNodeUtils
import androidx.compose.ui.node.LayoutNode
import java.util.TreeSet
import com.google.maps.android.collections.MarkerManager
import prompts.PromptCallback
import androidx.camera.core.impl.Quirks
import reedsolomon.GaloisField
import reedsolomon.GaloisPoly
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.google.android.gms.maps.model.Marker
import reporting.EventSender
import app.dispatch.ResultHolder
import review.ReviewPromptBindingBase
import com.google.mlkit.vision.barcode.common.Barcode
import scan.CameraLog
import app.parser.PageData
import androidx.collection.SimpleArrayMap
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import textutil.Strings
import timing.Cooldown
import util.AeModeSelector
import util.IntEnums
import app.home.widget.HomeAdSpecialSliderWidgetItem
import app.home.widget.WidgetAction
import app.home.widget.WidgetInfo

/** Multi-purpose wrapper; [kind] tells which role [delegate] plays. */
class WrapperAdapter : BarcodeSource, ObjectConstructor<Any>, FutureCallback<Any?>, ItemObserver, AdSpecialClickListener, MenuCallback, ChipTagHolder, ItemHandler, EventSender, Callback<Any?>, ReviewPromptBindingBase, SuccessContinuation<Any?, Any?>, PromptCallback {

    /**
     * Set once by each constructor; toString is the only shown reader, and it uses kind 14 to
     * print the node set.
     */
    @JvmField
    val kind: Int
    /**
     * Mutable and untyped; its runtime class must match the role of whichever method is called,
     * because no method checks kind before casting.
     */
    @JvmField
    var delegate: Any?

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Failure handler for the future role: closes the delegate, so the instance must have been
     * built around a Closeable.
     */
    override fun onFailure(e: Throwable) {
        (delegate as Closeable).close()
    }

    /**
     * Logging role: the delegate becomes a prefix built from this process's uid and pid plus the
     * given text, and logDebug, logError and logInfo pass it to formatMessage.
     */
    constructor(s: String) {
        this.kind = 12
        this.delegate =
            Strings.interleave(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ") + s
    }

    /**
     * Paired with onResponse: the same CompletableFuture is completed exceptionally here, so its
     * waiters see the Retrofit failure as the cause.
     */
    override fun onFailure(call: Call<Any?>, e: Throwable) {
        @Suppress("UNCHECKED_CAST")
        val future = delegate as CompletableFuture<Response<Any?>>
        future.completeExceptionally(e)
    }

    @Suppress("UNCHECKED_CAST")
    constructor(set: Set<*>) {
        // Copies each ServiceBinding's key and value into a fresh HashMap; when two bindings share
        // a key, the one iterated later wins.
        this.kind = 0
        this.delegate = HashMap<Any?, Any?>()
        for (binding in set as Set<ServiceBinding>) {
            val map = this.delegate as HashMap<Any?, Any?>
            map[binding.key] = binding.value
        }
    }

    /**
     * Holds the WorkDatabase as the delegate; no shown method reads it back.
     */
    constructor(workDatabase: WorkDatabase) {
        this.kind = 16
        delegate = workDatabase
    }

    /** Creates the delegate that belongs to the given kind. */
    constructor(i: Int) {
        this.kind = i
        // Kinds 8, 14, 19, 26 and 28 get a dedicated delegate. Every other kind falls back to
        // SimpleArrayMap(10).
        when (i) {
            // Exactly 128 longs, the row width that xorRows walks.
            8 -> delegate =
                LongArray(128)
            // Ordered by LayoutNodeUtils.comparator; addNode, removeNode and toString all cast
            // back to this TreeSet.
            14 -> delegate =
                TreeSet(LayoutNodeUtils.comparator)
            19 -> delegate = null
            26 -> delegate =
                Cooldown(500L)
            // Target of putBoundedString.
            28 -> delegate =
                Bundle()
            else -> delegate =
                SimpleArrayMap<Any?, Any?>(10)
        }
    }

    constructor(quirks: Quirks) {
        this.kind = 1
        // find yields null when the quirk is not present, and shouldUseFlashTorch then answers
        // false.
        this.delegate = quirks.find(TorchFlashRequiredFor3aUpdateQuirk::class.java) as TorchFlashRequiredFor3aUpdateQuirk?
    }

    /**
     * Forwards the widget action unchanged to the HomeAdapter's listener.
     */
    override fun onActionClick(action: WidgetAction) {
        (delegate as HomeAdapter).listener.onAction(action)
    }

    override fun onItemClick(item: HomeAdSpecialSliderWidgetItem, position: Int) {
        // Items without an action are ignored.
        val clickAction = item.action ?: return
        (delegate as HomeAdapter).listener.onAction(clickAction)
    }

    /**
     * Object-constructor role: returns whatever the ValueBox delegate currently holds, which can
     * be null.
     */
    override fun get(): Any? {
        return (delegate as ValueBox).value
    }

    override fun boundingBox(): Rect? {
        val barcode: Barcode = delegate as Barcode

        // Returns the axis-aligned box around all corner points, e.g. (10,20), (30,5), (25,40)
        // give Rect(10,5,30,40). With no corner points the result is null, and an empty array
        // leaves the extremes at their MAX/MIN start values.
        if (barcode.cornerPoints != null) {
            var minX = Integer.MAX_VALUE
            var minY = Integer.MAX_VALUE
            var maxX = Integer.MIN_VALUE
            var maxY = Integer.MIN_VALUE

            for (i in barcode.cornerPoints!!.indices) {
                val point: Point = barcode.cornerPoints!![i]
                minX = min(point.x, minX)
                minY = min(point.y, minY)
                maxX = max(point.x, maxX)
                maxY = max(point.y, maxY)
            }
            return Rect(minX, minY, maxX, maxY)
        }
        return null
    }

    override fun onSuccess(result: Any?) {
        val ignored = result as Void?
    }

    /**
     * Opens the clicked URL with the context of the binding's root view and an empty third
     * argument.
     */
    override fun onLinkClicked(url: String) {
        val defaultIndex = GaldeNorWebActivity.DEFAULT_INDEX
        val binding = delegate as SwitchRowBinding4
        val context = binding.root.context
        UrlLauncher.open(context, url, "")
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        val owner = delegate as StateFlow
        var closingMenu = menu
        val rootMenu = menu.rootMenu
        var i = 0
        // A submenu's panel is registered under its root menu, so the panel search below looks for
        // the root menu instead.
        val isSubMenu = rootMenu !== menu
        if (isSubMenu) {
            closingMenu = rootMenu
        }
        val panels = owner.panels
        // A null panel array counts as empty, so the loop is skipped and nothing is closed.
        val length = panels?.size ?: 0
        var panel: SurfaceCallbackHolder? = null
        while (i < length) {
            val candidate = panels!![i]
            if (candidate != null && candidate.menu === closingMenu) {
                panel = candidate
                break
            }
            i++
        }
        // If no panel matches, the call does nothing. For a submenu the panel-closed callback runs
        // with the root menu before the panel is force-closed with true. A root menu closes with
        // the caller's allMenusAreClosing flag.
        if (panel != null) {
            if (isSubMenu) {
                owner.callOnPanelClosed(panel.featureId, panel, rootMenu)
                owner.closePanel(panel, true)
                return
            }
            owner.closePanel(panel, allMenusAreClosing)
        }
    }

    override fun onDismiss() {
    }

    override fun valueType(): Int {
        return (delegate as Barcode).valueType
    }

    override fun getFormat(): Int {
        return (delegate as Barcode).format
    }

    override fun onItem(callbackWrapper: Marker) {
        delegate as MarkerManager
    }

    /**
     * Passes the bundle to AnalyticsClientImpl.logEvent with two fixed strings; the delegate must
     * really be that implementation, not just the interface.
     */
    override fun sendEvent(bundle: Bundle) {
        val client = delegate as AnalyticsClient
        val clientImpl = client as AnalyticsClientImpl
        clientImpl.logEvent("clx", "_ae", bundle)
    }

    override fun onWidgetClick(info: WidgetInfo) {
        // Each link in action → title → text may be null, and a null at any step drops the click.
        val action = info.action ?: return
        val label = action.title ?: return
        val text = label.text ?: return
        (delegate as HomeAdapter).listener.onTextAction(text)
    }

    /**
     * Asks Koin for the activity's DashboardViewModel and refreshes it with true.
     */
    override fun onConfirm() {
        (delegate as GaldeNorDashboardMainActivity).getViewModel<DashboardViewModel>().refresh(true)
    }

    override fun rawValue(): String? {
        return (delegate as Barcode).rawValue
    }

    override fun then(result: Any?): Task<Any?> {
        val settings = result as PageData?
        val holder = delegate as ResultHolder
        // Missing settings only log a warning. Either way the returned task is already complete
        // with null, so callers never wait on the report sending.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val continuation = holder.continuation as ResultContinuation
        // prepare must run before the report sender uses the continuation; sending is handed to
        // the background worker's executor.
        ResultContinuation.prepare(continuation)
        continuation.reportSender.send(null, continuation.backgroundWorker.executor)
        continuation.completion.trySetResult(null)
        return Tasks.forResult(null)
    }

    internal fun addNode(node: LayoutNode) {
        // Adding an unattached node throws IllegalStateException via error().
        if (!node.isAttached) {
            error("DepthSortedSet.add called on an unattached node")
        }
        @Suppress("UNCHECKED_CAST")
        val nodes = delegate as TreeSet<LayoutNode>
        nodes.add(node)
    }

    override fun cornerPoints(): Array<Point>? {
        return (delegate as Barcode).cornerPoints
    }

    override fun onCancel() {
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        @Suppress("UNCHECKED_CAST")
        (delegate as CompletableFuture<Response<Any?>>).complete(response)
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val owner = delegate as StateFlow
        // Only a root menu on an owner with an action bar notifies the window callback, and only
        // while the owner is not destroyed. The method returns true in every case.
        if (subMenu === subMenu.rootMenu && owner.hasActionBar) {
            val callback = owner.window.callback
            if (callback != null && !owner.destroyed) {
                callback.onMenuOpened(108, subMenu)
            }
        }
        return true
    }

    /**
     * Reed-Solomon decoding: computes the syndromes, runs the Euclidean algorithm and
     * corrects [received] in place. Returns the number of corrected errors.
     */
    @Throws(ReedSolomonException::class)
    fun decodeErrors(received: IntArray, twoS: Int): Int {
        // Example: received [0,0,5,7] becomes coefficients [5,7], and all zeros become [0].
        // received itself is not trimmed; corrections below index it from its end, so dropping
        // leading zeros does not shift them.
        var coefficients = received
        val field = delegate as GaloisField

        if (received.isEmpty()) {
            throw IllegalArgumentException()
        }
        val length = received.size
        var index = 0
        if (length > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && received[firstNonZero] == 0) {
                ++firstNonZero
            }
            coefficients = if (firstNonZero == length) {
                intArrayOf(0)
            } else {
                val count = length - firstNonZero
                val trimmed = IntArray(count)
                System.arraycopy(received, firstNonZero, trimmed, 0, count)
                trimmed
            }
        }
        // Each syndrome is the received polynomial evaluated at expTable[generatorBase + i]. It is
        // stored in reverse, so the last syndrome computed becomes the highest-degree coefficient.
        val syndromes = IntArray(twoS)
        var noError = true
        var i = 0
        while (i < twoS) {
            val exponent = field.expTable[field.generatorBase + i]

            val evaluation: Int
            // At zero only the constant term (the last coefficient) survives. At one every power
            // is 1, so the value is the XOR of all coefficients, since addition is XOR in this
            // field.
            if (exponent == 0) {
                evaluation = coefficients[coefficients.size - 1]
            } else if (exponent == 1) {
                var sum = 0
                for (coefficient in coefficients) {
                    val sharedField = GaloisField.defaultField
                    sum = sum xor coefficient
                }
                evaluation = sum
            } else {
                // Horner's rule: multiply by the point and XOR in the next coefficient.
                var result = coefficients[0]
                for (j in 1 until coefficients.size) {
                    result = field.multiply(exponent, result) xor coefficients[j]
                }
                evaluation = result
            }
            syndromes[twoS - 1 - i] = evaluation
            if (evaluation != 0) {
                noError = false
            }
            ++i
        }
        // All syndromes zero means a valid codeword: zero is returned and received is left
        // unchanged.
        if (noError) {
            return 0
        }
        // Extended Euclid on x^twoS and the syndrome polynomial. The swap keeps the higher-degree
        // one in rLast as the dividend.
        var rLast = GaloisPoly(field, syndromes)
        var r = field.buildMonomial(twoS, 1)
        val zero = field.zero
        if (r.degree() >= rLast.degree()) {
            val swap = r
            r = rLast
            rLast = swap
        }
        var t = field.one
        var tLast = zero

        // Stops once the remainder's degree falls below twoS/2. t then holds the unnormalized
        // error locator and r the error evaluator.
        while (r.degree() * 2 >= twoS) {
            if (r.isZero()) {
                throw ReedSolomonException("r_{i-1} was zero")
            }
            val leadingInverse = field.inverse(r.getCoefficient(r.degree()))
            var quotient = zero
            // Long division of rLast by r, one leading term at a time, collecting the quotient.
            while (rLast.degree() >= r.degree() && !rLast.isZero()) {
                val degreeDiff = rLast.degree() - r.degree()
                val scale = field.multiply(rLast.getCoefficient(rLast.degree()), leadingInverse)
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale))
                rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale))
            }
            // t_i = q·t_(i-1) + t_(i-2); in this field subtraction equals addition.
            val nextT = quotient.multiply(t).addOrSubtract(tLast)
            if (rLast.degree() >= r.degree()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial? r: " + rLast + ", rLast: " + r)
            }
            val remainder = rLast
            rLast = r
            r = remainder
            tLast = t
            t = nextT
        }
        val sigmaTildeAtZero = t.getCoefficient(0)
        // Both polynomials are scaled so the locator's constant term is 1. A zero constant term
        // cannot be scaled and means the errors cannot be corrected.
        if (sigmaTildeAtZero == 0) {
            throw ReedSolomonException("sigmaTilde(0) was zero")
        }
        val inverse = field.inverse(sigmaTildeAtZero)
        val sigmaOmega = arrayOf(t.multiplyByScalar(inverse), r.multiplyByScalar(inverse))
        val errorLocator = sigmaOmega[0]
        val errorEvaluator = sigmaOmega[1]
        val numErrors = errorLocator.degree()
        val errorLocations: IntArray
        // With one error the normalized locator is 1 + X·x, so its linear coefficient is the
        // location itself and no root search is needed.
        if (numErrors == 1) {
            errorLocations = intArrayOf(errorLocator.getCoefficient(1))
        } else {
            errorLocations = IntArray(numErrors)
            var found = 0
            var candidate = 1
            // Tries every nonzero field element; each root of the locator is the inverse of an
            // error location.
            while (candidate < field.size && found < numErrors) {
                if (errorLocator.evaluateAt(candidate) == 0) {
                    errorLocations[found] = field.inverse(candidate)
                    ++found
                }
                ++candidate
            }
            // Fewer roots than the locator's degree means too many errors to correct.
            if (found != numErrors) {
                throw ReedSolomonException("Error locator degree does not match number of roots")
            }
        }

        val errorCount = errorLocations.size
        val errorMagnitudes = IntArray(errorCount)
        // Forney's formula: magnitude = evaluator(X⁻¹) / product over the other locations of (1 +
        // X_b·X⁻¹).
        for (a in 0 until errorCount) {
            val locationInverse = field.inverse(errorLocations[a])
            var denominator = 1
            for (b in 0 until errorCount) {
                if (a != b) {
                    val term = field.multiply(errorLocations[b], locationInverse)
                    // Adds 1 in the field by flipping the lowest bit, e.g. 6 becomes 7 and 7
                    // becomes 6.
                    val termPlusOne = if ((term and 1) == 0) term or 1 else term and 1.inv()
                    denominator = field.multiply(denominator, termPlusOne)
                }
            }
            val magnitude = field.multiply(errorEvaluator.evaluateAt(locationInverse), field.inverse(denominator))
            errorMagnitudes[a] = magnitude
            // A nonzero generator base needs one extra factor of X⁻¹ in each magnitude.
            if (field.generatorBase != 0) {
                errorMagnitudes[a] = field.multiply(magnitude, locationInverse)
            }
        }
        while (index < errorLocations.size) {
            val lastIndex = received.size - 1
            val location = errorLocations[index]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            // The log of a location is its power of x, counted from the end of received. Example:
            // size 10 and location exp 3 give position 6; a negative position is rejected.
            val position = lastIndex - field.logTable[location]
            if (position < 0) {
                throw ReedSolomonException("Bad error location")
            }
            // Corrects received in place by XORing in the error magnitude.
            received[position] = received[position] xor errorMagnitudes[index]
            index++
        }
        return errorLocations.size
    }

    fun putBoundedString(key: String, s: String?) {
        var value = s
        // Null or empty strings are not stored at all.
        if (!TextUtils.isEmpty(value)) {
            val bundle: BaseBundle = delegate as Bundle
            // Strings longer than 100 characters are cut to their first 100, e.g. 150 characters
            // keep 100; exactly 100 stays unchanged.
            if (value != null && value.length > 0 && value.length >= 100) {
                value = value.substring(0, 100)
            }
            bundle.putString(key, value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type: Type = delegate as Type
        // Only a parameterized type whose first argument is a concrete Class, as in
        // EnumSet<SomeEnum>, is accepted. Raw types, wildcards and type variables throw
        // JsonIOException.
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        // Returns a new empty EnumSet for that element class.
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    internal fun removeNode(node: LayoutNode): Boolean {
        // Mirrors addNode's attachment check. The result tells whether the node was in the set.
        if (!node.isAttached) {
            error("DepthSortedSet.remove called on an unattached node")
        }
        @Suppress("UNCHECKED_CAST")
        val nodes = delegate as TreeSet<LayoutNode>
        return nodes.remove(node)
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 14 is known to hold a TreeSet, so only it prints the delegate.
            14 -> (delegate as TreeSet<*>).toString()
            else -> super.toString()
        }
    }

    fun shouldUseFlashTorch(): Boolean {
        var useTorch = false
        val quirk = delegate as TorchFlashRequiredFor3aUpdateQuirk?
        var externalFlashSupported = 0
        // Without the quirk the answer is false. With it, torch is used unless the device is on P
        // or newer and the AE-mode selector returns external-flash mode.
        if (quirk != null) {
            val characteristics = quirk.a
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && AeModeSelector.pick(characteristics, CameraMetadata.CONTROL_AE_MODE_ON_EXTERNAL_FLASH) == CameraMetadata.CONTROL_AE_MODE_ON_EXTERNAL_FLASH) {
                externalFlashSupported = 1
            }
            useTorch = externalFlashSupported == 0
        }
        // The decision is logged in every case before it is returned.
        CameraLog.debug("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: $useTorch")
        return useTorch
    }

    fun logWithLevel(level: Int, message: String, args: List<*>, forService: Boolean, monitored: Boolean) {
        val source = delegate as CardDetailsBindingBase
        // The level goes through IntEnums.ordinal into the levelSwitch table. For the error and
        // warn cases, forService takes precedence over monitored, and an unmonitored flag picks
        // the unmonitored log.
        val logTarget: WebDialogListener = when (CardDetailsBaseBinding.levelSwitch[IntEnums.ordinal(level)]) {
            1 -> source.logger().debugLog
            2 -> if (forService) source.logger().errorLogForService else if (!monitored) source.logger().errorLogUnmonitored else source.logger().errorLog
            3 -> if (forService) source.logger().warnLogForService else if (!monitored) source.logger().warnLogUnmonitored else source.logger().warnLog
            4 -> source.logger().infoLog
            else -> source.logger().verboseLog
        }

        // One to three arguments go to the fixed-arity methods, and logThree takes the message
        // first. Zero or more than three arguments log the message alone and drop the arguments.
        when (args.size) {
            1 -> logTarget.logOne(args[0], message)
            2 -> logTarget.logTwo(args[0], args[1], message)
            3 -> logTarget.logThree(message, args[0], args[1], args[2])
            else -> logTarget.log(message)
        }
    }

    fun logDebug(message: String, vararg args: Any?) {
        // Level 3 is Log.DEBUG. The check runs before formatting so nothing is formatted when the
        // tag is disabled. The delegate must be the prefix string from the String constructor.
        if (Log.isLoggable("PlayCore", 3)) {
            Log.d("PlayCore", formatMessage(delegate as String, message, *args))
        }
    }

    fun logError(e: RemoteException, message: String, vararg args: Any?) {
        // Level 6 is Log.ERROR; the RemoteException is attached to the log entry.
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", formatMessage(delegate as String, message, *args), e)
        }
    }

    fun logInfo(message: String, vararg args: Any?) {
        // Level 4 is Log.INFO.
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatMessage(delegate as String, message, *args))
        }
    }

    companion object {
        @JvmStatic
        fun xorRows(target: WrapperAdapter, left: WrapperAdapter, right: WrapperAdapter) {
            // Each instance must hold a LongArray of at least 128 entries. target may be left or
            // right, because each element is read before it is written.
            val targetRow = target.delegate as LongArray
            val leftRow = left.delegate as LongArray
            val rightRow = right.delegate as LongArray
            for (i in 0..127) {
                targetRow[i] = leftRow[i] xor rightRow[i]
            }
        }

        @JvmStatic
        fun formatMessage(prefix: String, format: String, vararg args: Any?): String {
            var message = format
            // Without arguments the format string is kept as is, so a '%' in it is never
            // interpreted.
            if (args.size > 0) {
                try {
                    message = String.format(Locale.US, message, *args)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format $message", e)
                    message = message + " [" + TextUtils.join(", ", args) + "]"
                }
            }
            // Joins the prefix, " : " and the message.
            return Strings.concat(prefix, " : ", message)
        }
    }

}
