package app.widget.model

import app.home.widget.HomeListItemApiCall
import app.home.widget.HomeNotificationBannerWidgetResponse
import app.home.widget.WidgetType

data class NotificationBannerWidgetUiData(
    override val widgetId: String?,
    override val widgetType: WidgetType?,
    override val apiCall: HomeListItemApiCall?,
    val widgetDetails: HomeNotificationBannerWidgetResponse?
) : ListItem {
    /**
     * Data-class equality, so every field, widgetDetails included, must match for the item to
     * count as the same.
     */
    override fun isSameAs(other: ListItem): Boolean {
        return this == other
    }
}
