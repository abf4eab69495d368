/*
 * Gathers several unrelated interface implementations in one class, with kind choosing which
 * source flagValue reads, and adds static factories for fragments, log bundles and a styled
 * instance. The media interfaces support no format and give out NoOpTrackOutput tracks. In the
 * companion, customDimension reads padding, colors and resources from a style, checks the insets
 * and returns an instance of kind 5. The instance log methods print to standard output, while the
 * companion's logMessage and logError only pass through AppDatabase.lock.
 */
package ui.misc

import account.partners.AccountPartnerSettingsFragment
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import app.partners.AccountPartnerSettings
import app.pago.core.config.DalraLixManager
import app.profile.ui.ErrorSheet
import app.util5.AttrResources
import app.util5.Checks
import app.events.bridge.BenefitOptionSelectorBinding
import app.events.bridge.AbstractImmutableList
import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.b9_2
import com.google.android.gms.internal.measurement.j7_2
import com.google.android.gms.internal.measurement.k7_2
import com.google.android.gms.internal.measurement.l7_2
import com.google.android.gms.internal.measurement.m7_2
import com.google.android.gms.internal.measurement.m9_2
import com.google.android.gms.internal.measurement.o9_2
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.internal.measurement.r7_2
import com.google.android.gms.internal.measurement.y6_2
import com.google.android.gms.internal.measurement.z8_2
import diagnostics.ContextKeyType
import flags.FlagProvider
import java.security.MessageDigest
import java.util.logging.Level
import app.image.KeyUpdater
import logging.AppDatabase
import logging.LogCategory
import login.AuthLogger
import media.common.Format
import media.decoder.SubtitleDecoderFactory
import media.extractor.ExtractorOutput
import media.extractor.NoOpTrackOutput
import media.extractor.SeekMap
import media.extractor.TrackOutput
import media.text.SubtitleDecoder
import media.text.SubtitleParserFactory
import payments.PaymentEntitySelectedListener
import redaction.AppInfo
import review.ReviewPromptBindingBase
import styles.Styleables

/**
 * kind is read only by flagValue, where 11 to 20 each pick one source and every other value,
 * including the 5 set by customDimension, falls to the else branch.
 */
