package specialslider

import android.view.View
import ads.AdSpecialClickListener
import app.home.widget.HomeAdSpecialSliderWidgetContent

/**
 * A tap on the special ad slider's action row ([target] 0) or info row ([target] 1); a row whose
 * action or info is missing ignores the tap.
 */
class SpecialActionClickListener(
    private val content: HomeAdSpecialSliderWidgetContent,
    private val listener: AdSpecialClickListener,
    private val target: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (target == 0) {
            content.action?.let { listener.onActionClick(it) }
        } else {
            content.info?.let { listener.onWidgetClick(it) }
        }
    }
}
