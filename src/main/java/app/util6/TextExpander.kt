/*
 * Shows long text cut to four lines followed by a localized toggle label that switches between
 * collapsed and expanded. setExpandableText measures the text with StaticLayout at the view's
 * inner width and searches for a cut point where the kept text plus the label still ends within
 * four lines. It renders the kept text as HTML and passes it to buildExpandableText. That method
 * appends an ellipsis when collapsed, a newline and the label, and covers the label with a
 * ToggleLinkSpan built from the view, the full text and the collapse state.
 */
package app.util6

import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.localization.LocalizedStrings
import app.profile.ui.ToggleLinkSpan
import com.upromania.galdenor.R
import kotlin.math.roundToInt

object TextExpander {
    @JvmStatic
    fun buildExpandableText(
        textView: TextView,
        fullText: String,
        truncated: Spanned,
        moreString: String?,
        isCollapsed: Boolean,
    ): Spannable {
        // The copy keeps truncated's spans while allowing appends; with a null moreString it is
        // returned unchanged.
        val truncatedBuilder = SpannableStringBuilder(truncated)
        val startPointer: Int

        if (moreString != null) {
            // end "..."
            if (isCollapsed) { // Only collapsed text ends with '...'
                truncatedBuilder.append("...")
            }

            // next line "\n more..." or "\n less"
            truncatedBuilder.append("\n").append(moreString)

            // The label was just appended, so its start is counted back from the end; e.g. length
            // 120 with a 4-character label gives a span from 116 to 120.
            startPointer = truncatedBuilder.length - moreString.length

            truncatedBuilder.setSpan(
                ToggleLinkSpan(isCollapsed, textView, fullText, textView.context),
                (startPointer),
                (startPointer + moreString.length),
                0
            )
        }
        return truncatedBuilder
    }

    @JvmStatic
    fun setExpandableText(textView: TextView, fullText: String, isCollapsed: Boolean) {
        val width = textView.width
        if (width <= 0) {
            // Not laid out yet: retry once the view has a width
            textView.post { setExpandableText(textView, fullText, isCollapsed) }
            return
        }
        textView.movementMethod = LinkMovementMethod.getInstance()
        // CRLF is normalised so each line break is one \n, which the index math and the later
        // newline-to-<br/> replacement rely on.
        var text = fullText.replace("\r\n", "\n")
        val alignment = Layout.Alignment.ALIGN_NORMAL
        // Uses the view's own paint, spacing and padding-reduced width, so its line breaks match
        // what the TextView would draw.
        val layout = StaticLayout(
            text,
            textView.paint,
            width - textView.paddingLeft - textView.paddingRight,
            alignment,
            textView.lineSpacingMultiplier,
            textView.lineSpacingExtra,
            textView.includeFontPadding
        )
        // Text of four lines or fewer, or empty text, skips to the plain rendering at the end,
        // without a toggle.
        if (layout.lineCount > 4 && text.isNotEmpty()) {
            // Offset just past the fourth line, the starting guess for the cut.
            val lineEnd = layout.getLineEnd(3)
            val toggleText = if (isCollapsed) {
                LocalizedStrings.translate(
                    textView.resources.getString(R.string.galdenor_pririno_benefit_voucher_details_more_details)
                )
            } else {
                LocalizedStrings.translate(
                    textView.resources.getString(R.string.galdenor_pririno_benefit_voucher_details_less_details)
                )
            }
            // Backs off by half the label length; e.g. lineEnd 200 with a 12-character label gives
            // 194.
            var cutIndex = lineEnd - toggleText.length / 2
            // A non-positive cut leaves no room for text plus label, so the whole text is shown
            // without a toggle.
            if (cutIndex <= 0) {
                val spanned = Html.fromHtml(text.replace("\n", "<br/>"), Html.FROM_HTML_MODE_COMPACT)
                textView.text = buildExpandableText(textView, fullText, spanned, null, isCollapsed)
                return
            }
            // The expanded state shows the full text with the label and needs no cutting.
            if (!isCollapsed) {
                val spanned = Html.fromHtml(text.replace("\n", "<br/>"), Html.FROM_HTML_MODE_COMPACT)
                textView.text = buildExpandableText(textView, fullText, spanned, toggleText, isCollapsed)
                return
            }
            // Hard line breaks on the fourth line would wrap before the cut point, so they are
            // checked for here.
            val fourthLine = text.substring(layout.getLineStart(3), layout.getLineEnd(3))
            if (fourthLine.contains("\n")) {
                // Line breaks on the fourth line are replaced with non-breaking spaces
                val spaceCount =
                    (layout.ellipsizedWidth / textView.paint.measureText("\u00a0")).roundToInt()
                val spaces = "\u00a0".repeat(spaceCount)
                // Shifts the cut by the net growth from replacing one \n with spaceCount spaces,
                // which is spaceCount - 1.
                cutIndex = spaces.length - 1 + cutIndex
                val before = text.take(layout.getLineStart(3))
                val line = text.substring(layout.getLineStart(3), layout.getLineEnd(3)).replace("\n", spaces)
                val after = text.substring(layout.getLineEnd(3))
                text = before + line + after
            }
            // The probe fits when the fourth line's end reaches the probe's length, meaning
            // nothing spills onto a fifth line.
            val probe = text.take(cutIndex) + toggleText
            val step: Int
            if (StaticLayout(
                    probe,
                    textView.paint,
                    width - textView.paddingLeft - textView.paddingRight,
                    alignment,
                    textView.lineSpacingMultiplier,
                    textView.lineSpacingExtra,
                    textView.includeFontPadding
                ).getLineEnd(3) >= probe.length
            ) {
                // If it fits, the search moves forward; the decrement makes the first loop pass
                // retest this same cut. If it does not fit, the search moves backward.
                cutIndex--
                step = 1
            } else {
                step = -1
            }
            var candidate: String
            var candidateLayout: Layout
            // Going backward, the loop stops at the first cut whose text plus label fits in four
            // lines; going forward, it stops at the first cut that no longer fits.
            do {
                cutIndex += step
                candidate = text.take(cutIndex) + toggleText
                candidateLayout = StaticLayout(
                    candidate,
                    textView.paint,
                    width - textView.paddingLeft - textView.paddingRight,
                    Layout.Alignment.ALIGN_NORMAL,
                    textView.lineSpacingMultiplier,
                    textView.lineSpacingExtra,
                    textView.includeFontPadding
                )
            } while (step < 0 && candidateLayout.getLineEnd(3) < candidate.length ||
                step > 0 && candidateLayout.getLineEnd(3) >= candidate.length
            )
            // The forward search overshoots by one, so cutIndex - 1 is the last fitting cut, while
            // the backward search already stops on a fitting one.
            val spanned = Html.fromHtml(
                text.take(if (step > 0) cutIndex - 1 else cutIndex).replace("\n", "<br/>"),
                Html.FROM_HTML_MODE_COMPACT
            )
            textView.text = buildExpandableText(textView, fullText, spanned, toggleText, isCollapsed)
            return
        }
        // Short or empty text gets no toggle; buildExpandableText then only copies the spans.
        val spanned = Html.fromHtml(text.replace("\n", "<br/>"), Html.FROM_HTML_MODE_COMPACT)
        textView.text = buildExpandableText(textView, fullText, spanned, null, isCollapsed)
    }
}
