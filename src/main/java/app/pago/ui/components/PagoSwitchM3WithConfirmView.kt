/*
 * A Material 3 switch whose touches can be rerouted. While actionUpListener is set, a finger-up
 * calls it and is consumed, so super never gets the release that would toggle the switch.
 * Otherwise, disabled touch-downs are reported through actionDownListener.
 */
package app.pago.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.materialswitch.MaterialSwitch

class PagoSwitchM3WithConfirmView(
    context: Context,
    attrs: AttributeSet
) : MaterialSwitch(context, attrs) {

    var actionUpListener: ClickAction? = null
    var actionDownListener: ClickAction? = null

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (actionUpListener != null) {
            if (ev.action == MotionEvent.ACTION_UP) {
                actionUpListener?.invoke()
                return true
            }
            return super.onTouchEvent(ev)
        }

        // While enabled, callOnClick runs for every event that reaches this point, before super
        // handles it.
        if (isEnabled) {
            callOnClick()
        } else {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                actionDownListener?.invoke()
            }
        }

        return super.onTouchEvent(ev)
    }
}
