/*
 * Wraps an inner centred-drawable button from a binding and forwards text, clicks and the click
 * listener to it. The enabled flag is kept as the inner button's tag string. binding is lateinit
 * and must be set before any of these calls.
 */
package app.ui.input

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.pago.ui.components.base.PagoCentredDrawableButton
import app.ui.bindings.ActiveButtonBinding
import app.util6.CrowdinStrings

class PagoButtonView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {

  lateinit var binding: ActiveButtonBinding

  private var text: String? = null

  fun setText(text: String) {
    (binding.activeButton as PagoCentredDrawableButton).setText(text)
    this.text = text
  }

  /**
   * Null and 0 ids are ignored, which leaves the current text in place.
   */
  fun setText(textId: Int?) {
    if (textId != null && textId != 0) {
      setText(CrowdinStrings.getLocalizedString(context, textId))
    }
  }

  fun getText(): String? = text

  override fun setEnabled(enabled: Boolean) {
    (binding.activeButton as PagoCentredDrawableButton).tag = enabled.toString()
    super.setEnabled(enabled)
  }

  /**
   * True only when the tag reads "true", so an unset tag reads as disabled.
   */
  override fun isEnabled(): Boolean {
    return (binding.activeButton as PagoCentredDrawableButton).tag == true.toString()
  }

  /**
   * The inner button is clicked first, then this view's own click handling runs.
   */
  override fun performClick(): Boolean {
    (binding.activeButton as PagoCentredDrawableButton).performClick()
    return super.performClick()
  }

  override fun setOnClickListener(l: OnClickListener?) {
    (binding.activeButton as PagoCentredDrawableButton).setOnClickListener(l)
  }
}
