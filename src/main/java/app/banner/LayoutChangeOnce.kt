/*
 * Logs AnalyticsEvents.logViewCatalog with callback and position after a view's first layout
 * change; the shared BooleanRef lets only one of the listeners holding it log.
 */
package app.banner

import android.view.View
import app.home.widget.HomeInfoBannerWidgetContent
import analytics.tracking.AnalyticsEvents
import kotlin.jvm.internal.Ref

class LayoutChangeOnce(
    val flag: Ref.BooleanRef,
    val callback: HomeInfoBannerWidgetContent,
    val position: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Detaching first makes this listener run once per registration, even when the flag was
        // already set elsewhere.
        v.removeOnLayoutChangeListener(this)
        if (!flag.element) {
            flag.element = true
            AnalyticsEvents.logViewCatalog(callback, position)
        }
    }
}
