package com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.notificationbanner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import banner.NotificationBannerListener
import app.ui.binding.AbstractSwitcherButtonsBinding as SuperupWidgetNotificationBannerBinding
import com.upromania.galdenor.R
import app.home.widget.HomeNotificationBannerWidgetResponse

class NotificationBannerWidgetLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    var bannerListener: NotificationBannerListener? = null
    var bannerCallback: HomeNotificationBannerWidgetResponse? = null
    val binding: SuperupWidgetNotificationBannerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.galdenor_widget_notification_banner,
        this,
        true
    )

    /**
     * The view argument is ignored. A click is forwarded only when bannerCallback and its
     * widget id are both non-null, with the url of the clicked button's action.
     */
    val bannerHelper: ((Any, HomeNotificationBannerViewAction) -> Unit) = { _, action ->
        bannerCallback?.apply {
            val actionUrl = when (action) {
                HomeNotificationBannerViewAction.POSITIVE -> widgetContent?.positiveAction?.url
                HomeNotificationBannerViewAction.NEGATIVE -> widgetContent?.negativeAction?.url
                HomeNotificationBannerViewAction.CLOSE -> widgetContent?.closeAction?.url
            }
            widgetId?.let { bannerListener?.onNotificationBannerClicked(it, actionUrl) }
        }
    }

    /** The one click listener of the three buttons; the clicked view tells which one it was. */
    val clickListener = View.OnClickListener { v -> bannerHelper(v, HomeNotificationBannerViewAction.of(v.id)) }
}
