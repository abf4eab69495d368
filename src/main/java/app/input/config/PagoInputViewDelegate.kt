package app.input.config

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.binding.EditTextBinding
import app.components.ComponentBuilder
import app.events.ListenerEvent
import app.features.FeatureFlags
import app.firelog.client.FirelogClient
import app.firelog.client.FirelogClientFactory
import app.firelog.client.FirelogClientOptions
import app.firelog.client.FirelogClientRegistry
import app.firelog.context.FirelogContext
import app.firelog.core.FirelogComponent
import app.parser.PageData
import app.parser.PageParser
import app.session.SessionSettings
import app.support.ListenerNotifier
import app.tasks.ResultTask
import app.tasks.TaskContinuation
import app.tasks.util.TaskResults
import app.ui.delegate.InputViewDelegate
import app.ui.helper.HelperTextWatcher
import app.ui.input.PagoEditTextListener
import app.ui.listeners.WidgetSubItemsSheet
import app.ui.style.Style
import app.ui.watchers.CallbackTextWatcher
import app.pago.ui.components.PagoEditText
import org.json.JSONObject

class PagoInputViewDelegate() : TaskContinuation<Void?, Boolean>, ComponentBuilder, ListenerNotifier<ListenerEvent>, InputViewDelegate, PageParser {



    override fun bindBottomHint(binding: EditTextBinding, text: PagoEditText, s: String) {
        with(binding) {
            errorView.setText(s)
            // Underlines take the normal and focus colours here, not the error colour used by
            // bindErrorState.
            val hintStyle = text.inputConfigValue.bottomHintStyle
            val separator = separator
            val focus = focusSeparator
            val c1 = text.inputConfigValue.underlineColor.getColor()
            val c2 = text.inputConfigValue.underlineFocusColor.getColor()
            errorView.setVisibility(View.VISIBLE)
            errorView.setText(s)
            Style.applyTextStyle(errorView, hintStyle)
            separator.setBackgroundColor(c1)
            focus.setBackgroundColor(c2)
        }
    }

    /**
     * The JSON is ignored; the defaults are always returned.
     */
    override fun parse(parser: SettingsParser, json: JSONObject) = defaultConfig(parser)

    override fun bindUnderlineColors(binding: EditTextBinding, text: PagoEditText) {
        with(binding) {
            val c1 = text.inputConfigValue.underlineColor.getColor()
            val c2 = text.inputConfigValue.underlineFocusColor.getColor()
            separator.setBackgroundColor(c1)
            focusSeparator.setBackgroundColor(c2)
        }
    }

    override fun bindErrorState(binding: EditTextBinding, text: PagoEditText) {
        with(binding) {
            val errorView = errorView
            val hintStyle = text.inputConfigValue.errorStyle
            val separator = separator
            val focus = focusSeparator
            val color = text.inputConfigValue.underlineErrorColor.getColor()
            val infoView = infoView
            // The info view is hidden so only the error text shows, and both underlines take the
            // error colour.
            infoView.setVisibility(View.GONE)

            errorView.setVisibility(View.VISIBLE)
            Style.applyTextStyle(errorView, hintStyle)
            separator.setBackgroundColor(color)
            focus.setBackgroundColor(color)
        }
    }

    override fun notifyListener(o: ListenerEvent) {}

    override fun bindHelperText(b: EditTextBinding, v: PagoEditText, helperText: String) {
        val input = b.inputView
        // Exact equality, so a phone type with any variation flag falls through to the helper
        // watcher.
        if (input.inputType == InputType.TYPE_CLASS_PHONE) {
            val callback = PagoEditTextListener(v, 4)
            input.addTextChangedListener(CallbackTextWatcher(callback, 0))
            return
        }
        val helperTextView = b.helperTextView
        val callback = PagoEditTextListener(v, 5)
        input.addTextChangedListener(HelperTextWatcher(callback, helperText, helperTextView))
    }

    override fun bindDefaults(b: EditTextBinding, v: PagoEditText) {
    }

    override fun bindFocusColor(b: EditTextBinding, v: PagoEditText) = b.focusSeparator.setBackgroundColor(
        v.inputConfigValue.underlineFocusColor.getColor())

    override fun createBinding(context: Context, v: PagoEditText) =
        EditTextBinding.inflate(LayoutInflater.from(context), v)

    override fun applyFocusState(binding: EditTextBinding, view: PagoEditText, hasFocus: Boolean) {
        with(binding){
            val editTextParentView = editTextParentView
            val hintType = view.inputConfigValue
            // Background and padding are only applied while focused.
            if (hasFocus) {
                Style.applyInputBackground(editTextParentView, hintType, view)
                // Nothing here resets this when focus is lost, so the focused background and
                // padding remain.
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
     * Always completes with true, whatever the argument.
     */
    override fun getEnabledTask(o: Void?): ResultTask<Boolean> = TaskResults.completed(true)

    override fun buildComponent(q: com.google.crypto.tink.internal.q_2): Any {
        val firelogContext = q.a(FirelogContext::class.java) as FirelogContext
        synchronized(FirelogClientRegistry::class.java) {
            // Bit 1 marks enableFirelog and bit 2 marks firelogEventType; both set gives 3.
            val setFlags = (1 or 2).toByte()
            if (setFlags.toInt() != 3) {
                val missing = StringBuilder()
                if ((setFlags.toInt() and 1) == 0) {
                    missing.append(" enableFirelog")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    missing.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + missing.toString())
            }
            val options = FirelogClientOptions()
            // Re-entering the same class lock is allowed, since the thread already holds it.
            synchronized(FirelogClientRegistry::class.java) {
                // The factory is created once, under the class lock, and reused after that.
                if (FirelogClientRegistry.factory == null) {
                    FirelogClientRegistry.factory = FirelogClientFactory(0)
                }
                val client = FirelogClientRegistry.factory!!.getClient(options) as FirelogClient
            }
        }
        return FirelogComponent(0)
    }

    override fun bindHintViews(v: EditText, infoView: TextView, errorView: TextView, block: (String) -> Unit) {
    }

    companion object {
        var instance: PagoInputViewDelegate? = null

        /**
         * These values match the readJson fallbacks. Expiry is one hour ahead: 3600 * 1000 =
         * 3,600,000 ms.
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
         * The widget id travels in the fragment arguments under "argWidgetId".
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
