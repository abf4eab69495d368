/*
 * AppUtils fulfils several single-method contracts in one class, and `kind` changes behaviour only
 * in `get`, where it picks which measurement flag to read. The subtitle methods `create`,
 * `getReplacementBehavior` and `supportsFormat` each branch on the same eight MIME types, so a
 * type added to one must be added to the others. `trim` shortens stack traces by collapsing
 * repeated runs of frames. `selectModule` compares a local and a remote module version, and
 * `construct` hands out a fresh Gson map. `getDefaultErrorClassification` builds the companion's
 * error classification on first call and returns that stored instance afterwards.
 */
package app.util

/*
 * Not built: the parts of the merged AppUtils that no code of the app constructs or calls, moved
 * here verbatim from app/util/AppUtils.kt. Each implements a library-internal contract that the
 * library builds itself (Play services measurement flag suppliers over its private flag classes,
 * media3's default subtitle parser factory, Crashlytics' stack-trace trimmer, Gson's map
 * constructor, Dynamite's module version policy, a coroutine dispatcher selector) or belongs to the
 * Facebook SDK, which is not in the build; the interfaces and classes named are declared nowhere.
 */

import com.facebook.internal.FacebookRequestErrorClassification
import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.f9_2
import com.google.android.gms.internal.measurement.h9_2
import com.google.android.gms.internal.measurement.j7_2
import com.google.android.gms.internal.measurement.l7_2
import com.google.android.gms.internal.measurement.l9_2
import com.google.android.gms.internal.measurement.m9_2
import com.google.android.gms.internal.measurement.n9_2
import com.google.android.gms.internal.measurement.o9_2
import com.google.android.gms.internal.measurement.r9_2
import com.google.android.gms.internal.measurement.t9_2
import com.google.android.gms.internal.measurement.y6_2
import contracts.Producer
import coroutine.ContextSelector
import coroutine.DispatcherKey
import coroutine.ElementContext
import crash.StackTraceTrimmer
import app.dispatch.Dispatcher
import dispatch.InlineDispatcher
import dvb.DvbCueParser
import flags.FlagSupplier
import format.MediaFormat
import modules.VersionPolicy
import modules.Versions
import mp4.Mp4VttCueParser
import parsers.Owner
import parsers.PgsCueParser
import parsers.VttCueParser
import selection.SelectionResult
import ssa.SsaCueParser
import subrip.SubripCueParser
import subtitle.CueParser
import subtitle.CueParserFactory
import timing.TimeMapper
import ttml.TtmlCueParser
import tx3g.Tx3gCueParser
import android.content.Context
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor

