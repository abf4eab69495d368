package com.jalvedex.ro.solde.ui.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import com.upromania.galdenor.R
import java.util.concurrent.TimeUnit
import app.localization.LocalizedStrings
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Blocks repeat clicks. A click is accepted only while clickAllowed is true; the subscription
 * made in onAttachedToWindow sets it back to true half a second after the click, and an attach
 * sets it at once.
 */
class ThrottleButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    private val disposables = CompositeDisposable()
    private val clickSubject = PublishSubject.create<Boolean>()
    @Volatile
    var clickAllowed = true

    init {
        setAttributes(attrs)
    }

    fun setTextKey(@StringRes textId: Int) {
        setTextKey(context.getString(textId))
    }

    fun setTextKey(text: String?) {
        // A null text gives an empty label instead of being passed to translate.
        this.text = text?.let { LocalizedStrings.translate(it) } ?: ""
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
        // A detach dropped the pending reopening along with the subscription.
        clickAllowed = true
        val unit = TimeUnit.MILLISECONDS
        val scheduler = Schedulers.computation()
        val throttled = clickSubject.delay(500, unit, scheduler)
        disposables.add(
            throttled.subscribe({
                clickAllowed = true
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    override fun performClick(): Boolean {
        // Returning false reports the click as unhandled, and no click listener runs until that
        // subscription's callback has fired.
        if (!clickAllowed) return false
        clickAllowed = false
        clickSubject.onNext(true)
        return super.performClick()
    }
}
