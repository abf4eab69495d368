/*
 * Keeps the shared lastText ending with the prefix string and calls onTextResult after each edit
 * with every prefix occurrence removed. beforeTextChanged marks edits that start inside the
 * trailing prefix so that afterTextChanged skips them.
 */
package ui.text2

import android.text.Editable
import android.text.TextWatcher
import app.pago.dispatch.SwitchableAction
import kotlin.jvm.internal.Ref

class PrefixTextWatcher(
    val skipNext: Ref.BooleanRef,
    val onChanged: SwitchableAction,
    val lastText: Ref.ObjectRef<String>,
    val prefix: String,
    val onTextResult: (String) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) =
        sequence?.let {
            // With text length 5 and a prefix length of 3, the threshold is 2, so an edit starting
            // at 3 or 4 sets skipNext.
            val startAfterFirst = (it.length - prefix.length)
            val inputLenGreaterZero = it.isNotEmpty()
            val cursorAtEnd = start > startAfterFirst
            if (inputLenGreaterZero && cursorAtEnd) skipNext.element = true
        } ?: Unit

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        val new = editable.toString()
        when {
            skipNext.element -> {
                skipNext.element = false
                onChanged()
            }
            // A shortening edit that removed the prefix calls onChanged without storing the new
            // text.
            lastText.element.length > 0 &&
                    new.length < lastText.element.length &&
                    !new.endsWith(prefix) -> onChanged()
            !new.endsWith(prefix) -> {
                // E.g. input "5" with prefix "%" stores "5%", so "5" is reported.
                this.lastText.element = "$new$prefix"
                onChanged()
            }
            else -> lastText.element = new
        }

        val newString = lastText.element.replace(prefix, "")
        onTextResult(newString)
    }
}
