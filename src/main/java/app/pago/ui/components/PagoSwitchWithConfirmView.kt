/*
 * The SwitchCompat counterpart of PagoSwitchM3WithConfirmView, with the same touch routing.
 */
package app.pago.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat

class PagoSwitchWithConfirmView(
    context: Context,
    attrs: AttributeSet
) : SwitchCompat(context, attrs) {

    var actionUpListener: ClickAction? = null
    var actionDownListener: ClickAction? = null

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Up events are consumed without reaching SwitchCompat, so its own toggle on release never
        // runs while actionUpListener is set.
        if (actionUpListener != null) {
            if (ev.action == MotionEvent.ACTION_UP) {
                actionUpListener?.invoke()
                return true
            }
            return super.onTouchEvent(ev)
        }

        if (isEnabled) {
            callOnClick()
        } else {
            // A disabled switch still passes the event on to super after reporting the touch-down.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                actionDownListener?.invoke()
            }
        }

        return super.onTouchEvent(ev)
    }
}
