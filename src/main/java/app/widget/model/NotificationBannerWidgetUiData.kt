/*
 * Wraps a notification banner widget's id, type, API call and response details as a list item,
 * with the ListItem getters returning the type, id and call.
 */
package app.widget.model

import app.home.widget.HomeListItemApiCall
import app.home.widget.HomeNotificationBannerWidgetResponse
import app.home.widget.WidgetType

data class NotificationBannerWidgetUiData(
    val widgetId: String?,
    val widgetType: WidgetType?,
    val apiCall: HomeListItemApiCall?,
    val widgetDetails: HomeNotificationBannerWidgetResponse?
) : ListItem {
    override fun getPricing(): WidgetType? = this.widgetType

    override fun getLabel(): String? = this.widgetId

    override fun getFormat(): HomeListItemApiCall? = this.apiCall

    /**
     * This is data-class equality, so it is true only when all four fields match, the details
     * included.
     */
    override fun isSameAs(other: ListItem): Boolean {
        return this == other
    }
}
