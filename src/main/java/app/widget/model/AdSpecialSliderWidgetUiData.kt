/*
 * Holds one special ad slider widget for the home list and exposes widgetType, widgetId and
 * apiCall through the ListItem getters.
 */
package app.widget.model

import app.home.widget.HomeAdSpecialSliderWidgetResponse
import app.home.widget.HomeListItemApiCall
import app.home.widget.WidgetType

data class AdSpecialSliderWidgetUiData(
	val widgetId: String?,
	val widgetType: WidgetType?,
	val apiCall: HomeListItemApiCall?,
	val widgetDetails: HomeAdSpecialSliderWidgetResponse?
) :
	ListItem {
	
	override fun getPricing(): WidgetType? = this.widgetType
	
	override fun getLabel(): String? = this.widgetId
	
	override fun getFormat(): HomeListItemApiCall? = this.apiCall
	
	/**
	 * Uses data-class equality, so all four properties must match.
	 */
	override fun isSameAs(other: ListItem?): Boolean {
		return this == other
	}
}
