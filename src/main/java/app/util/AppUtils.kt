package app.util

import account.DeleteAccountUseCase
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.financial.filter.AnalyticsListener as FiltersListener
import app.financial.filter.GeneralFiltersBottomSheet
import app.koin.BaseFragment
import app.profile.ui.ConfirmationSheet
import cancel.CancelAction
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
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import contracts.Producer
import coroutine.ContextSelector
import coroutine.DispatcherKey
import coroutine.ElementContext
import crash.StackTraceTrimmer
import app.dispatch.Dispatcher
import dispatch.InlineDispatcher
import dvb.DvbCueParser
import filters.FiltersEvent as AllFilters
import flags.FlagSupplier
import format.MediaFormat
import kotlinx.coroutines.launch
import modules.VersionPolicy
import modules.Versions
import mp4.Mp4VttCueParser
import org.json.JSONObject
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

/**
 * Only get() reads kind; every other override behaves the same for any kind.
 */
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
     * owner and fragmentManager are not stored; this always yields kind 4, which get() handles in
     * its else branch.
     */
    constructor(owner: Owner, fragmentManager: FragmentManager) : this(4)

    fun newResultSheet(
        top: String?,
        confirmationSubtitle: String,
        action: String? = null,
        onConfirm: (() -> Unit)?,
        onCancel: CancelAction? = null,
    ): ConfirmationSheet {
        // The texts go into the arguments Bundle, while both callbacks are set only on this
        // instance.
        val bottomSheet = ConfirmationSheet()
        val data = Bundle()
        data.putString("argResultTitle", top)
        data.putString("argResultSubtitle", confirmationSubtitle)
        data.putString("argResultButtonAction", action)
        bottomSheet.arguments = data
        bottomSheet.onConfirm = onConfirm
        bottomSheet.onCancel = onCancel
        return bottomSheet
    }

    /**
     * Builds the classification once and keeps it in the shared static field, so later calls
     * return that same object.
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
        // The result type differs per kind: Boolean for 11, 12, 13, 20 and the default, Int for 14
        // and 17, Long for 15 and 16, nullable String for 18 and 19.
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
            // toInt keeps only the low 32 bits of the stored Long.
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
                // Any kind not listed above, including 4, reads this flag.
                m9_2.b.get()
                o9_2.a.a() as Boolean
            }
        }
    }

    /**
     * Identity mapping: a time of 1_500_000 us stays 1_500_000 us.
     */
    override fun map(timeUs: Long): Long {
        return timeUs
    }

    /**
     * A null or unlisted MIME type throws instead of returning a parser.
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

    @Suppress("UNCHECKED_CAST")
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Collapses directly repeating cycles of frames, such as deep recursion, keeping at most
        // ten consecutive copies of a cycle.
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
                // When a frame recurs, the span since its recorded index is a candidate cycle; it
                // counts only if the next length frames match it exactly.
                val length = index - previousIndex
                if (index + length <= elements.size) {
                    repeated = true
                    for (offset in 0 until length) {
                        if (elements[previousIndex + offset] != elements[index + offset]) {
                            repeated = false
                            break
                        }
                    }
                    // Example: a two-frame cycle A,B repeated 20 times keeps the first A,B plus
                    // nine copied repeats, so 20 of 40 frames remain.
                    if (repeated) {
                        // A repeated sequence is copied only while fewer than ten repeats were kept in a row
                        if (repeatCount < 10) {
                            System.arraycopy(elements, index, trimmed, size, length)
                            size += length
                            repeatCount++
                        }
                        // Copied or not, the whole repeat is consumed and scanning resumes after
                        // it.
                        lastIndex = index + length - 1
                    }
                }
            }
            // A non-repeating frame ends the run, so a later cycle counts from one again.
            if (!repeated) {
                trimmed[size] = element
                size++
                repeatCount = 1
            }
            // Only the frame starting a span is recorded; other frames of a consumed repeat keep
            // older indexes.
            lastIndexes[element] = index
            index = lastIndex + 1
        }
        val result = arrayOfNulls<StackTraceElement>(size)
        System.arraycopy(trimmed, 0, result, 0, size)
        // The cast holds because slots 0 until size were all filled; when nothing was dropped the
        // input array itself is returned.
        return if (size < elements.size) result as Array<StackTraceElement> else elements
    }

    /**
     * Keyed on the same MIME types as create; a null or unknown type throws.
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
     * An inline dispatcher is treated like no dispatcher, so both yield null.
     */
    override fun select(context: ElementContext): Any? {
        val dispatcher = context.get(DispatcherKey) as Dispatcher?
        if (dispatcher != null && dispatcher !is InlineDispatcher) {
            return dispatcher
        }
        return null
    }

    /**
     * Must list exactly the types create and getReplacementBehavior accept, or those calls throw
     * for a format reported as supported.
     */
    override fun supportsFormat(format: MediaFormat): Boolean {
        val mimeType = format.sampleMimeType
        return mimeType == "text/x-ssa" || mimeType == "text/vtt" ||
            mimeType == "application/x-mp4-vtt" || mimeType == "application/x-subrip" ||
            mimeType == "application/x-quicktime-tx3g" || mimeType == "application/pgs" ||
            mimeType == "application/dvbsubs" || mimeType == "application/ttml+xml"
    }

    override fun selectModule(context: Context, moduleId: String, versions: Versions): SelectionResult {
        val result = SelectionResult()
        result.localVersion = versions.getLocalVersion(context, moduleId)
        // The remote lookup passes true only when no local version exists.
        val remoteVersion = if (result.localVersion != 0) {
            versions.getRemoteVersion(context, moduleId, false)
        } else {
            versions.getRemoteVersion(context, moduleId, true)
        }
        result.remoteVersion = remoteVersion
        // Selection is 0 when neither side has a version, -1 when local is at least as new (local
        // 5, remote 5), and 1 when remote is newer (local 3, remote 5).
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
        return LinkedTreeMap<String, Any>(true)
    }

    companion object {

        @JvmStatic
        fun createErrorClassification(): FacebookRequestErrorClassification {
            // Each code maps to a null subcode set, the same shape parseErrorCodes stores for an
            // entry without subcodes.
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

        @JvmStatic
        fun newFilterSheet(filters: AllFilters?, listener: FiltersListener): GeneralFiltersBottomSheet {
            val bottomSheet = GeneralFiltersBottomSheet()
            bottomSheet.resultListener = listener
            val data = Bundle()
            // The title is an explicit null, and argSecondStep is never set here.
            data.putString("argTitle", null)
            data.putSerializable("argAllFilters", filters)
            bottomSheet.arguments = data
            return bottomSheet
        }

        @JvmStatic
        fun newFilterSecondStepSheet(title: String?, filters: AllFilters?, listener: FiltersListener?): GeneralFiltersBottomSheet {
            val bottomSheet = GeneralFiltersBottomSheet()
            bottomSheet.resultListener = listener
            val data = Bundle()
            data.putString("argTitle", title)
            data.putSerializable("argAllFilters", filters)
            // Only this factory sets argSecondStep; newFilterSheet leaves it absent.
            data.putBoolean("argSecondStep", true)
            bottomSheet.arguments = data
            return bottomSheet
        }

        @JvmStatic
        fun parseErrorCodes(json: JSONObject): HashMap<Int, Set<Int>?>? {
            val jSONArray = json.optJSONArray("items")
            // A missing or empty items array yields null rather than an empty map.
            if (jSONArray == null || jSONArray.length() == 0) {
                return null
            }
            val errorsMap = HashMap<Int, Set<Int>?>()
            for (i in 0 until jSONArray.length()) {
                // Non-object entries are skipped, as are entries whose code is missing or 0, since
                // optInt returns 0 for both.
                val jSONObject = jSONArray.optJSONObject(i) ?: continue
                val errorCode = jSONObject.optInt("code")
                if (errorCode == 0) continue
                val subErrorsArray = jSONObject.optJSONArray("subcodes")
                var set: HashSet<Int>? = null
                // Subcode 0 is dropped; if every subcode was 0 the set stays empty rather than
                // null.
                if (subErrorsArray != null && subErrorsArray.length() > 0) {
                    set = HashSet()
                    for (k in 0 until subErrorsArray.length()) {
                        val subCode = subErrorsArray.optInt(k)
                        if (subCode != 0) {
                            set.add(subCode)
                        }
                    }
                }
                // A code listed twice keeps only its last entry's subcodes.
                errorsMap[errorCode] = set
            }
            return errorsMap
        }

        @JvmStatic
        fun observeAccountDeleted(fragment: BaseFragment, useCase: DeleteAccountUseCase, onConfirm: (() -> Unit)?) {
            // Registered before the use case starts; with no activity nothing listens, yet the use
            // case still runs.
            fragment.activity?.supportFragmentManager?.setFragmentResultListener(
                "accountDeletedResult",
                fragment.viewLifecycleOwner,
            ) { _, _ ->
                onConfirm?.invoke()
            }

            // Running in the view lifecycle scope, the job is cancelled when the fragment's view
            // is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                useCase.execute(fragment)
            }
        }
    }
}
