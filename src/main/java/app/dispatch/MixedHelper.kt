package app.dispatch

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.animation.Animation
import androidx.cardview.widget.CardView
import androidx.lifecycle.g1_2
import androidx.lifecycle.h1_2
import androidx.lifecycle.w0_2
import apicall.CallCallback
import apicall.CallUtils
import apicall.NetworkResponse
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
import barcode.BitGrid
import benefits.FixedBenefitResponse
import bytes.ByteQueue
import bytes.ByteSequence
import bytes.ByteStringSet
import camera.SessionSetup
import camera.SessionSetupBuilder
import camera.StreamSettings
import camera.UseCaseAttachInfo
import camera.UseCaseSettings
import chain.NodeChain
import checks.Conditions
import com.google.android.gms.internal.measurement.b0_2
import com.google.android.gms.internal.measurement.b2_2
import com.google.android.gms.internal.measurement.n_2
import decoding.PatternNotFoundException
import decoding.PointCallback
import app.pago.card.InstanceProvider
import app.pago.card.RequestTracker
import extractor.ExtractorSink
import extractor.TrackWriter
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
import json.JsonEscapes
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KProperty
import layout.SlotReusePolicy
import lazylist.ItemContentTypes
import logging.DebugLog
import media.MediaFormat
import media.MediaFormatBuilder
import media.MimeTypeUtils
import modifier.ChainNode
import modules.ModuleHolder
import net.ralmero.HttpResponse
import net.ralmero.Request2
import net.ralmero.ResponseCallback
import nodes.DelegatingNode
import nodes.LayoutStage
import nodes.NodeUtils
import nodes.PositionAwareNode
import nodes.UiNode
import padding.InsetsPaddingListener
import padding.ViewPadding
import pools.SizedPool
import rx.ValueConsumer
import scan.AlignmentMark
import scan.PatternFinder
import scan.ScanPoint
import scatter.GrowableList
import scatter.LinkedScatterSet
import scatter.ObjectCountMap
import scatter.SlotIdSet
import scheduling.ScheduledTask
import screens.ItemScreen
import tasks.CompletedTask
import tasks.CompletionListener
import tasks.TaskSource
import tracks.TrackIdSource
import vector.NodeVector
import viewinsets.InsetsListener
import viewinsets.WindowInsetsData

/**
 * Every method casts primary and secondary to the types its use expects. An instance built for one
 * use throws ClassCastException if used for another.
 */
