package banner

/**
 * Told when one of a home notification banner's buttons is clicked.
 */
interface NotificationBannerListener {
    fun onNotificationBannerClicked(bannerId: String, actionUrl: String?)
}
