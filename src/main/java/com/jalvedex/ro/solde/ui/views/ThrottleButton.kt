package com.jalvedex.ro.solde.ui.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import com.upromania.galdenor.R
import java.util.concurrent.TimeUnit
import localization.translate
import p70.a_2
import t70.c_2
import w80.f_2
import x80.b
import app.imaging.g_2

/**
 * Blocks repeat clicks. A click is accepted only while clickAllowed is true, and only the
 * subscription made in onAttachedToWindow sets it back to true.
 */
class ThrottleButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    private val disposables = a_2()
    private val clickSubject = b<Boolean>()
    private var clickAllowed = true

    fun setTextKey(@StringRes textId: Int) {
        setTextKey(context.getString(textId))
    }

    fun setTextKey(text: String?) {
        // A null text gives an empty label instead of being passed to translate.
        this.text = text?.translate() ?: ""
    }

    private fun setAttributes(attrs: AttributeSet?) {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.ThrottleButton)
        // Index 0 of the ThrottleButton styleable; an absent attribute yields null and is skipped.
        val textKey = attributes.getString(0)
        if (!TextUtils.isEmpty(textKey)) {
            setTextKey(textKey)
        }
        attributes.recycle()
    }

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
        // Returning false reports the click as unhandled, and no click listener runs until that
        // subscription's callback has fired.
        if (!clickAllowed) return false
        clickAllowed = false
        clickSubject.d(true)
        return super.performClick()
    }
}
