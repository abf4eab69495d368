package app.home

import app.home.widget.HomeListItemApiCall
import app.home.widget.WidgetType

/**
 * One follow-up fetch of a home widget's data: the widget's id, its type and the API call that
 * serves its content. Widgets without an API call need no fetch.
 */
class HomeWidgetLoadItem(
    val widgetId: String,
    val widgetType: WidgetType,
    val widgetApiCall: HomeListItemApiCall?
) {
    val requiresApiCall: Boolean
        get() = widgetApiCall != null

    /**
     * The chips and offers sliders list nearby places and offers, so they send the last known
     * coordinates along.
     */
    val requiresLocation: Boolean
        get() = widgetType == WidgetType.HOME_CHIPS_SLIDER || widgetType == WidgetType.HOME_OFFERS_SLIDER
}
