/*
 * Extends KeysButton so that a press while disabled is reported to a single callback, after which
 * the touch is handled as usual.
 */
package com.jalvedex.ro.solde.galdenor.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.jvm.functions.Function0

open class KeysTouchableButton(context: Context, attrs: AttributeSet?) : KeysButton(context, attrs) {

    private var onTouchedListener: Function0<Unit>? = null

    final override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Android still calls onTouchEvent on a disabled view, while OnTouchListeners are skipped
        // then, so the check lives here.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            if (!isEnabled) onTouchedListener?.invoke()
        }
        return super.onTouchEvent(event)
    }

    fun setOnTouchListenerWhenDisabled(onTouched: Function0<Unit>) {
        this.onTouchedListener = onTouched
    }

}
