/*
 * Holds an offers slider widget as a list item: its id, type, API call and slider response.
 */
package app.widget.model

import app.home.widget.HomeListItemApiCall
import app.home.widget.HomeOffersSliderWidgetResponse
import app.home.widget.WidgetType

data class OffersSliderWidgetUiData(
    val widgetId: String?,
    val widgetType: WidgetType?,
    val apiCall: HomeListItemApiCall?,
    val widgetDetails: HomeOffersSliderWidgetResponse?
) : ListItem {
    override fun getPricing(): WidgetType? = this.widgetType

    override fun getLabel(): String? = this.widgetId

    override fun getFormat(): HomeListItemApiCall? = this.apiCall

    /**
     * Equal only if id, type, call and slider details all match, as data-class equality compares
     * every field.
     */
    override fun isSameAs(other: ListItem): Boolean {
        return this == other
    }
}
