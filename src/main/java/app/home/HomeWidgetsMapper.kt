/*
 * Turns the home endpoint's widget list into the home tab's first list. toListItemWrapper walks
 * the widgets in order and hands each one to toListItem, which picks the UI data class for the
 * widget's type. Widgets that are kept stay in response order.
 */
package app.home

import app.home.widget.HomeListItem
import app.home.widget.HomeResponse
import app.home.widget.WidgetType
import app.widget.model.AdCustomSliderWidgetUiData
import app.widget.model.AdDefaultSliderWidgetUiData
import app.widget.model.AdOfferSliderWidgetUiData
import app.widget.model.AdSpecialSliderWidgetUiData
import app.widget.model.ChipsSliderWidgetUiData
import app.widget.model.GridWidgetUiData
import app.widget.model.HomeCardsSliderWidgetUiData
import app.widget.model.InfoBannerWidgetUiData
import app.widget.model.ListItem
import app.widget.model.NotificationBannerWidgetUiData
import app.widget.model.OffersSliderWidgetUiData
import app.widget.model.UpPlayMissionSliderWidgetUiData

/**
 * The home tab's list for one home response: each widget whose type the app knows becomes its
 * list entry, still without details (WidgetListUpdater fills them in once fetched). Widgets of an
 * unknown type are left out. The response carries no section entries.
 */
fun HomeResponse.toListItemWrapper(): ListItemWrapper =
    ListItemWrapper(widgets.mapNotNull { it.toListItem() }, emptyList())

private fun HomeListItem.toListItem(): ListItem? {
    // The type text is matched against the WidgetType names without regard to case, so "home_grid"
    // finds HOME_GRID. A null or unmatched type returns null, and mapNotNull then drops it.
    val widgetType = WidgetType.values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: return null
    // The when has no else, so a new WidgetType constant stops this from compiling until it gets a
    // branch here.
    return when (widgetType) {
        // Every branch passes on the widget's id, type and API call unchanged, with null for the
        // rest. The accounts slider takes the home cards slider's data class.
        WidgetType.ACCOUNTS_SLIDER -> HomeCardsSliderWidgetUiData(id, widgetType, apiCall, null)
        WidgetType.HOME_AD_DEFAULT_SLIDER -> AdDefaultSliderWidgetUiData(id, widgetType, apiCall, null)
        WidgetType.HOME_CHIPS_SLIDER -> ChipsSliderWidgetUiData(id, widgetType, apiCall, null)
        WidgetType.HOME_OFFERS_SLIDER -> OffersSliderWidgetUiData(id, widgetType, apiCall, null)
        WidgetType.UP_PLAY_MISSION_SLIDER -> UpPlayMissionSliderWidgetUiData(id, widgetType, apiCall, null)
        WidgetType.HOME_GRID -> GridWidgetUiData(id, widgetType, apiCall, null)
        WidgetType.HOME_NOTIFICATION_BANNER -> NotificationBannerWidgetUiData(id, widgetType, apiCall, null)
        WidgetType.HOME_AD_OFFER_SLIDER -> AdOfferSliderWidgetUiData(id, widgetType, apiCall, null)
        WidgetType.HOME_AD_SPECIAL_SLIDER -> AdSpecialSliderWidgetUiData(id, widgetType, apiCall, null)
        WidgetType.HOME_AD_CUSTOM_SLIDER -> AdCustomSliderWidgetUiData(id, widgetType, apiCall, null)
        WidgetType.HOME_INFO_BANNER -> InfoBannerWidgetUiData(id, widgetType, apiCall, null)
    }
}
