package app.widget.model

import app.home.widget.HomeListItemApiCall
import app.home.widget.HomeOffersSliderWidgetResponse
import app.home.widget.WidgetType

data class OffersSliderWidgetUiData(
    override val widgetId: String?,
    override val widgetType: WidgetType?,
    override val apiCall: HomeListItemApiCall?,
    val widgetDetails: HomeOffersSliderWidgetResponse?
) : ListItem {
    /**
     * Data-class equality: any change in widgetDetails or apiCall makes this a different item.
     */
    override fun isSameAs(other: ListItem): Boolean {
        return this == other
    }
}
