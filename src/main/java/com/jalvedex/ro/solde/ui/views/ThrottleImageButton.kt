package com.jalvedex.ro.solde.ui.views

import android.content.Context
import android.util.AttributeSet
import java.util.concurrent.TimeUnit
import p.u_2
import p70.a_2
import t70.c_2
import w80.f_2
import x80.b
import app.imaging.g_2

/**
 * Same click gate as ThrottleButton. Each accepted click clears clickAllowed, and only the
 * subscription created on attach sets it back.
 */
class ThrottleImageButton(context: Context, attrs: AttributeSet?) : u_2(context, attrs) {
    private val disposables = a_2()
    private val clickSubject = b<Boolean>()
    private var clickAllowed = true

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val unit = TimeUnit.MILLISECONDS
        val scheduler = f_2.a
        c_2.a(unit, "unit is null")
        c_2.a(scheduler, "scheduler is null")
        val throttled = g_2(clickSubject, scheduler, 0)
        disposables.b(
            throttled.g({
                clickAllowed = true
            }, c_2.e, c_2.c)
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.dispose()
    }

    override fun performClick(): Boolean {
        // Rejected clicks return false without calling super, so no listener runs.
        if (!clickAllowed) return false
        clickAllowed = false
        clickSubject.d(true)
        return super.performClick()
    }
}
