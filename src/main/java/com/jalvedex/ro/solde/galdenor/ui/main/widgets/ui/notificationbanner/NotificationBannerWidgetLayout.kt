package com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.notificationbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import banner.NotificationBannerListener
import bindings.SuperupWidgetNotificationBannerBinding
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
     * Both lambda arguments are ignored. A click is forwarded only when bannerCallback and its
     * bannerId are both non-null.
     */
    val bannerHelper: ((Any, HomeNotificationBannerViewAction) -> Unit) = { _, _ ->
        bannerCallback?.apply {
            bannerId?.let { bannerListener?.onNotificationBannerClicked(it, actionUrl) }
        }
    }
}
