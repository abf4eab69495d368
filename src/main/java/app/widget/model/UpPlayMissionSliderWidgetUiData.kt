/*
 * Holds a mission slider widget's id, type, API call and response as one list item for the home
 * list.
 */
package app.widget.model

import app.home.widget.HomeListItemApiCall
import app.home.widget.UpPlayMissionSliderWidgetResponse
import app.home.widget.WidgetType

data class UpPlayMissionSliderWidgetUiData(
    val widgetId: String?,
    val widgetType: WidgetType?,
    val apiCall: HomeListItemApiCall?,
    val widgetDetails: UpPlayMissionSliderWidgetResponse?
) : ListItem {
    override fun getPricing(): WidgetType? = this.widgetType

    override fun getLabel(): String? = this.widgetId

    override fun getFormat(): HomeListItemApiCall? = this.apiCall

    /**
     * This is data-class equality over all four fields, so it returns false when only the details
     * differ.
     */
    override fun isSameAs(other: ListItem): Boolean {
        return this == other
    }
}