class MixedHelper : b0_2, InstanceProvider, CompletionListener, ValueConsumer, InsetsListener, SlotReusePolicy,
    ResponseCallback, OptionSelectionListener {

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * The first argument goes to secondary and the second to primary. The three-argument
     * constructor keeps the given order.
     */
    constructor(first: Any?, second: Any?) {
        secondary = first
        primary = second
    }

    constructor(first: Any?, second: Any?, direct: Boolean) {
        primary = first
        secondary = second
    }

    /**
     * Kinds 18, 22, 25 and 26 fill both slots. Any other value sets only primary and leaves
     * secondary null.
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
                primary = SizedPool(8)
                secondary = GrowableList(16)
            }

            else -> primary = NodeVector(arrayOfNulls<UiNode>(16))
        }
    }

    constructor(list: List<*>) {
        primary = list
        // One writer slot per format, filled by createTracks.
        secondary = arrayOfNulls<TrackWriter>(list.size)
    }

    constructor(animation: Animation) {
        primary = animation
        secondary = null
    }

    constructor()

    companion object {

        /**
         * Notifies the position-aware modifier nodes of [node] and, recursively, of its children.
         */
        @JvmStatic
        fun dispatchOnPositioned(node: UiNode) {
            // Nodes without pending position work are skipped along with their whole subtree.
            if (node.pendingPositionCount > 0) {
                val stage = node.layoutState.stage
                val idle = LayoutStage.Idle
                // Callbacks fire only when layout is idle, nothing is pending, and the node is
                // active and attached. positionDirty is still cleared and the children are still
                // visited when they do not fire.
                if (stage == idle && !node.isMeasurePending() && !node.isLayoutPending() && !node.isDeactivated && node.isAttached()) {
                    val chain: NodeChain = node.nodeChain
                    // The aggregate bit lets the walk skip the whole chain when no node in it has
                    // bit 0x100 set.
                    if (((chain.head as ChainNode).`getAggregateChildKindSet$ui_release`() and 0x100) != 0) {
                        var current: ChainNode? = chain.head as ChainNode
                        while (current != null) {
                            if ((current.`getKindSet$ui_release`() and 0x100) != 0) {
                                var candidate: ChainNode? = current
                                var stack: NodeVector? = null
                                while (candidate != null) {
                                    if (candidate is PositionAwareNode) {
                                        // 256 equals 0x100, the same bit tested above.
                                        candidate.onPositioned(NodeUtils.requireCoordinator(candidate, 256))
                                    } else if ((candidate.`getKindSet$ui_release`() and 0x100) != 0 && candidate is DelegatingNode) {
                                        var delegate: ChainNode? = candidate.delegate
                                        var matches = 0
                                        while (delegate != null) {
                                            if ((delegate.`getKindSet$ui_release`() and 0x100) != 0) {
                                                if (++matches == 1) {
                                                    candidate = delegate
                                                } else {
                                                    // The stack is created only when a second matching
                                                    // delegate appears. A single match needs no
                                                    // allocation.
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<ChainNode>(16))
                                                    }
                                                    // The first match, held in candidate, is pushed
                                                    // alongside the second so both get visited.
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.`getChild$ui_release`()
                                        }
                                        // a single matching delegate is visited directly
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    candidate = NodeUtils.popOrNull(stack)
                                }
                            }
                            // Stop once no later node in the chain carries the bit.
                            if ((current.`getAggregateChildKindSet$ui_release`() and 0x100) == 0) {
                                break
                            }
                            current = current.`getChild$ui_release`()
                        }
                    }
                }
                node.positionDirty = false
                val children = node.children()
                val content = children.content
                val size = children.size
                for (index in 0 until size) {
                    dispatchOnPositioned(content[index] as UiNode)
                }
            }
        }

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
                val encoded = arrayOfNulls<ByteSequence>(strings.size)
                val buffer = ByteQueue()
                for (index in strings.indices) {
                    val input = strings[index]
                    val replacements = JsonEscapes.replacementChars
                    buffer.writeByte('"'.code)
                    val length = input.length
                    var last = 0
                    for (position in 0 until length) {
                        val ch = input[position]
                        val replacement: String
                        // ASCII characters without a table entry are copied as they are. Non-ASCII
                        // characters are escaped only for U+2028 and U+2029.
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
                        // Unescaped characters are copied as one range instead of one at a time.
                        if (last < position) {
                            buffer.writeUtf8Range(last, position, input)
                        }
                        buffer.writeUtf8(replacement)
                        last = position + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8Range(last, length, input)
                    }
                    buffer.writeByte('"'.code)
                    // This drops the opening quote. Each stored form starts at the string's
                    // content and ends with the closing quote, and the buffer is left empty for
                    // the next string.
                    buffer.readByte()
                    encoded[index] = buffer.readByteString(buffer.size)
                }
                return MixedHelper(strings.clone(), ByteStringSet.of(encoded), false)
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }

    fun computeCrossScore(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        val image = primary as BitGrid
        val blackCount = scanTransitionLine(fromX, fromY, toX, toY)

        // Mirror the line on the other side of the start point, clipped to the image
        var otherX = fromX - (toX - fromX)
        var otherY = 0
        val scaleX: Float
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
        // The y offset is shrunk by scaleX so the clipped line keeps its direction.
        val midY = (startY - (toY - fromY) * scaleX).toInt()
        val scaleY: Float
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
        // The start pixel is counted in both scans, hence the -1. A NaN from either scan makes the
        // result NaN.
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
        val attachInfos = secondary as LinkedHashMap<String, UseCaseAttachInfo>
        // Unknown use cases are ignored. No entry is added.
        if (!attachInfos.containsKey(useCaseName)) {
            return
        }
        val updatedUseCaseAttachInfo = UseCaseAttachInfo(sessionConfig, useCaseConfig, streamSpec, captureTypes)
        val oldUseCaseAttachInfo: UseCaseAttachInfo = attachInfos[useCaseName]!!
        // The active and attached flags carry over from the old entry, so an update never changes
        // attachment state.
        updatedUseCaseAttachInfo.active = oldUseCaseAttachInfo.active
        updatedUseCaseAttachInfo.attached = oldUseCaseAttachInfo.attached
        attachInfos[useCaseName] = updatedUseCaseAttachInfo
    }

    override fun get(): Any {
        val context: Context = ((primary as ModuleHolder).module as AppContextModule).context
        val dependency = (secondary as InstanceProvider).get()
        return ContextService(context, dependency as ServiceDependency)
    }

    override fun accept(value: Any?) {
        val screen = primary as ItemScreen
        val item = secondary as ScreenItem
        screen.openItem(item)
    }

    override fun areEqual(first: Any?, second: Any?): Boolean {
        val contentTypes = primary as ItemContentTypes
        return contentTypes.typeOf(first) == contentTypes.typeOf(second)
    }

    /**
     * Keeps at most 7 slots per content type and removes the rest from [slotIds].
     */
    override fun removeStaleEntries(slotIds: SlotIdSet) {
        val counts = secondary as ObjectCountMap
        // Counts are rebuilt from zero on every call, so limits never carry over between passes.
        counts.clear()

        val entries = slotIds.set as LinkedScatterSet
        val elements = entries.elements
        val links = entries.links

        var index = entries.head
        while (index != Int.MAX_VALUE) {
            // The next index sits in bits 31 to 61 of the link word. It is read before any
            // removal, so taking out the current slot does not cut the walk short.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val contentType = (primary as ItemContentTypes).typeOf(slotId)
            val found = counts.findKeyIndex(contentType)
            val count =
                if (found >= 0)
                    counts.values[found]
                else 0
            // Slots are counted in linked order from the head, so the first 7 of each content type
            // stay and the 8th and later are removed.
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                // The count is passed first and the content type second.
                counts.put(count + 1, contentType)
            }
            index = next
        }
    }

    fun estimateModuleSize(first: ScanPoint, second: ScanPoint): Float {
        val firstX = first.x.toInt()
        val firstY = first.y.toInt()
        val secondX = second.x.toInt()
        val secondY = second.y.toInt()
        val forward = computeCrossScore(firstX, firstY, secondX, secondY)
        val backward = computeCrossScore(second.x.toInt(), secondY, first.x.toInt(), firstY)
        // A single score is divided by 7. With both scores, the sum is divided by 14, which is
        // their mean divided by 7. If both are NaN, the result is NaN.
        return if (forward.isNaN()) {
            backward / 7.0f
        } else if (backward.isNaN()) {
            forward / 7.0f
        } else {
            (forward + backward) / 14.0f
        }
    }

    fun cancelScheduled() {
        val task = primary as ScheduledTask?
        if (task != null) {
            (task.cancelFlag as AtomicBoolean).set(true)
            (task.future as ScheduledFuture<*>).cancel(true)
        }
        // primary is cleared even when no task was set, so a repeated call does nothing.
        primary = null
    }

    fun release() {
        primary = null
        secondary = null
    }

    override fun g(n: n_2): AttributeBundle {
        // The entry is put into the result of copy(), not into the held bundle.
        val copy = (primary as AttributeBundle).copy()
        copy.put(secondary as String, n)
        return copy
    }

    @Suppress("UNCHECKED_CAST")
    fun createTracks(output: ExtractorSink, idGenerator: TrackIdSource) {
        val outputs = secondary as Array<TrackWriter?>
        for (index in outputs.indices) {
            idGenerator.generateNewId()
            idGenerator.ensureInitialized()
            val trackOutput = output.track(idGenerator.trackId, 3)
            val format = (primary as List<*>)[index] as MediaFormat
            val mimeType = format.sampleMimeType
            val isCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            // Only CEA-608 and CEA-708 caption formats are accepted.
            Conditions.checkArgument("Invalid closed caption MIME type provided: $mimeType", isCaption)
            var id = format.id
            // A format without an id takes the generator's format id.
            if (id == null) {
                idGenerator.ensureInitialized()
                id = idGenerator.formatId
            }
            val builder = MediaFormatBuilder()
            builder.id = id
            builder.sampleMimeType = MimeTypeUtils.normalize(mimeType)
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            trackOutput.format(MediaFormat(builder))
            outputs[index] = trackOutput
        }
    }

    @Throws(PatternNotFoundException::class)
    fun detectBarcode(moduleSize: Float, centerX: Int, centerY: Int, allowanceFactor: Float): AlignmentMark {
        val radius = (allowanceFactor * moduleSize).toInt()
        val left = max(0, centerX - radius)
        val image = primary as BitGrid
        val searchWidth = min(image.width - 1, centerX + radius) - left
        val minSize = 3.0f * moduleSize
        // The search window must span at least 3 module sizes. Example: moduleSize 4 and
        // allowanceFactor 5 give a radius of 20. With centerX 10 that is left 0 and width
        // min(width - 1, 30), which must be at least 12.
        if (searchWidth < minSize) throw PatternNotFoundException.getInstance()

        val top = max(0, centerY - radius)
        val searchHeight = min(image.height - 1, centerY + radius) - top
        if (searchHeight < minSize) throw PatternNotFoundException.getInstance()

        val grid = primary as BitGrid
        val finder = PatternFinder(grid, left, top, searchWidth, searchHeight, moduleSize, secondary as PointCallback)

        val startX = finder.startX
        val maxX = finder.width + startX
        val height = finder.height
        val middleY = height / 2 + finder.startY
        val counts = IntArray(3)
        // Scan rows alternating above and below the middle, looking for a black-white-black run
        for (yOffset in 0 until height) {
            // Rows are taken outward from the middle. Offsets 0, 1, 2, 3, 4 give rows middle, -1,
            // +1, -2, +2.
            val y = (if ((yOffset and 1) == 0) {
                (yOffset + 1) / 2
            } else {
                -((yOffset + 1) / 2)
            }) + middleY
            counts[0] = 0
            counts[1] = 0
            counts[2] = 0
            var x = startX
            // Leading unset pixels are skipped. counts[0] is therefore 0 for the first candidate
            // in each row.
            while (x < maxX && !grid.get(x, y)) {
                x++
            }
            // State 1 counts the set run into counts[1]. State 2 counts the unset run after it
            // into counts[2].
            var state = 0
            while (x < maxX) {
                if (grid.get(x, y)) {
                    if (state == 1) {
                        counts[1]++
                    } else if (state == 2) {
                        if (finder.matchesPattern(counts)) {
                            val mark = finder.checkCandidate(y, x, counts)
                            if (mark != null) {
                                return mark
                            }
                        }
                        // The trailing unset run becomes the leading one, and this pixel starts a
                        // new set run of length 1. Scanning then continues without going back.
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

            // A run that reaches the right edge is still checked, with maxX taken as its end.
            if (finder.matchesPattern(counts)) {
                val mark = finder.checkCandidate(y, maxX, counts)
                if (mark != null) {
                    return mark
                }
            }
        }
        // When no candidate was returned during the scan, the first entry kept in
        // finder.candidates is used.
        val candidates = finder.candidates
        if (candidates.isEmpty()) {
            throw PatternNotFoundException.getInstance()
        }
        return candidates[0] as AlignmentMark
    }

    @Suppress("UNCHECKED_CAST")
    fun getUseCaseAttachState(): SessionSetupBuilder {
        val res = SessionSetupBuilder()
        val list = ArrayList<String>()
        for (entry in (secondary as LinkedHashMap<String, UseCaseAttachInfo>).entries) {
            val value = entry.value
            if (value.active) {
                res.add(value.sessionConfig)
                list.add(entry.key)
            }
        }
        DebugLog.debug("UseCaseAttachState", "All use case: $list for camera: ${primary as String?}")
        return res
    }

    @Suppress("UNCHECKED_CAST")
    fun getActiveUseCases(): Collection<SessionSetup> {
        val useCases = ArrayList<SessionSetup>()
        for (entry in (secondary as LinkedHashMap<String, UseCaseAttachInfo>).entries) {
            if (entry.value.active) {
                useCases.add(entry.value.sessionConfig)
            }
        }
        // Callers get a read-only view of a list built on each call.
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

    override fun onFailure(call: Request2, e: IOException) {
        // Errors thrown by the callback are printed rather than propagated, unless throwIfFatal
        // rethrows them.
        try {
            (primary as CallCallback).onFailure(secondary as ServiceCall, e)
        } catch (failCall: Throwable) {
            CallUtils.throwIfFatal(failCall)
            failCall.printStackTrace()
        }
    }

    override fun onResponse(call: Request2, response: HttpResponse) {
        val callback = primary as CallCallback
        val caller = secondary as ServiceCall
        val parsed: NetworkResponse
        try {
            // A parse failure goes to onFailure and returns, so onResponse is never called for
            // that response.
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
        try {
            callback.onResponse(caller, parsed)
        } catch (failFail: Throwable) {
            CallUtils.throwIfFatal(failFail)
            failFail.printStackTrace()
        }
    }

    override fun onOptionSelected(option: ListOptionItem?) {
        // A null option matches only a benefit whose id is null.
        val benefit = (primary as List<*>)
            .find {
                it as FixedBenefitResponse
                it.id == option?.itemId
            } as FixedBenefitResponse?
        if (benefit != null) {
            val parent = secondary as FixedBenefitsSheet
            SelleMexDetailsSheet().apply {
                arguments = Bundle()
                    .also { b -> b.putSerializable("argSelleMexDetails", benefit) }
            }
                .show(parent.parentFragmentManager, "")
            parent.populateOptions()
        }
    }

    override fun onComplete(task: CompletedTask) {
        val tracker = primary as RequestTracker
        val source = secondary as TaskSource
        synchronized(tracker.lock) {
            // Removal is done under tracker.lock, the lock the tracker uses for pending.
            tracker.pending.remove(source)
        }
    }

    fun getString(name: String): String? {
        val packageName = secondary as String?
        val resources = primary as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        // getIdentifier returns 0 for an unknown name. That is mapped to null instead of letting
        // getString throw.
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    fun getValue(thisRef: g1_2, property: KProperty<*>): Any? {
        val key = getPropertyKey(thisRef, property)
        val handle = primary as w0_2
        val registry: h1_2 = handle.b
        // When the key is present, the stored value is returned even if it is null. secondary is
        // returned only for an absent key.
        if ((registry.b_2 as LinkedHashMap<*, *>).containsKey(key)) {
            return handle.a(key)
        }
        return secondary
    }

    @Suppress("UNCHECKED_CAST")
    fun isUseCaseActive(useCaseName: String): Boolean {
        val attachInfos = secondary as LinkedHashMap<String, UseCaseAttachInfo>
        // An unknown use case reports inactive instead of throwing.
        if (!attachInfos.containsKey(useCaseName)) {
            return false
        }
        return attachInfos[useCaseName]!!.active
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val listener = primary as InsetsPaddingListener
        val initial = secondary as ViewPadding
        // A fresh copy is made on each call, so the listener can change it without altering the
        // initial padding.
        val padding = ViewPadding()
        padding.left = initial.left
        padding.top = initial.top
        padding.right = initial.right
        padding.bottom = initial.bottom
        return listener.onInsets(view, insets, padding)
    }

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = secondary as CardView
        cardView.d.set(left, top, right, bottom)
        val contentPadding = cardView.c
        CardView.a(
            cardView,
            left + contentPadding.left,
            top + contentPadding.top,
            right + contentPadding.right,
            bottom + contentPadding.bottom,
        )
    }

    fun setValue(entity: Any?, property: KProperty<*>, value: Any?) {
        (primary as w0_2).b(value, getPropertyKey(entity, property))
    }

    /**
     * Walks the line with Bresenham's algorithm and returns the length of the first
     * black-white-black run, or NaN when none is found.
     */
    fun scanTransitionLine(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        // On a steep line the axes are swapped, so x is always the major axis and moves exactly
        // one pixel per step.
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
        var error = -dx / 2
        val xStep = if (startX < endX) 1 else -1
        val yStep = if (startY < endY) 1 else -1
        val limit = endX + xStep
        var y = startY
        var state = 0
        var x = startX
        while (x != limit) {
            val realX = if (steep) y else x
            val realY = if (steep) x else y
            // State 0 advances on the first unset pixel, state 1 on the next set pixel, and state
            // 2 returns at the unset pixel after that. So the result is the length of a
            // set-unset-set run measured from the start.
            if ((state == 1) == (primary as BitGrid).get(realX, realY)) {
                if (state == 2) {
                    return MathUtils.intDistance(x, y, startX, startY)
                }
                state++
            }
            error += dy
            if (error > 0) {
                // Stop once y has reached its end value rather than step past the end point.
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
