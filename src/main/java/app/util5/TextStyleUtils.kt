/*
 * Stateless helpers that turn widget data into view styling: colour strings, corner
 * specifications, label markup into styled text, and corner settings applied to a rounded view. A
 * further helper hands a map to a callback in fixed-size chunks. The object holds no state, so its
 * functions can be called in any order.
 */
package app.util5

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import app.home.widget.WidgetLabel
import app.util6.SpanUtils2
import app.widget.model.WidgetCornersData
import com.jalvedex.ro.solde.ui.views.RoundedView
import androidx.collection.SimpleArrayMap
import java.util.regex.Pattern

object TextStyleUtils {
    @JvmStatic
    fun parseColor(value: String?): Int {
        // Null, empty or unparseable input all yield Color.TRANSPARENT, so callers never receive
        // an exception from a bad colour string.
        if (TextUtils.isEmpty(value)) return Color.TRANSPARENT
        return try {
            Color.parseColor(value)
        } catch (_: Exception) {
            Color.TRANSPARENT
        }
    }

    /**
     * Right corners take precedence when both flags are true. The one-sided specs pass 31 where
     * the all-corners spec passes null, and radius is passed through unchanged in every case.
     */
    @JvmStatic
    fun createCornerSpec(
        useRightCorners: Boolean,
        useLeftCorners: Boolean,
        radius: Float?
    ) : WidgetCornersData {
        //   tl,  tr, br,  bl
        return when {
            // right corners
            useRightCorners  -> WidgetCornersData(
                false, true, true, false,
                31,
                radius
            )
            // left corners
            useLeftCorners   -> WidgetCornersData(
                true, false, false, true,
                31,
                radius
            )
            // all corners
            else             -> WidgetCornersData(
                true, true, true, true,
                null,
                radius
            )
        }

    }

    @JvmStatic
    fun htmlToSpannable(label: WidgetLabel?): SpannableStringBuilder? {
        // Callers must handle null, which is returned for a missing label or for null or empty
        // text.
        if (label == null || label.text.isNullOrEmpty()) return null

        var html = label.text ?: ""
        val allowed = listOf("strong", "strike", "underline")

        // Filter out unsupported/unnecessary tags
        val tagPattern = Pattern.compile("</?([a-zA-Z0-9]+)(\\s+[^>]*)?>")
        // The pattern matches opening and closing tags with optional attributes, and group 1 is
        // the tag name (for "<b class=x>" it is "b"). Text with no tags skips the filter and is
        // used as is.
        var currentMatch = tagPattern.toRegex().find(html, 0)
        if (currentMatch != null) {
            val sb = StringBuilder(html.length)
            var lastEnd = 0

            do {
                val matchRange = currentMatch!!.range

                // 0) text before this tag
                sb.append(html, lastEnd, matchRange.first)

                // 1) check tag name
                val tag = currentMatch.groupValues[1].lowercase()
                val safeTag = (tag in allowed)
                sb.append(if (safeTag) currentMatch.value else "")

                // The loop moves lastEnd past the consumed tag and stops once it reaches the end
                // of the text or no further tag matches.
                lastEnd = matchRange.last + 1

                currentMatch = currentMatch.next()
            } while (lastEnd < html.length && currentMatch != null)
            // 2) Append any trailing text
            if (lastEnd < html.length) {
                sb.append(html, lastEnd, html.length)
            }
            html = sb.toString()
        }

        val spannable = SpannableStringBuilder(html)
        // Only the three tag names that survive the filter are passed to applySpan.
        SpanUtils2.applySpan(spannable, "strong", StyleSpan(Typeface.BOLD))
        SpanUtils2.applySpan(spannable, "strike", StrikethroughSpan())
        SpanUtils2.applySpan(spannable, "underline", UnderlineSpan())
        return SpannableStringBuilder(spannable)
    }