class SharedHelper(val kind: Int) : ContextKeyType, PaymentEntitySelectedListener,
    SubtitleParserFactory, ExtractorOutput, FlagProvider, SubtitleDecoderFactory,
    ReviewPromptBindingBase, KeyUpdater {
    override fun update(bytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    /**
     * The inner synchronized(this) re-enters the lock already held on this, which the JVM allows,
     * and AppDatabase.lock is taken and released before the entry is written.
     */
    fun clearAccessToken(accessToken: String) {
        synchronized(this) {
            synchronized(AppDatabase.lock) {
            }
            synchronized(this) {
                // Maps the given token to a fixed marker in AppInfo.replacements, and calling
                // again with the same token overwrites the same entry.
                AppInfo.replacements[accessToken] = "ACCESS_TOKEN_REMOVED"
            }
        }
    }

    /**
     * Each branch casts what its source returns, so a source of another type throws
     * ClassCastException, and the result type varies with kind: Boolean, Int, Long, Double or
     * nullable String.
     */
    override val flagValue: Any?
        get() = when (kind) {
            11 -> {k7_2.b.get()
                m7_2.a.a() as Boolean}
            12 -> {p7_2.b.get()
                r7_2.b.a() as Boolean}
            13 -> {
                j7_2.b.get()
                l7_2.a.a() as Boolean
            }
            // toInt keeps only the low 32 bits of the Long, so 4294967297L becomes 1 and
            // 2147483648L becomes -2147483648.
            14 -> {y6_2.b.get()
                (a7_2.p.a() as Long).toInt()
            }
            15 -> {y6_2.b.get()
                a7_2.h.a() as Long}
            16 -> {y6_2.b.get()
                (a7_2.r.a() as Long).toInt()
            }
            17 -> {
                z8_2.b.get()
                b9_2.c.a() as Double
            }
            18 -> {y6_2.b.get()
                a7_2.I.a() as String?}
            19 -> {
                y6_2.b.get()
                (a7_2.t.a() as Long).toInt()
            }
            20 -> {
                y6_2.b.get()
                (a7_2.R.a() as Long).toInt()
            }
            else -> {
                m9_2.b.get()
                o9_2.e.a() as Boolean
            }
        }

    override fun onDataReady(seekMap: SeekMap) {
    }

    /**
     * No format is reported as supported, which matches createSubtitleParser below always
     * throwing.
     */
    override fun supportsFormat(format: Format): Boolean {
        return false
    }

    override fun getSupportLevel(format: Format): Int {
        return 1
    }

    override fun createSubtitleParser(format: Format): SubtitleDecoder {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    /**
     * Returns a new NoOpTrackOutput for any trackId and trackType.
     */
    override fun createTrack(trackId: Int, trackType: Int): TrackOutput {
        return NoOpTrackOutput()
    }

    override fun reset() {

    }
    /**
     * Output takes the form "[level] message", so Level.INFO and "ready" print "[INFO] ready".
     */
    override fun logInfo(level:Level,message:String){
        println("[$level] $message")
    }
    /**
     * The stack trace also goes to System.out rather than System.err, so it stays in order with
     * the message.
     */
    override fun logError(level:Level,message:String,exception:Throwable){
        println("[$level] $message")
        exception.printStackTrace(System.out)
    }


    companion object {

        @JvmStatic
        fun newPartnerFragment(partnerItem: AccountPartnerSettings, dismissAfterConsentSave: Boolean): AccountPartnerSettingsFragment {
            val fragment = AccountPartnerSettingsFragment()
            val args = Bundle()
            args.putSerializable("argPartnerItem", partnerItem)
            args.putBoolean("argDismissAfterConsentSave", dismissAfterConsentSave)
            fragment.setArguments(args)
            return fragment
        }

        @JvmStatic
        fun newErrorSheet(errorTitle: String, errorSubtitle: String): ErrorSheet {
            val resultsOfErrorSheet = ErrorSheet()
            resultsOfErrorSheet.setArguments(
                Bundle().apply {
                    putString(
                        "argResultTitle",
                        errorTitle
                    )
                    putString(
                        "argResultSubtitle",
                        errorSubtitle
                    )
                }
            )
            return resultsOfErrorSheet
        }

        @JvmStatic
        fun logInfo(
            behavior: LogCategory,
            tag: String,
            string: String
        ) {
            logMessage(behavior, tag, string)
        }

        @JvmStatic
        fun logError(behavior: LogCategory, tag: String, format: String, vararg args: Any?) {
            synchronized(AppDatabase.lock) {
            }
        }

        @JvmStatic
        fun logMessage(behavior: LogCategory, tag: String, string: String) {
            synchronized(AppDatabase.lock) {
            }
        }

        @JvmStatic
        fun createLogBundle(str: String): Bundle {
            AuthLogger.code
            val bundle = Bundle()
            bundle.putLong(
                "1_timestamp_ms",
                System.currentTimeMillis()
            )
            bundle.putString(
                "0_auth_logger_id",
                str
            )
            bundle.putString(
                "3_method",
                ""
            )
            bundle.putString(
                "2_result",
                ""
            )
            bundle.putString(
                "5_error_message",
                ""
            )
            bundle.putString(
                "4_error_code",
                ""
            )
            bundle.putString(
                "6_extras",
                ""
            )
            return bundle
        }

        @JvmStatic
        fun customDimension(context: Context, attrs: Int): SharedHelper {
            // Rejects attrs of 0 through Checks.checkArgument before any attribute is read.
            Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", attrs != 0)
            val rect: Rect
            val obtainStyledAttributes = context.obtainStyledAttributes(
                attrs,
                Styleables.calendarItem
            )
            // The padding indices are not in edge order: left is index 0, right 1, top 2 and
            // bottom 3, and each defaults to 0 px when unset.
            val paddingLeft =
                obtainStyledAttributes.getDimensionPixelOffset(
                    0,
                    0
                )
            val paddingTop =
                obtainStyledAttributes.getDimensionPixelOffset(
                    2,
                    0
                )
            val paddingRight =
                obtainStyledAttributes.getDimensionPixelOffset(
                    1,
                    0
                )
            val paddingBottom =
                obtainStyledAttributes.getDimensionPixelOffset(
                    3,
                    0
                )
            // Rect takes left, top, right and bottom, so the four values are put back into edge
            // order here.
            rect = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
            // Indices 4, 9 and 7 are read as color state lists, 8 as a pixel size, and 5 and 6 as
            // resource ids passed to AbstractImmutableList.create.
            AttrResources.getColorStateList(
                context,
                obtainStyledAttributes,
                4
            )
            AttrResources.getColorStateList(
                context,
                obtainStyledAttributes,
                9
            )
            AttrResources.getColorStateList(
                context,
                obtainStyledAttributes,
                7
            )
            obtainStyledAttributes.getDimensionPixelSize(
                8,
                0
            )
            AbstractImmutableList.create(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), BenefitOptionSelectorBinding(0)).build()
            // Recycling must come after the last read from obtainStyledAttributes, because a
            // recycled TypedArray can no longer be used.
            obtainStyledAttributes.recycle()
            val helper = SharedHelper(5)
            // The insets are checked from rect after the array is recycled, so each edge is
            // validated from the stored ints.
            Checks.checkInset(rect.left)
            Checks.checkInset(rect.top)
            Checks.checkInset(rect.right)
            Checks.checkInset(rect.bottom)
            return helper
        }
    }
}
