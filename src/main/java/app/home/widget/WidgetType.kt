package app.home.widget

/**
 * The kinds of home widget; viewType is the view type HomeAdapter creates and binds each kind with.
 */
enum class WidgetType(val viewType: Int) {
    ACCOUNTS_SLIDER(11),
    HOME_AD_DEFAULT_SLIDER(1),
    HOME_CHIPS_SLIDER(2),
    HOME_OFFERS_SLIDER(3),
    UP_PLAY_MISSION_SLIDER(4),
    HOME_GRID(5),
    HOME_NOTIFICATION_BANNER(6),
    HOME_AD_OFFER_SLIDER(8),
    HOME_AD_SPECIAL_SLIDER(9),
    HOME_AD_CUSTOM_SLIDER(10),
    HOME_INFO_BANNER(12),
}
