package app.util6

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle

/**
 * Turns simple markup tags into spans: each `<tag>...</tag>` pair in the text loses its tags and
 * its content gets the span.
 */
object SpanUtils2 {

    /**
     * Tags match without regard to case. The first pair gets [span] itself; later pairs get a copy
     * of it (one span object can mark one range only). An opening tag without a closing one is left
     * as it is.
     */
    @JvmStatic
    fun applySpan(builder: SpannableStringBuilder, tag: String, span: Any) {
        val open = "<$tag>"
        val close = "</$tag>"
        var from = 0
        var first = true
        while (true) {
            val start = builder.indexOf(open, from, ignoreCase = true)
            if (start < 0) return
            val closeAt = builder.indexOf(close, start + open.length, ignoreCase = true)
            if (closeAt < 0) return
            builder.delete(closeAt, closeAt + close.length)
            builder.delete(start, start + open.length)
            val end = closeAt - open.length
            val what = if (first || span !is CharacterStyle) span else CharacterStyle.wrap(span)
            builder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            first = false
            from = end
        }
    }
}
