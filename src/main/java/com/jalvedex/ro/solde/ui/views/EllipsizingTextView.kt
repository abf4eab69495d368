/*
 * Keeps the whole text aside and, at the first layout after a change of text, size, line limit or
 * ellipsize setting, shows either that text or a shortened form built by EllipsizingTransformation
 * in the chosen mode. The applying flag marks the view's own setText calls, so onTextChanged never
 * mistakes the shortened text for new full text.
 */
package com.jalvedex.ro.solde.ui.views

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.galdenor.sheet.EllipsizingTransformation
import java.util.regex.Pattern

/**
 * Text view that shortens a text longer than its maxLines at the end, the middle or the start (as
 * its ellipsize setting says), cutting between words and adding the ellipsis.
 */
class EllipsizingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Shadows the TextView limit, because getMaxLines is overridden to return this value;
     * Int.MAX_VALUE means no limit and turns shortening off.
     */
    @JvmField
    var maxLines: Int = Int.MAX_VALUE

    @JvmField
    val ellipsis: SpannableString = SpannableString("\u2026")

    // Punctuation and spaces at the end of the kept text, dropped before the ellipsis.
    @JvmField
    val trailingPattern: Pattern = Pattern.compile("[\\s.,;:!?\u2026]+$")

    /**
     * The text as set by callers; the displayed text may be a shortened copy of it.
     */
    private var fullText: CharSequence = ""
    private var mode = MODE_END
    /**
     * True only while onLayout calls setText with the shortened text.
     */
    private var applying = false
    /**
     * Set by every change that can alter the result and cleared by the layout that acts on it, so
     * shortening runs once per change.
     */
    private var needsEllipsize = false

    /**
     * Kotlin property initializers run after the TextView constructor, so the limit, text and
     * ellipsize values set there are read back from the superclass here.
     */
    init {
        maxLines = super.getMaxLines()
        fullText = text ?: ""
        setEllipsizeMode(super.getEllipsize())
        // Clears the platform ellipsizing so only this view shortens the text.
        super.setEllipsize(null)
    }

    override fun setMaxLines(maxLines: Int) {
        super.setMaxLines(maxLines)
        this.maxLines = maxLines
        needsEllipsize = true
    }

    override fun getMaxLines(): Int = maxLines

    override fun setEllipsize(where: TextUtils.TruncateAt?) {
        super.setEllipsize(where)
        setEllipsizeMode(where)
        needsEllipsize = true
    }

    /**
     * Any value other than MIDDLE or START, null included, shortens at the end.
     */
    private fun setEllipsizeMode(where: TextUtils.TruncateAt?) {
        mode = when (where) {
            TextUtils.TruncateAt.MIDDLE -> MODE_MIDDLE
            TextUtils.TruncateAt.START -> MODE_START
            else -> MODE_END
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Without this check, the view's own setText would replace fullText with the shortened
        // text, and later layouts would shorten an already shortened string.
        if (!applying) {
            fullText = text ?: ""
            needsEllipsize = true
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        needsEllipsize = true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A width of 0 means the view is not measured yet, so the flag stays set until a layout
        // with real width.
        if (needsEllipsize && width > 0) {
            needsEllipsize = false
            val transformation = EllipsizingTransformation(this, mode)
            // The full text is kept when there is no line limit, when there is nothing to shorten,
            // or when G returns true; otherwise the result of q is shown.
            val shown = if (maxLines == Int.MAX_VALUE || fullText.isEmpty() || transformation.G(fullText)) {
                fullText
            } else {
                transformation.q(fullText)
            }
            // Comparing strings skips setText when nothing changed, so an unchanged result causes
            // no extra text change or relayout.
            if (shown.toString() != text?.toString()) {
                // The finally block clears the flag even if setText throws, so later caller
                // changes are not ignored.
                applying = true
                try {
                    setText(shown)
                } finally {
                    applying = false
                }
            }
        }
    }

    private companion object {
        const val MODE_END = 0
        const val MODE_MIDDLE = 1
        const val MODE_START = 2
    }
}
