/*
 * Supplies the inflate and styling steps of PagoEditText's input delegate, each reading the
 * field's inputConfigValue. applyBackground draws the normal bordered box. showHelperError redraws
 * that box with an error-coloured border, and refreshState or applyReadOnlyState bring the normal
 * border back through applyBackground. The underline separators are hidden in both applyStyle and
 * refreshState, so a state refresh keeps the boxed look.
 */
package borderedinput

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.binding.EditTextBinding
import app.pago.ui.components.PagoEditText
import app.util6.DimensionUtils
import extensions.applyTextStyle
import inputdelegate.InputViewDelegate
import utils.applyBorder

/**
 * The inside-bordered look of PagoEditText (PagoUiInputDisplayType.INSIDE_BORDERED_INPUT_TYPE):
 * the field sits in a rounded box drawn with the theme's input border, without underlines, and
 * the box takes the error colour while an error shows. [kind] 1 is the only look callers build.
 */
class BorderedInputViewDelegate(private val kind: Int) : InputViewDelegate {

    override fun inflate(context: Context, view: PagoEditText): EditTextBinding =
        EditTextBinding.inflate(LayoutInflater.from(context), view)

    override fun applyBackground(binding: EditTextBinding, view: PagoEditText, hasBackground: Boolean) {
        // Without a background the drawable is cleared but the padding is not reset, so padding
        // from an earlier call stays.
        if (!hasBackground) {
            binding.container.background = null
            return
        }
        val config = view.inputConfigValue
        binding.container.applyBorder(config.backgroundColor, config.cornerRadius, config.border)
        // 12 dp on every side keeps the text off the rounded border, converted to pixels for this
        // screen.
        val padding = DimensionUtils.dpToPx(12)
        binding.container.setPadding(padding, padding, padding, padding)
    }

    override fun applyStyle(binding: EditTextBinding, view: PagoEditText) {
        // The box replaces the underlines.
        binding.separator.visibility = View.GONE
        binding.focusSeparator.visibility = View.GONE
        binding.inputView.applyTextStyle(view.inputConfigValue.inputStyle)
    }

    override fun refreshState(binding: EditTextBinding, view: PagoEditText) {
        binding.separator.visibility = View.GONE
        binding.focusSeparator.visibility = View.GONE
        applyBackground(binding, view, view.hasBackground)
    }

    override fun showHelperText(binding: EditTextBinding, view: PagoEditText, helperText: String) {
        binding.errorView.text = helperText
        binding.errorView.applyTextStyle(view.inputConfigValue.bottomHintStyle)
        binding.errorView.visibility = View.VISIBLE
    }

    override fun showHelperError(binding: EditTextBinding, view: PagoEditText) {
        val config = view.inputConfigValue
        binding.infoView.visibility = View.GONE
        binding.errorView.applyTextStyle(config.errorStyle)
        binding.errorView.visibility = View.VISIBLE
        // The box's border takes the error colour.
        val errorBorder = config.border.copy(color = config.underlineErrorColor, width = maxOf(config.border.getWidth(), 1))
        binding.container.applyBorder(config.backgroundColor, config.cornerRadius, errorBorder)
    }

    override fun applyInlineHint(binding: EditTextBinding, view: PagoEditText, inlineHint: String?) {
        val hintView = binding.inlineHint
        // The inline hint shows only when there is hint text and nothing is typed yet; a null or
        // empty hint, or any typed text, hides it.
        hintView.visibility = if (inlineHint.isNullOrEmpty() || binding.inputView.length() > 0) View.GONE else View.VISIBLE
        // Each text change is passed on to the field's after-text-changed listener when one is
        // set.
        binding.inputView.addTextChangedListener(
            app.ui.helper.HelperTextWatcher({ text -> view.getAfterTextChangedListener()?.invoke(text as String?) }, inlineHint, hintView)
        )
    }

    override fun bindHints(inputView: EditText, topHintView: TextView, inlineHint: TextView, onChange: () -> Unit) {
        // Both hints stay where the layout puts them.
    }

    override fun applyReadOnlyState(binding: EditTextBinding, view: PagoEditText) {
        binding.inlineHint.visibility = View.GONE
        // A read-only field always gets the box, whatever hasBackground says.
        applyBackground(binding, view, true)
    }
}
