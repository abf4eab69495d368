package app.pago.bills.ui.locationDetail

import android.view.View
import androidx.core.widget.NestedScrollView

/** Shows the bottom bar's shadow while [content] can still scroll under the bar. */
class BottomBarShadowHandler(private val content: NestedScrollView) {

    fun attach(shadow: View) {
        val update = { shadow.visibility = if (content.canScrollVertically(1)) View.VISIBLE else View.INVISIBLE }
        content.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> update() })
        content.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> update() }
        update()
    }
}
