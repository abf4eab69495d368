package app.util5

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A one-line text of the payment cells in a ui config label style, struck through if asked. */
@Composable
fun AppText(title: String, style: String, modifier: Modifier = Modifier, strikeThrough: Boolean = false) {
    if (strikeThrough) {
        val text = SpannableString(title)
        text.setSpan(StrikethroughSpan(), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        StyledText(text, style, modifier, isSpannable = true)
    } else {
        StyledText(title, style, modifier)
    }
}

/** An amount as the payment screens show it ("1,234.50 lei"). */
fun Double.format(): String = AmountFormatter.format(this)
