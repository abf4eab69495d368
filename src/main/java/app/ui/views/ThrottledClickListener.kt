/*
 * Click listener that runs its action at most once a second. A click is ignored unless more than
 * 1000 ms have passed since the last accepted one. That time lives in the passed-in reference and
 * is recorded after the action runs. Both mode branches behave the same.
 */
package app.ui.views

import android.view.View
import kotlin.jvm.internal.Ref

class ThrottledClickListener(
    val lastClickTime: Ref.LongRef,
    val clickAction: (() -> Any?)?,
    val mode: Int
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                if (System.currentTimeMillis() > lastClickTime.element + 1000) {
                    clickAction?.invoke()
                    lastClickTime.element = System.currentTimeMillis()
                }
            }

            else -> {
                if (System.currentTimeMillis() > lastClickTime.element + 1000) {
                    clickAction?.invoke()
                    lastClickTime.element = System.currentTimeMillis()
                }
            }
        }
    }
}