class AppUtils(@JvmField val kind: Int) :
    FlagSupplier,
    CueParserFactory,
    StackTraceTrimmer,
    ObjectConstructor<Any>,
    TimeMapper,
    Producer,
    ContextSelector,
    VersionPolicy {

    /**
     * The owner and fragment manager are ignored; kind is fixed at 4, which `get` serves through
     * its else branch because only 11 to 20 have their own cases.
     */
    constructor(owner: Owner, fragmentManager: FragmentManager) : this(4)

    /**
     * Builds the classification only while the static field is null, so every later call returns
     * the same object; the cast relies on the assignment just above.
     */
    @Synchronized
    fun getDefaultErrorClassification(): FacebookRequestErrorClassification {
        if (FacebookRequestErrorClassification.defaultErrorClassification == null) {
            FacebookRequestErrorClassification.defaultErrorClassification = createErrorClassification()
        }
        return FacebookRequestErrorClassification.defaultErrorClassification as FacebookRequestErrorClassification
    }

    // Reads the measurement flag selected by kind
    override fun get(): Any? {
        // Each branch first calls `get()` on one holder and discards the result, then reads a flag
        // and casts it; kinds 14 and 17 narrow a Long to Int, and any kind outside 11 to 20 reads
        // the else flag.
        return when (kind) {
            11 -> {
                f9_2.b.get()
                h9_2.h.a() as Boolean
            }
            12 -> {
                l9_2.b.get()
                n9_2.a.a() as Boolean
            }
            13 -> {
                j7_2.b.get()
                l7_2.b.a() as Boolean
            }
            14 -> {
                y6_2.b.get()
                (a7_2.W.a() as Long).toInt()
            }
            15 -> {
                y6_2.b.get()
                a7_2.x.a() as Long
            }
            16 -> {
                y6_2.b.get()
                a7_2.X.a() as Long
            }
            17 -> {
                y6_2.b.get()
                (a7_2.q.a() as Long).toInt()
            }
            18 -> {
                y6_2.b.get()
                a7_2.K.a() as String?
            }
            19 -> {
                y6_2.b.get()
                a7_2.f.a() as String?
            }
            20 -> {
                r9_2.b.get()
                t9_2.a.a() as Boolean
            }
            else -> {
                m9_2.b.get()
                o9_2.a.a() as Boolean
            }
        }
    }

    /**
     * Times pass through unchanged: 5_000 maps to 5_000.
     */
    override fun map(timeUs: Long): Long {
        return timeUs
    }

    /**
     * DVB, tx3g and SSA parsers receive the format's initialization data; a null or unlisted type
     * throws, and a null type prints as "null" in the message.
     */
    override fun create(format: MediaFormat): CueParser {
        val mimeType = format.sampleMimeType
        val initializationData = format.initializationData
        if (mimeType != null) {
            when (mimeType) {
                "application/dvbsubs" -> return DvbCueParser(initializationData)
                "application/pgs" -> return PgsCueParser(3)
                "application/x-mp4-vtt" -> return Mp4VttCueParser(16)
                "text/vtt" -> return VttCueParser(13)
                "application/x-quicktime-tx3g" -> return Tx3gCueParser(initializationData)
                "text/x-ssa" -> return SsaCueParser(initializationData)
                "application/x-subrip" -> return SubripCueParser()
                "application/ttml+xml" -> return TtmlCueParser()
            }
        }
        throw IllegalArgumentException("Unsupported MIME type: $mimeType")
    }

    /**
     * Example: eleven back-to-back copies of [A, B] (22 frames) come out as ten copies (20
     * frames): the first pair is kept frame by frame, nine repeats are copied while repeatCount
     * climbs from 1 to 10, and the eleventh repeat is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the index where it last started a step of the loop, whether a single
        // frame or a repeated run.
        val lastIndexes = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var size = 0
        var repeatCount = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previousIndex = lastIndexes[element]
            var lastIndex = index
            var repeated = false
            if (previousIndex != null) {
                val length = index - previousIndex
                // The candidate run is the frames from the earlier occurrence up to here; it is
                // compared only when a whole second copy fits inside the array.
                if (index + length <= elements.size) {
                    repeated = true
                    for (offset in 0 until length) {
                        if (elements[previousIndex + offset] != elements[index + offset]) {
                            repeated = false
                            break
                        }
                    }
                    if (repeated) {
                        // A repeated sequence is copied only while fewer than ten repeats were kept in a row
                        if (repeatCount < 10) {
                            System.arraycopy(elements, index, trimmed, size, length)
                            size += length
                            repeatCount++
                        }
                        // The loop jumps past the run whether it was copied or dropped, so a
                        // dropped run leaves no frames behind.
                        lastIndex = index + length - 1
                    }
                }
            }
            // A frame that starts no repeat resets the count, so a later separate run again keeps
            // up to ten copies.
            if (!repeated) {
                trimmed[size] = element
                size++
                repeatCount = 1
            }
            lastIndexes[element] = index
            index = lastIndex + 1
        }
        val result = arrayOfNulls<StackTraceElement>(size)
        System.arraycopy(trimmed, 0, result, 0, size)
        // When nothing was dropped, the input array itself is returned rather than the copy.
        return if (size < elements.size) result as Array<StackTraceElement> else elements
    }

    /**
     * Same eight types as `create`: DVB, PGS, MP4 VTT and tx3g give 2; text VTT, SSA, SubRip and
     * TTML give 1; any other type, or null, throws.
     */
    override fun getReplacementBehavior(format: MediaFormat): Int {
        val mimeType = format.sampleMimeType
        if (mimeType != null) {
            when (mimeType) {
                "application/dvbsubs", "application/pgs", "application/x-mp4-vtt" -> return 2
                "text/vtt" -> return 1
                "application/x-quicktime-tx3g" -> return 2
                "text/x-ssa", "application/x-subrip", "application/ttml+xml" -> return 1
            }
        }
        throw IllegalArgumentException("Unsupported MIME type: $mimeType")
    }

    /**
     * Returns the context's dispatcher unless it is absent or an InlineDispatcher, in which case
     * null tells the caller no dispatcher was chosen.
     */
    override fun select(context: ElementContext): Any? {
        val dispatcher = context.get(DispatcherKey) as Dispatcher?
        if (dispatcher != null && dispatcher !is InlineDispatcher) {
            return dispatcher
        }
        return null
    }

    /**
     * Accepts exactly the types `create` can build, but a null or unknown type gives false instead
     * of throwing.
     */
    override fun supportsFormat(format: MediaFormat): Boolean {
        val mimeType = format.sampleMimeType
        return mimeType == "text/x-ssa" || mimeType == "text/vtt" ||
            mimeType == "application/x-mp4-vtt" || mimeType == "application/x-subrip" ||
            mimeType == "application/x-quicktime-tx3g" || mimeType == "application/pgs" ||
            mimeType == "application/dvbsubs" || mimeType == "application/ttml+xml"
    }

    /**
     * The remote lookup gets true only when no local version exists (0). Examples: local 3, remote
     * 5 gives selection 1; local 5, remote 5 gives -1; both 0 gives 0.
     */
    override fun selectModule(context: Context, moduleId: String, versions: Versions): SelectionResult {
        val result = SelectionResult()
        result.localVersion = versions.getLocalVersion(context, moduleId)
        val remoteVersion = if (result.localVersion != 0) {
            versions.getRemoteVersion(context, moduleId, false)
        } else {
            versions.getRemoteVersion(context, moduleId, true)
        }
        result.remoteVersion = remoteVersion
        if (result.localVersion == 0 && remoteVersion == 0) {
            result.selection = 0
        } else if (result.localVersion >= remoteVersion) {
            result.selection = -1
        } else {
            result.selection = 1
        }
        return result
    }

    override fun construct(): Any {
        // Each call returns a new, empty, insertion-ordered map with String keys.
        return LinkedTreeMap<String, Any>(true)
    }


    companion object {

        @JvmStatic
        fun createErrorClassification(): FacebookRequestErrorClassification {
            // Each code maps to a null set; the two maps go in as the constructor's second and
            // third arguments, with the other four arguments null.
            val errorCodes = hashMapOf<Int, Set<Int>?>(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null,
            )
            val recoveryCodes = hashMapOf<Int, Set<Int>?>(
                102 to null,
                190 to null,
                412 to null,
            )
            return FacebookRequestErrorClassification(null, errorCodes, recoveryCodes, null, null, null)
        }
    }
}
