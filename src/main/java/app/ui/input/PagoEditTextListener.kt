/*
 * The kind picks the action taken on a PagoEditText. Kinds 0 and 1 show the value as helper text,
 * and 2 sets it as text. Kind 3 refreshes helper text unless the field is composable. Any other
 * kind passes the text to the after-text-changed listener.
 */
package app.ui.input

import android.text.Editable
import android.util.Log
import app.pago.ui.components.PagoEditText

class PagoEditTextListener(
  private val editText: PagoEditText,
  private val kind: Int,
) : (Any?) -> Unit {

  /**
   * Except for kind 4, value must be a String or the cast throws.
   */
  override fun invoke(value: Any?) {
    with(editText) {
      when (kind) {
        0 -> {
          val newText = value as String
          helperText = newText
          inputDelegate.showHelperText(binding, this, newText)
        }
        1 -> {
          val newText = value as String
          helperText = newText
          inputDelegate.showHelperText(binding, this, newText)
        }
        2 -> {
          val newText = value as String
          setText(newText)
        }
        3 -> {
          val newText = value as String
          Log.e("UI - PagoEditText", "hide error before text changed")
          if (!composable) refreshHelperText()
        }
        4 -> {
          // A null Editable reaches the listener as the string "null", because toString on a null
          // receiver gives that.
          val s = value as Editable?
          getAfterTextChangedListener()?.invoke(s.toString())
        }
        5 -> {
          val s = value as String
          getAfterTextChangedListener()?.invoke(s)
        }
        else -> {
          val s = value as String
          getAfterTextChangedListener()?.invoke(s)
        }
      }
    }
  }
}