    @JvmStatic
    fun processInBatches(
        map: SimpleArrayMap<String, String?>,
        isSuggestions: Boolean,
        process: (SimpleArrayMap<String, String?>) -> Unit
    ) {
        // For example, 2500 entries produce process calls with 999, 999 and 502 entries. An empty
        // map never calls process.
        val batchSize = 999
        // The same map instance is reused and cleared after each call, so process must not keep a
        // reference to it.
        val batchMap = SimpleArrayMap<String, String?>(batchSize)
        var count = 0

        for (index in 0 until map.size()) {
            // Suggestions send their stored values. Otherwise only the keys are sent, with null
            // values for process to fill.
            if (isSuggestions) batchMap.put(map.keyAt(index), map.valueAt(index)) else batchMap.put(map.keyAt(index), null)
            count++
            if (count == batchSize) {
                process(batchMap)
                if (!isSuggestions) {
                    // copy the values filled in by process back into the source map
                    for (batchIndex in 0 until batchMap.size()) {
                        // Putting an existing key replaces its value, so each filled-in result
                        // overwrites the null placeholder in the source map.
                        map.put(batchMap.keyAt(batchIndex), batchMap.valueAt(batchIndex))
                    }
                }
                batchMap.clear()
                count = 0
            }
        }

        if (count > 0) {
            process(batchMap)
            if (!isSuggestions) {
                // copy the values of the last batch back into the source map
                for (batchIndex in 0 until batchMap.size()) {
                    map.put(batchMap.keyAt(batchIndex), batchMap.valueAt(batchIndex))
                }
            }
        }
    }


    @JvmStatic
    fun RoundedView.applyRoundedStyle(style: WidgetCornersData) {
        with(style) {
            val bl = isBottomLeftCornerRounded
            val bra = isBottomRightCornerRounded
            val tl = isTopLeftCornerRounded
            val tr = isTopRightCornerRounded

            // A percentage in 0..100 switches the view to ratio-based corners; otherwise the fixed radius is used
            val threshold = 100
            // Here cornerRadiusPercentage and cornerRadius refer to the style, while the other
            // corner properties belong to the view. A percentage such as 31 gives radiusRatio 0.31
            // with a fixed cornerRadius of 0. The early return means the style's cornerRadius is
            // ignored on this path.
            if (cornerRadiusPercentage != null && cornerRadiusPercentage in 0..threshold) {
                val radiusPercentage = cornerRadiusPercentage
                // The old autoRadius value is captured before it is set, so the change check still
                // detects a switch from fixed-radius mode.
                val wasAutoRadius = autoRadius
                autoRadius = true

                val changed =
                    roundTopLeft != tl || roundTopRight != tr || roundBottomLeft != bl || roundBottomRight != bra ||
                        !wasAutoRadius || radiusRatio != radiusPercentage.toFloat() * 0.01f ||
                        this@applyRoundedStyle.cornerRadius != 0f

                // View properties are rewritten and redrawn only when a corner flag, the ratio or the fixed radius differs.
                if (changed) {
                    roundTopLeft = tl
                    roundTopRight = tr
                    roundBottomLeft = bl
                    roundBottomRight = bra

                    val calculatedRatio =
                        if (radiusPercentage in 0..100) radiusPercentage.toFloat() * 0.01f else 0.4f
                    radiusRatio = calculatedRatio
                    this@applyRoundedStyle.cornerRadius = 0f
                    invalidate()
                }
                return
            }

            // Each rounded corner gets r and the others get 0. For example, a left-corners spec
            // with radius 8 calls setCornerRadii(8, 0, 8, 0) in the order tl, tr, bl, br. A null
            // radius squares all four corners.
            if (cornerRadius != null) {
                val r = cornerRadius
                val tlr = if (tl) r else 0f
                val trr = if (tr) r else 0f
                val bll = if (bl) r else 0f
                val brr = if (bra) r else 0f
                setCornerRadii(tlr, trr, bll, brr)
            } else {
                setCornerRadii(0f, 0f, 0f, 0f)
            }
        }
    }
}
