package spans

import android.text.SpannableString
import android.text.Spanned

/** The text with each of [spans] (styles, colours) applied over its whole length. */
fun String.toSpan(spans: List<Any>): SpannableString {
    val spannable = SpannableString(this)
    for (span in spans) {
        spannable.setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
