/*
 * Runs action on a click only if intervalMillis have passed since the previous action finished;
 * faster clicks are dropped.
 */
package app.adapters

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    val intervalMillis: Long,
    val action: () -> Unit
) : View.OnClickListener {
    var lastClickTime = 0L

    override fun onClick(v: View) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime - lastClickTime < intervalMillis) return
        action()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
