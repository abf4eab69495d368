/*
 * Styles an EditTextBinding from the PagoEditText's inputConfigValue: underline colors on
 * separator and focusSeparator, helper and error text, focused background and padding, and text
 * watchers for inline hints. Every styling method reads only the binding and view passed in, so
 * the methods keep no state between calls. The class is also a PageParser that ignores the JSON
 * and returns a fixed default PageData. It is also a SuccessContinuation that turns any successful
 * task into one holding true. The companion holds a nullable instance field and a factory that
 * puts a widget id into a WidgetSubItemsSheet's arguments.
 */
package app.input.config

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.binding.EditTextBinding
import app.features.FeatureFlags
import app.parser.PageData
import app.parser.PageParser
import app.session.SessionSettings
import app.support.ListenerNotifier
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Tasks
import androidx.core.widget.addTextChangedListener
import inputdelegate.InputViewDelegate
import app.ui.helper.HelperTextWatcher
import app.ui.input.PagoEditTextListener
import app.ui.listeners.WidgetSubItemsSheet
import app.util6.DimensionUtils as Style
import app.pago.ui.components.PagoEditText
import org.json.JSONObject

class PagoInputViewDelegate() : SuccessContinuation<Void?, Boolean>, ListenerNotifier, InputViewDelegate, PageParser {



    /**
     * Shows helperText in errorView with bottomHintStyle and puts back the normal underline and
     * focus colors, unlike showHelperError, which paints both lines in the error color; infoView
     * is left as it is.
     */
    override fun showHelperText(binding: EditTextBinding, view: PagoEditText, helperText: String) {
        with(binding) {
            errorView.setText(helperText)
            val hintStyle = view.inputConfigValue.bottomHintStyle
            val separator = separator
            val focus = focusSeparator
            val underlineColor = view.inputConfigValue.underlineColor.color
            val focusColor = view.inputConfigValue.underlineFocusColor.color
            errorView.setVisibility(View.VISIBLE)
            errorView.setText(helperText)
            Style.applyTextStyle(errorView, hintStyle)
            separator.setBackgroundColor(underlineColor)
            focus.setBackgroundColor(focusColor)
        }
    }

    /**
     * The json argument is ignored, so every parse yields the same defaults, expiring one hour
     * after the call.
     */
    override fun parse(parser: SettingsParser, json: JSONObject) = defaultConfig(parser)

    /**
     * Resets both lines to their normal and focus colors, which undoes the error color from
     * showHelperError; errorView and infoView are not touched.
     */
    override fun refreshState(binding: EditTextBinding, view: PagoEditText) {
        with(binding) {
            val underlineColor = view.inputConfigValue.underlineColor.color
            val focusColor = view.inputConfigValue.underlineFocusColor.color
            separator.setBackgroundColor(underlineColor)
            focusSeparator.setBackgroundColor(focusColor)
        }
    }

    /**
     * Does not set any text, so errorView shows whatever text it already held; both lines get
     * underlineErrorColor, so the error shows whether or not the field has focus.
     */
    override fun showHelperError(binding: EditTextBinding, view: PagoEditText) {
        with(binding) {
            val errorView = errorView
            val hintStyle = view.inputConfigValue.errorStyle
            val separator = separator
            val focus = focusSeparator
            val color = view.inputConfigValue.underlineErrorColor.color
            val infoView = infoView
            infoView.setVisibility(View.GONE)

            errorView.setVisibility(View.VISIBLE)
            Style.applyTextStyle(errorView, hintStyle)
            separator.setBackgroundColor(color)
            focus.setBackgroundColor(color)
        }
    }

    override fun notifyListener(o: Any?) {}

    /**
     * Phone inputs get only an after-text listener (mode 4) and no inline hint; all other inputs
     * get a HelperTextWatcher (mode 5) that is given helperText and the inlineHint view.
     */
    override fun applyInlineHint(binding: EditTextBinding, view: PagoEditText, helperText: String?) {
        val input = binding.inputView
        if (input.inputType == InputType.TYPE_CLASS_PHONE) {
            val callback = PagoEditTextListener(view, 4)
            input.addTextChangedListener(afterTextChanged = callback)
            return
        }
        val helperTextView = binding.inlineHint
        val callback = PagoEditTextListener(view, 5)
        input.addTextChangedListener(HelperTextWatcher(callback, helperText, helperTextView))
    }

    override fun applyStyle(binding: EditTextBinding, view: PagoEditText) {
    }

    /**
     * Only focusSeparator is recolored; separator keeps whatever color it had.
     */
    override fun applyReadOnlyState(binding: EditTextBinding, view: PagoEditText) = binding.focusSeparator.setBackgroundColor(
        view.inputConfigValue.underlineFocusColor.color)

    override fun inflate(context: Context, view: PagoEditText) =
        EditTextBinding.inflate(LayoutInflater.from(context), view)

    override fun applyBackground(binding: EditTextBinding, view: PagoEditText, hasFocus: Boolean) {
        with(binding){
            val editTextParentView = container
            val hintType = view.inputConfigValue
            // Background and padding are only applied while focused.
            if (hasFocus) {
                // setParentViewBackground runs on the container with the PagoEditText as implicit
                // receiver.
                with(view) { editTextParentView.setParentViewBackground() }
                // The same 16 dp value, converted by Style.dpToPx, goes on all four sides; losing
                // focus does not undo this padding or the background.
                editTextParentView.setPadding(
                    Style.dpToPx(16),
                    Style.dpToPx(16),
                    Style.dpToPx(16),
                    Style.dpToPx(16)
                )
            }
        }
    }

    /**
     * Play Services runs a SuccessContinuation only after the earlier task succeeds, so a chained
     * task ignores the Void result and completes with true.
     */
    override fun then(o: Void?): Task<Boolean> = Tasks.forResult(true)

    override fun bindHints(v: EditText, infoView: TextView, errorView: TextView, block: () -> Unit) {
    }

    companion object {
        var instance: PagoInputViewDelegate? = null

        /**
         * The parser is ignored; these are the same fallbacks readJson uses when keys are absent,
         * e.g. expiry = now + 3600 × 1000 ms, as with the default cache_duration of 3600.
         */
        fun defaultConfig(parser: SettingsParser) =
            PageData(
                System.currentTimeMillis() + 3600 * 1000,
                SessionSettings(8),
                FeatureFlags(true, false, false),
                10.0,
                1.2,
                60
            )

        /**
         * The widgetId goes into the arguments Bundle under the "argWidgetId" key.
         */
        fun createWidgetFragment(widgetId: String): WidgetSubItemsSheet {
            return WidgetSubItemsSheet().apply {
                arguments = Bundle().apply {
                    putString("argWidgetId", widgetId)
                }
            }
        }
    }
}
