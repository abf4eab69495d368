/*
 * Bundles unrelated callbacks and helpers behind two untyped slots, primary and secondary, whose
 * meaning is set by whichever constructor or caller fills them; each instance method casts them to
 * the types it needs. The work spans several areas: dispatching global-position callbacks through
 * a Compose layout tree, limiting reusable slots, scanning a BitMatrix for transition runs and
 * alignment marks, keeping a camera use-case map with active and attached flags, and creating
 * caption tracks. It also bridges OkHttp callbacks to a Retrofit-style callback, backs ViewModel
 * properties with a SavedStateHandle, and serves several UI listeners. An instance must hold the
 * values a method expects before that method is called, since a mismatched slot fails at the cast.
 * The static helpers read no instance state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.animation.Animation
import androidx.cardview.widget.CardView
import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableObjectList
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.requireCoordinator
import androidx.core.util.Pools
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Assertions
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.ts.TsPayloadReader
import apicall.CallUtils
import apicall.ServiceCall
import app.biometric2.BiometricKeyManager
import app.sellemex.SelleMexDetailsSheet
import app.sellemex.FixedBenefitsSheet
import app.options.ListOptionItem
import app.options.OptionSelectionListener
import app.util6.MathUtils
import appmodule.AppContextModule
import appmodule.ContextService
import appmodule.ServiceDependency
import com.google.android.gms.internal.measurement.b0_2
import com.google.android.gms.internal.measurement.b2_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.internal.ViewUtils
import com.google.zxing.NotFoundException
import com.google.zxing.ResultPoint
import com.google.zxing.ResultPointCallback
import com.google.zxing.common.BitMatrix
import galdenor.benefit.PririnoSelleMexResponse
import app.pago.card.RequestTracker
import io.reactivex.rxjava3.functions.Consumer
import items.ScreenItem
import java.io.IOException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Collections
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Provider
import json.JsonEscapes
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KProperty
import camera.SessionSetup
import camera.SessionSetupBuilder
import camera.StreamSettings
import camera.UseCaseAttachInfo
import camera.UseCaseSettings
import modules.ModuleHolder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okio.Buffer
import okio.ByteString
import okio.Options
import retrofit2.Callback as CallCallback
import scan.AlignmentMark
import scan.PatternFinder
import scheduling.ScheduledTask
import screens.ItemScreen

class MixedHelper : b0_2, Provider<Any>, OnCompleteListener<Any?>, Consumer<Any>, OnApplyWindowInsetsListener,
    SubcomposeSlotReusePolicy, Callback, OptionSelectionListener {

    /**
     * First untyped slot; methods that read it cast it to the type their use needs, so a holder
     * built for one use fails when called for another.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot, read together with primary; release clears both.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores first in secondary and second in primary, the reverse of the argument order.
     */
    constructor(first: Any?, second: Any?) {
        secondary = first
        primary = second
    }

    /**
     * Fills primary then secondary in argument order; fromStrings uses this form to pair the
     * string array with its encoded Options.
     */
    constructor(scope: Any?, defaultValue: Any?, syncThroughProcess: Boolean) {
        primary = scope
        secondary = defaultValue
    }

    /**
     * Allocates fresh, empty containers by kind. Kind 18 gives two ArrayLists, 22 gives two
     * AtomicIntegers at zero, and 25 gives two empty Rects. Kind 26 gives a pool of up to 8
     * objects plus a list with initial capacity 16. Any other kind gives primary a LayoutNode
     * vector of capacity 16 and leaves secondary null.
     */
    constructor(kind: Int) {
        when (kind) {
            18 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }

            22 -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }

            25 -> {
                primary = Rect()
                secondary = Rect()
            }

            26 -> {
                primary = Pools.SimplePool<Any>(8)
                secondary = MutableObjectList<Any?>(16)
            }

            else -> primary = MutableVector(arrayOfNulls<LayoutNode>(16), 0)
        }
    }

    /**
     * Pairs the caption formats in list with an output array of the same length, all null until
     * createTracks fills slot i with the track for format i.
     */
    constructor(list: List<*>) {
        primary = list
        secondary = arrayOfNulls<TrackOutput>(list.size)
    }

    constructor(animation: Animation) {
        primary = animation
        secondary = null
    }

    /**
     * Leaves both slots null, to be assigned through the public fields.
     */
    constructor()

    companion object {

        /**
         * Notifies the position-aware modifier nodes of [node] and, recursively, of its children.
         */
        @JvmStatic
        internal fun dispatchOnPositioned(node: LayoutNode) {
            // A node whose flag is false is skipped together with its whole subtree, because the
            // recursion below runs only inside this branch.
            if (node.needsOnPositionedDispatch) {
                val stage = node.layoutState
                val idle = LayoutNode.LayoutState.Idle
                // Callbacks fire only when layout is idle, nothing is pending, and the node is
                // active and placed. positionDirty is still cleared and the children are still
                // visited when they do not fire.
                if (stage == idle && !node.measurePending && !node.layoutPending && !node.isDeactivated && node.isPlaced) {
                    val chain: NodeChain = node.nodes
                    // The head's aggregate kind set tells whether any node in the chain carries
                    // the 0x100 kind bit; if none does, the chain walk is skipped entirely.
                    if ((chain.head.aggregateChildKindSet and 0x100) != 0) {
                        var current: Modifier.Node? = chain.head
                        while (current != null) {
                            if ((current.kindSet and 0x100) != 0) {
                                // Each chain entry is explored depth first: candidate is the node
                                // being handled, and stack holds delegates still to visit, created
                                // only when a delegating node has two or more matching delegates.
                                var candidate: Modifier.Node? = current
                                var stack: MutableVector<Modifier.Node>? = null
                                while (candidate != null) {
                                    if (candidate is GlobalPositionAwareModifierNode) {
                                        candidate.onGloballyPositioned(candidate.requireCoordinator(Nodes.GlobalPositionAware))
                                    } else if ((candidate.kindSet and 0x100) != 0 && candidate is DelegatingNode) {
                                        // The first matching delegate becomes the next candidate;
                                        // from the second match on, that first match and each
                                        // later one are pushed, so the stack pops them in reverse
                                        // delegate order.
                                        var delegate: Modifier.Node? = candidate.delegate
                                        var matches = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                if (++matches == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // a single matching delegate is visited directly
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    // Reached after a positioned node, a node without the bit, or
                                    // a delegating node with zero or several matching delegates;
                                    // the next pending delegate is popped, and this entry's walk
                                    // ends once the stack is empty.
                                    candidate = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                                }
                            }
                            // Ends the chain walk as soon as no node after this one carries the
                            // bit.
                            if ((current.aggregateChildKindSet and 0x100) == 0) {
                                break
                            }
                            current = current.child
                        }
                    }
                }
                node.needsOnPositionedDispatch = false
                // Children are read from the raw vector content up to its size; each child checks
                // its own flag when it recurses.
                val children = node._children
                val content = children.content
                val size = children.size
                for (index in 0 until size) {
                    dispatchOnPositioned(content[index] as LayoutNode)
                }
            }
        }

        // The key comes from b2_2.g given the entity's simple class name (null for a null entity)
        // and the property name; getValue and setValue both use it, so one delegated property
        // reads and writes the same SavedStateHandle entry.
        @JvmStatic
        fun getPropertyKey(
            entity: Any?,
            property: KProperty<*>,
        ): String =
            b2_2.g(entity?.javaClass?.simpleName, property.name)

        /**
         * Builds the quoted and escaped JSON form of each string.
         */
        @JvmStatic
        fun fromStrings(vararg strings: String): MixedHelper {
            try {
                val encoded = arrayOfNulls<ByteString>(strings.size)
                // One buffer serves every string; reading its full size at the end of each pass
                // leaves it empty for the next.
                val buffer = Buffer()
                for (index in strings.indices) {
                    val input = strings[index]
                    // Characters below 0x80 are escaped only when the replacement table has an
                    // entry for them, U+2028 and U+2029 get unicode escapes, and any other
                    // character is copied unchanged.
                    val replacements = JsonEscapes.replacementChars
                    buffer.writeByte('"'.code)
                    val length = input.length
                    var last = 0
                    for (position in 0 until length) {
                        val ch = input[position]
                        val replacement: String
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Unescaped characters are copied in runs: last marks where the pending
                        // run starts, and it is flushed before each replacement and once after the
                        // loop. For a"b with a table entry for the quote, a is flushed, the
                        // replacement written, last becomes 2, and b is flushed at the end.
                        if (last < position) {
                            buffer.writeUtf8(input, last, position)
                        }
                        buffer.writeUtf8(replacement)
                        last = position + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(input, last, length)
                    }
                    buffer.writeByte('"'.code)
                    // Drops the opening quote written above, so each encoded entry is the escaped
                    // text followed by the closing quote only.
                    buffer.readByte()
                    encoded[index] = buffer.readByteString(buffer.size)
                }
                // The clone keeps later changes to the caller's array out of primary; the encoded
                // entries follow the same order as the strings.
                return MixedHelper(strings.clone(), Options.of(*encoded.requireNoNulls()), false)
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }

    /**
     * Measures the transition run through the start point in both directions: one scan toward
     * (toX, toY) and one toward the point mirrored through the start and clipped to the image. The
     * two lengths are summed, minus 1 because the start pixel is counted in both. NaN from either
     * scan makes the result NaN.
     */
    fun computeCrossScore(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        val image = primary as BitMatrix
        val blackCount = scanTransitionLine(fromX, fromY, toX, toY)

        // Mirror the line on the other side of the start point, clipped to the image
        var otherX = fromX - (toX - fromX)
        var otherY = 0
        val scaleX: Float
        // Clipping in x shrinks the mirrored segment by scaleX, and the y offset is shrunk by the
        // same factor to keep the direction. Example: fromX 10 and toX 30 give otherX -10, scaleX
        // 10 / 20 = 0.5, and otherX 0.
        if (otherX < 0) {
            scaleX = fromX.toFloat() / (fromX - otherX)
            otherX = 0
        } else {
            val imageWidth = image.width
            if (otherX >= imageWidth) {
                scaleX = (imageWidth - 1 - fromX).toFloat() / (otherX - fromX)
                otherX = imageWidth - 1
            } else {
                scaleX = 1.0f
            }
        }

        val startY = fromY.toFloat()
        // Continuing the example with fromY 50 and toY 70: midY = 50 - 20 * 0.5 = 40, inside the
        // image, so otherY is 40, scaleY is 1, and the second scan runs to (0, 40).
        val midY = (startY - (toY - fromY) * scaleX).toInt()
        val scaleY: Float
        // When the y end leaves the image, the x end is pulled in by scaleY instead; otherY stays
        // 0 above the top and becomes height - 1 below the bottom.
        if (midY < 0) {
            scaleY = startY / (fromY - midY)
        } else {
            val imageHeight = image.height
            if (midY >= imageHeight) {
                scaleY = (imageHeight - 1 - fromY).toFloat() / (midY - fromY)
                otherY = imageHeight - 1
            } else {
                otherY = midY
                scaleY = 1.0f
            }
        }
        return scanTransitionLine(fromX, fromY, ((otherX - fromX) * scaleY + fromX).toInt(), otherY) + blackCount - 1.0f
    }

    @Suppress("UNCHECKED_CAST")
    fun updateUseCase(
        useCaseName: String,
        sessionConfig: SessionSetup,
        useCaseConfig: UseCaseSettings,
        streamSpec: StreamSettings,
        captureTypes: List<*>,
    ) {
        // Only an existing entry is replaced and an unknown name is ignored; the active and
        // attached flags are carried over from the old entry, so an update never changes them.
        val attachInfos = secondary as LinkedHashMap<String, UseCaseAttachInfo>
        if (!attachInfos.containsKey(useCaseName)) {
            return
        }
        val updatedUseCaseAttachInfo = UseCaseAttachInfo(sessionConfig, useCaseConfig, streamSpec, captureTypes)
        val oldUseCaseAttachInfo: UseCaseAttachInfo = attachInfos[useCaseName]!!
        updatedUseCaseAttachInfo.active = oldUseCaseAttachInfo.active
        updatedUseCaseAttachInfo.attached = oldUseCaseAttachInfo.attached
        attachInfos[useCaseName] = updatedUseCaseAttachInfo
    }

    /**
     * Builds a new ContextService on each call, taking the context from the module in primary and
     * calling the provider in secondary every time.
     */
    override fun get(): Any {
        val context: Context = ((primary as ModuleHolder).module as AppContextModule).context
        val dependency = (secondary as Provider<*>).get()
        return ContextService(context, dependency as ServiceDependency)
    }

    /**
     * The emitted value is ignored; each emission opens the item in secondary on the screen in
     * primary.
     */
    override fun accept(value: Any) {
        val screen = primary as ItemScreen
        val item = secondary as ScreenItem
        screen.openItem(item)
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun areCompatible(first: Any?, second: Any?): Boolean {
        val contentTypes = primary as LazyLayoutItemContentFactory
        return contentTypes.getContentType(first) == contentTypes.getContentType(second)
    }

    /**
     * Keeps at most 7 slots per content type and removes the rest from [slotIds].
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) {
        // Counts per content type are cleared first, so each call decides from scratch. For ten
        // slots of one type, the first seven are kept and the last three removed.
        val counts = secondary as MutableObjectIntMap<Any?>
        counts.clear()

        // The walk goes over a copy taken before any removal (the set keeps insertion order), so
        // taking out the current slot does not cut the walk short.
        for (slotId in slotIds.toList()) {
            val contentType = (primary as LazyLayoutItemContentFactory).getContentType(slotId)
            val count = counts.getOrDefault(contentType, 0)
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                counts[contentType] = count + 1
            }
        }
    }

    /**
     * Each direction is scored from its own start point. If one score is NaN, the other alone is
     * divided by 7; otherwise their mean is divided by 7, since (a + b) / 14 equals ((a + b) / 2)
     * / 7. Scores 70 and 84 give 11, and two NaNs give NaN.
     */
    fun estimateModuleSize(first: ResultPoint, second: ResultPoint): Float {
        val firstX = first.x.toInt()
        val firstY = first.y.toInt()
        val secondX = second.x.toInt()
        val secondY = second.y.toInt()
        val forward = computeCrossScore(firstX, firstY, secondX, secondY)
        val backward = computeCrossScore(second.x.toInt(), secondY, first.x.toInt(), firstY)
        return if (forward.isNaN()) {
            backward / 7.0f
        } else if (backward.isNaN()) {
            forward / 7.0f
        } else {
            (forward + backward) / 14.0f
        }
    }

    /**
     * Sets the task's cancel flag before cancelling its future with interruption allowed, then
     * drops the reference; with no task held it only clears primary, so a repeated call does
     * nothing more.
     */
    fun cancelScheduled() {
        val task = primary as ScheduledTask?
        if (task != null) {
            (task.cancelFlag as AtomicBoolean).set(true)
            (task.future as ScheduledFuture<*>).cancel(true)
        }
        primary = null
    }

    fun release() {
        primary = null
        secondary = null
    }

    /**
     * Puts n under the key held in secondary into the result of copy() on the bundle in primary
     * and returns that result; the put is made on the copy, not on primary.
     */
    override fun g(n: n_2): AttributeBundle {
        val copy = (primary as AttributeBundle).copy()
        copy.put(secondary as String, n)
        return copy
    }

    @Suppress("UNCHECKED_CAST")
    fun createTracks(output: ExtractorOutput, idGenerator: TsPayloadReader.TrackIdGenerator) {
        val outputs = secondary as Array<TrackOutput?>
        for (index in outputs.indices) {
            idGenerator.generateNewId()
            val trackOutput = output.track(idGenerator.trackId, 3)
            val format = (primary as List<*>)[index] as Format
            val mimeType = format.sampleMimeType
            val isCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Assertions.checkArgument(isCaption, "Invalid closed caption MIME type provided: $mimeType")
            var id = format.id
            if (id == null) {
                id = idGenerator.formatId
            }
            val builder = Format.Builder()
            builder.setId(id)
            // The check above allows only the two caption types, so mimeType is not null here.
            builder.setSampleMimeType(MimeTypes.normalizeMimeType(mimeType!!))
            builder.setSelectionFlags(format.selectionFlags)
            builder.setLanguage(format.language)
            builder.setAccessibilityChannel(format.accessibilityChannel)
            builder.setInitializationData(format.initializationData)
            trackOutput.format(builder.build())
            outputs[index] = trackOutput
        }
    }

    @Throws(NotFoundException::class)
    fun detectBarcode(moduleSize: Float, centerX: Int, centerY: Int, allowanceFactor: Float): AlignmentMark {
        val radius = (allowanceFactor * moduleSize).toInt()
        val left = max(0, centerX - radius)
        val image = primary as BitMatrix
        val searchWidth = min(image.width - 1, centerX + radius) - left
        val minSize = 3.0f * moduleSize
        if (searchWidth < minSize) throw NotFoundException.getNotFoundInstance()

        val top = max(0, centerY - radius)
        val searchHeight = min(image.height - 1, centerY + radius) - top
        if (searchHeight < minSize) throw NotFoundException.getNotFoundInstance()

        val grid = primary as BitMatrix
        val finder = PatternFinder(grid, left, top, searchWidth, searchHeight, moduleSize, secondary as ResultPointCallback)

        val startX = finder.startX
        val maxX = finder.width + startX
        val height = finder.height
        val middleY = height / 2 + finder.startY
        val counts = IntArray(3)
        // Scan rows alternating above and below the middle, looking for a black-white-black run
        for (yOffset in 0 until height) {
            // yOffset 0, 1, 2, 3, 4 maps to middle, middle - 1, middle + 1, middle - 2, middle +
            // 2, so rows nearest the middle are tried first.
            val y = (if ((yOffset and 1) == 0) {
                (yOffset + 1) / 2
            } else {
                -((yOffset + 1) / 2)
            }) + middleY
            counts[0] = 0
            counts[1] = 0
            counts[2] = 0
            // Leading white pixels are skipped, so each row's scan starts at its first black
            // pixel.
            var x = startX
            while (x < maxX && !grid.get(x, y)) {
                x++
            }
            // counts[0] and counts[2] hold white run lengths and counts[1] the black run between
            // them, and state is the index being counted. The first black pixel moves state from 0
            // to 1, so counts[0] is 0 for a row's first triple.
            var state = 0
            while (x < maxX) {
                if (grid.get(x, y)) {
                    if (state == 1) {
                        counts[1]++
                    } else if (state == 2) {
                        // A black pixel after the second white run completes a triple to test;
                        // afterwards the trailing white run becomes the leading one, and this
                        // pixel starts a new black run of length 1.
                        if (finder.matchesPattern(counts)) {
                            val mark = finder.checkCandidate(y, x, counts)
                            if (mark != null) {
                                return mark
                            }
                        }
                        counts[0] = counts[2]
                        counts[1] = 1
                        counts[2] = 0
                        state = 1
                    } else {
                        state++
                        counts[state]++
                    }
                } else {
                    if (state == 1) {
                        state++
                    }
                    counts[state]++
                }
                x++
            }

            // A triple still open at the row's end is tested with maxX as its end column.
            if (finder.matchesPattern(counts)) {
                val mark = finder.checkCandidate(y, maxX, counts)
                if (mark != null) {
                    return mark
                }
            }
        }
        // When no row returns a mark, the first entry the finder kept in candidates is returned;
        // an empty list means not found.
        val candidates = finder.candidates
        if (candidates.isEmpty()) {
            throw NotFoundException.getNotFoundInstance()
        }
        return candidates[0] as AlignmentMark
    }

    @Suppress("UNCHECKED_CAST")
    fun getUseCaseAttachState(): SessionSetupBuilder {
        // Collects the session configs of attached entries in map insertion order; the matching
        // names are only logged, with the camera id held in primary.
        val res = SessionSetupBuilder()
        val list = ArrayList<String>()
        for (entry in (secondary as LinkedHashMap<String, UseCaseAttachInfo>).entries) {
            val value = entry.value
            if (value.attached) {
                res.add(value.sessionConfig)
                list.add(entry.key)
            }
        }
        Log.d("UseCaseAttachState", "All use case: $list for camera: ${primary as String?}")
        return res
    }

    @Suppress("UNCHECKED_CAST")
    fun getActiveUseCases(): Collection<SessionSetup> {
        // Active and attached are separate flags, and this filters on active only; the result is a
        // read-only view over a new list, so later map changes do not show in it.
        val useCases = ArrayList<SessionSetup>()
        for (entry in (secondary as LinkedHashMap<String, UseCaseAttachInfo>).entries) {
            if (entry.value.active) {
                useCases.add(entry.value.sessionConfig)
            }
        }
        return Collections.unmodifiableCollection(useCases)
    }

    @Suppress("UNCHECKED_CAST")
    fun getActiveUseCaseConfigs(): Collection<UseCaseSettings> {
        val configs = ArrayList<UseCaseSettings>()
        for (entry in (secondary as LinkedHashMap<String, UseCaseAttachInfo>).entries) {
            if (entry.value.active) {
                configs.add(entry.value.useCaseConfig)
            }
        }
        return Collections.unmodifiableCollection(configs)
    }

    /**
     * Passes OkHttp's failure to the callback in primary together with the call in secondary;
     * anything the callback throws goes to CallUtils.throwIfFatal and, if that returns, is printed
     * instead of propagating into OkHttp.
     */
    override fun onFailure(call: Call, e: IOException) {
        try {
            (primary as CallCallback<Any?>).onFailure(secondary as ServiceCall, e)
        } catch (failCall: Throwable) {
            CallUtils.throwIfFatal(failCall)
            failCall.printStackTrace()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val callback = primary as CallCallback<Any?>
        val caller = secondary as ServiceCall
        val parsed: retrofit2.Response<Any?>
        // A parse failure is reported through onFailure and then returns, so onResponse only ever
        // receives a parsed response.
        try {
            parsed = caller.parseResponse(response)
        } catch (didThrow: Throwable) {
            CallUtils.throwIfFatal(didThrow)
            try {
                callback.onFailure(caller, didThrow)
            } catch (failFail: Throwable) {
                CallUtils.throwIfFatal(failFail)
                failFail.printStackTrace()
            }
            return
        }
        // An exception from onResponse is printed and not passed to onFailure, so one call never
        // reaches both callbacks.
        try {
            callback.onResponse(caller, parsed)
        } catch (failFail: Throwable) {
            CallUtils.throwIfFatal(failFail)
            failFail.printStackTrace()
        }
    }

    override fun onOptionSelected(option: ListOptionItem?) {
        // Finds the benefit whose id equals the option's id; a null option matches a benefit with
        // a null id, and with no match nothing happens.
        val benefit = (primary as List<*>)
            .find {
                it as PririnoSelleMexResponse
                it.id == option?.id
            } as PririnoSelleMexResponse?
        if (benefit != null) {
            val parent = secondary as FixedBenefitsSheet
            // The details sheet gets the benefit as a serializable argument under
            // argSelleMexDetails and is shown on the parent's fragment manager with an empty tag,
            // before the parent repopulates its options.
            SelleMexDetailsSheet().apply {
                arguments = Bundle()
                    .also { b -> b.putSerializable("argSelleMexDetails", benefit) }
            }
                .show(parent.parentFragmentManager, "")
            parent.populateOptions()
        }
    }

    /**
     * Runs whatever the task's outcome, removing the source in secondary from the tracker's
     * pending collection while holding the tracker's lock.
     */
    override fun onComplete(task: Task<Any?>) {
        val tracker = primary as RequestTracker
        val source = secondary as TaskCompletionSource<*>
        synchronized(tracker.lock) {
            tracker.pending.remove(source)
        }
    }

    fun getString(name: String): String? {
        val packageName = secondary as String?
        val resources = primary as Resources
        // getIdentifier returns 0 when the package named in secondary has no string resource by
        // that name, which yields null here rather than an exception from getString.
        val identifier = resources.getIdentifier(name, "string", packageName)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: ViewModel, property: KProperty<*>): T {
        val key = getPropertyKey(thisRef, property)
        val handle = primary as SavedStateHandle
        if (handle.contains(key)) {
            return handle.get<Any?>(key) as T
        }
        return secondary as T
    }

    @Suppress("UNCHECKED_CAST")
    fun isUseCaseActive(useCaseName: String): Boolean {
        val attachInfos = secondary as LinkedHashMap<String, UseCaseAttachInfo>
        if (!attachInfos.containsKey(useCaseName)) {
            return false
        }
        return attachInfos[useCaseName]!!.active
    }

    /**
     * Each dispatch hands the listener a new copy of the initial padding in secondary, so changes
     * it makes to that copy do not carry into the next call.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val listener = primary as ViewUtils.OnApplyWindowInsetsListener
        val initial = secondary as ViewUtils.RelativePadding
        val padding = ViewUtils.RelativePadding(0, 0, 0, 0)
        padding.start = initial.start
        padding.top = initial.top
        padding.end = initial.end
        padding.bottom = initial.bottom
        return listener.onApplyWindowInsets(view, insets, padding)
    }

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = secondary as CardView
        // The card's own delegate keeps the shadow bounds and pads the card by shadow plus content
        // padding; it is not public, so it is reached through the card.
        val field = CardView::class.java.getDeclaredField("mCardViewDelegate")
        field.isAccessible = true
        val delegate = field.get(cardView)
        // getMethod finds public methods only, including inherited ones; a missing field or method
        // makes the lookup throw, and both lookups repeat on every call.
        val method = delegate.javaClass.getMethod(
            "setShadowPadding",
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
        )
        method.isAccessible = true
        method.invoke(delegate, left, top, right, bottom)
    }

    /**
     * Writes under the same key that getValue reads, so a later read returns this value, null
     * included.
     */
    operator fun setValue(entity: Any?, property: KProperty<*>, value: Any?) {
        (primary as SavedStateHandle)[getPropertyKey(entity, property)] = value
    }

    /**
     * Walks the line with Bresenham's algorithm and returns the length of the first
     * black-white-black run, or NaN when none is found.
     */
    fun scanTransitionLine(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        // For lines steeper than 45 degrees x and y are swapped, so x is the axis stepped by one
        // each pass; realX and realY swap them back for each pixel lookup.
        val steep = abs(toY - fromY) > abs(toX - fromX)
        val startX: Int
        val startY: Int
        val endX: Int
        val endY: Int
        if (steep) {
            startX = fromY
            startY = fromX
            endX = toY
            endY = toX
        } else {
            startX = fromX
            startY = fromY
            endX = toX
            endY = toY
        }
        val dx = abs(endX - startX)
        val dy = abs(endY - startY)
        // Bresenham error term: adding dy per x step and stepping y once the error turns positive
        // keeps the path within half a pixel of the line; the break at endY stops y from stepping
        // past the end.
        var error = -dx / 2
        val xStep = if (startX < endX) 1 else -1
        val yStep = if (startY < endY) 1 else -1
        // limit is one step beyond endX, so the end pixel itself is checked.
        val limit = endX + xStep
        var y = startY
        var state = 0
        var x = startX
        while (x != limit) {
            val realX = if (steep) y else x
            val realY = if (steep) x else y
            // state advances on each expected colour change: 0 waits for a white pixel, 1 for a
            // black one, and a white pixel in state 2 returns the distance from the start. On a
            // row black at x 0 to 1, white at 2 to 4, black at 5 to 7 and white from 8, state
            // becomes 1 at x 2 and 2 at x 5, and the scan returns at x 8.
            if ((state == 1) == (primary as BitMatrix).get(realX, realY)) {
                if (state == 2) {
                    return MathUtils.intDistance(x, y, startX, startY)
                }
                state++
            }
            error += dy
            if (error > 0) {
                if (y == endY) {
                    break
                }
                y += yStep
                error -= dx
            }
            x += xStep
        }
        // Assume the pixel just past the end is black when the run ends at the border
        if (state == 2) {
            return MathUtils.intDistance(limit, endY, startX, startY)
        }
        return Float.NaN
    }
}
