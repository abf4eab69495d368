package com.jalvedex.ro.solde.ui.views

import android.content.Context
import android.util.AttributeSet
import java.util.concurrent.TimeUnit
import androidx.appcompat.widget.AppCompatImageButton
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Same click gate as ThrottleButton. Each accepted click clears clickAllowed, and the
 * subscription created on attach sets it back half a second later (an attach at once).
 */
class ThrottleImageButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs) {
    private val disposables = CompositeDisposable()
    private val clickSubject = PublishSubject.create<Boolean>()
    @Volatile
    var clickAllowed = true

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
        // Rejected clicks return false without calling super, so no listener runs.
        if (!clickAllowed) return false
        clickAllowed = false
        clickSubject.onNext(true)
        return super.performClick()
    }
}
