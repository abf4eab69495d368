package xw

import android.view.MotionEvent
import com.github.amlcurran.showcaseview.OnShowcaseEventListener
import com.github.amlcurran.showcaseview.ShowcaseView

/**
 * Told when a tutorial showcase is shown ([a]) and when it is dismissed ([e]): the ShowcaseView
 * library's OnShowcaseEventListener, of which the app implements these two events.
 */
interface a_2 : OnShowcaseEventListener {
    fun a()
    fun e(item: g_2)

    override fun onShowcaseViewShow(showcaseView: ShowcaseView) = a()

    override fun onShowcaseViewDidHide(showcaseView: ShowcaseView) = e(showcaseView as g_2)

    override fun onShowcaseViewHide(showcaseView: ShowcaseView) {}

    override fun onShowcaseViewTouchBlocked(motionEvent: MotionEvent) {}
}
