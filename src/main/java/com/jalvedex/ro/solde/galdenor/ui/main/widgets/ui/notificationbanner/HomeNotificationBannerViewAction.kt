package com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.notificationbanner

import com.upromania.galdenor.R

/**
 * The notification banner's three buttons.
 */
enum class HomeNotificationBannerViewAction {
    POSITIVE,
    NEGATIVE,
    CLOSE;

    companion object {
        /** The button a clicked view stands for; any view other than the two actions closes. */
        fun of(viewId: Int): HomeNotificationBannerViewAction = when (viewId) {
            R.id.btn_ads_positive_action -> POSITIVE
            R.id.btn_ads_negative_action -> NEGATIVE
            else -> CLOSE
        }
    }
}
