/*
 * Runs a RecyclerView that advances itself on a timer. startAutoScroll schedules an AutoScrollTask
 * through UiUtils.launchOnClick, waiting the delay stored for the visible position or the styled
 * default. stopAutoScroll cancels that job and clears the scheduled flag. A touch pauses the
 * timer, and lifting or cancelling it relaunches a task after 1000.
 */
package com.jalvedex.ro.solde.galdenor.ui.components

import kotlinx.coroutines.Job
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.financials.transactions.MultiScrollListener
import app.profile.ui.AutoScrollTask
import app.di.StyleAttributes
import app.util5.UiUtils

class AutoScrollableRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    private val items: ArrayList<Any> = ArrayList()
    private var scrollJob: Job? = null
    var autoScrollEnabled = true
    @JvmField
    var scheduled = false
    /**
     * Read once from styled attribute index 0, and 5000 when that attribute is unset.
     */
    private val scrollDelay: Long

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, StyleAttributes.resourceIdsA, 0, 0)
        scrollDelay = try {
            typedArray.getInt(0, 5000).toLong()
        } finally {
            typedArray.recycle()
        }
        addOnScrollListener(MultiScrollListener(this, 4))
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                stopAutoScroll()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                stopAutoScroll()
                // scheduled stays false here, so a later startAutoScroll is not blocked by this
                // job.
                scrollJob = with(UiUtils) { launchOnClick(1000, AutoScrollTask(this@AutoScrollableRecyclerView, DEFAULT_STATE)) }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    fun setItems(items: ArrayList<Any>?) {
        this.items.clear()
        if (items != null) {
            this.items.addAll(items)
        }
        autoScrollEnabled = true
        // Stopping first clears scheduled. Otherwise startAutoScroll would return at its guard and
        // keep the old job.
        stopAutoScroll()
        startAutoScroll()
    }

    fun startAutoScroll() {
        // scheduled blocks a second pending job until stopAutoScroll resets it.
        if (scheduled || !autoScrollEnabled) return
        val lm = layoutManager
        if (lm != null && lm.itemCount == 1) return
        // The index is -1 when the layout manager is not linear or no item is fully visible, so
        // getOrNull gives null and scrollDelay is used. With items [3000L, "x"], position 0 waits
        // 3000 and position 1 falls back because "x" is not a Long.
        val thisIndex = (lm as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: -1
        // per-item delay, falling back to the configured one
        val delay = (items.getOrNull(thisIndex) as? Long) ?: scrollDelay
        // A zero or negative delay ends the cycle instead of scheduling.
        if (delay <= 0) {
            stopAutoScroll()
            return
        }
        scheduled = true
        scrollJob = with(UiUtils) { launchOnClick(delay, AutoScrollTask(this@AutoScrollableRecyclerView, 1)) }
    }

    fun stopAutoScroll() {
        scheduled = false
        scrollJob?.cancel(null)
        scrollJob = null
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
