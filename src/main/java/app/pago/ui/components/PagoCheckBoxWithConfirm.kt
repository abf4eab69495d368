/*
 * Makes a checkbox whose tap does not change its checked state: toggle is replaced by a call to
 * listener, so the owner decides whether and when to set isChecked. When the checkbox is disabled,
 * a touch-down calls disabledListener instead. Label style and check colours come from
 * ThemeProvider at construction.
 */
package app.pago.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatCheckBox
import extensions.applyTextStyle
import app.pago.theme.ThemeProvider

class PagoCheckBoxWithConfirm(context: Context, attrs: AttributeSet) : AppCompatCheckBox(context, attrs) {
    var listener: (() -> Unit)? = null
    var disabledListener: (() -> Unit)? = null

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (isEnabled) {
            // The checkbox's own click, on release, runs toggle and the click listener once a tap.
            return super.onTouchEvent(ev)
        } else {
            // Only ACTION_DOWN fires the callback, so one disabled tap gives one call, and the
            // events still reach super below.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                disabledListener?.invoke()
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun toggle() {
        // Checked state stays unchanged here, and setting isChecked directly still works because
        // it does not go through toggle.
        listener?.invoke()
    }

    init {
        val config = ThemeProvider.uiConfig.checkbox
        text?.also {
            // The label style is applied only when XML supplied non-blank text, so text set later
            // keeps the default style.
            if (!it.isBlank()) {
                this@PagoCheckBoxWithConfirm.applyTextStyle(config.textStyle)
            }
        }

        // The negative attribute matches the unchecked state, so the first colour is used when
        // unchecked and the second when checked.
        buttonTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(
                ThemeProvider.uiConfig.checkbox.uncheckedColor.color,
                ThemeProvider.uiConfig.checkbox.checkedColor.color
            )
        )
    }
}
