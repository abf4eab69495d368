package notifications

import banner.NotificationBannerListener

/**
 * The home notification banner's listener. It is built without the list, so a button click is
 * not forwarded anywhere.
 */
class NotificationBannerHandler(val kind: Int) : NotificationBannerListener {

    override fun onNotificationBannerClicked(bannerId: String, actionUrl: String?) {
    }
}
