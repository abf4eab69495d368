/*
 * Handles the success result of one widget fetch by merging the returned content into
 * WidgetConfigViewModel's item list. An instance is built in loadWidget with the requestId and the
 * HomeWidgetLoadItem it belongs to, and passed to subscribe as the success callback. Results from
 * an outdated refresh are ignored. A result with no widgetId removes the requested entry;
 * otherwise the entry whose label equals the returned widgetId is replaced with a typed UI object,
 * or removed when its content is empty.
 */
package app.home

import app.home.widget.AccountsSliderWidgetResponse
import app.home.widget.HomeAdCustomSliderWidgetResponse
import app.home.widget.HomeAdDefaultSliderWidgetResponse
import app.home.widget.HomeAdOfferSliderWidgetResponse
import app.home.widget.HomeAdSpecialSliderWidgetResponse
import app.home.widget.HomeChipsSliderWidgetResponse
import app.home.widget.HomeGridWidgetResponse
import app.home.widget.HomeInfoBannerWidgetResponse
import app.home.widget.HomeNotificationBannerWidgetResponse
import app.home.widget.HomeOffersSliderWidgetResponse
import app.home.widget.UpPlayMissionSliderWidgetResponse
import app.home.widget.WidgetDescriptor
import app.home.widget.WidgetType
import app.widget.model.AdCustomSliderWidgetUiData
import app.widget.model.AdDefaultSliderWidgetUiData
import app.widget.model.AdOfferSliderWidgetUiData
import app.widget.model.AdSpecialSliderWidgetUiData
import app.widget.model.ChipsSliderWidgetUiData
import app.widget.model.GridWidgetUiData
import app.widget.model.HomeCardsSliderWidgetUiData
import app.widget.model.InfoBannerWidgetUiData
import app.widget.model.NotificationBannerWidgetUiData
import app.widget.model.OffersSliderWidgetUiData
import app.widget.model.UpPlayMissionSliderWidgetUiData

class WidgetListUpdater(
    val requestId: Int,
    val viewModel: WidgetConfigViewModel,
    val request: HomeWidgetLoadItem
) : (WidgetDescriptor?) -> Unit {
    override fun invoke(p1: WidgetDescriptor?) {
        val widget: WidgetDescriptor? = p1

        // Compares with the ViewModel's current counter, so a fetch started by an earlier refresh
        // changes nothing.
        if (requestId != viewModel.requestCounter) return

        val itemsLiveData = viewModel.itemsLiveData
        // Null when the list was never set; the map below then yields null and the list stays
        // null.
        val oldItems = itemsLiveData.value ?: null
        val identifier = p1?.widgetId

        // A null descriptor or a null or empty widgetId removes the entry by the id the request
        // was made for.
        if (identifier.isNullOrEmpty()) {
            viewModel.removeItemById(request.widgetId)
            return
        }

        // Only entries whose label equals the returned id are changed; if several share that
        // label, each is replaced, and all other entries pass through as they are.
        val filteredItems = oldItems?.map { value ->
            if (value.label != identifier) return@map value
            // The entry's pricing selects the response class; the descriptor must be of that class
            // or the cast throws.
            when (value.pricing) {
                WidgetType.ACCOUNTS_SLIDER -> {
                    val data = widget as AccountsSliderWidgetResponse
                    // Slider and grid types need a non-empty items list. Null content, null items
                    // or an empty list map the entry to null, which removes it below. Example:
                    // zero items gives null, and the entry is dropped.
                    return@map if (data.widgetContent?.items?.isNotEmpty() == true) {
                        HomeCardsSliderWidgetUiData(value.label, value.pricing, value.format, data)
                    } else null
                }

                WidgetType.HOME_GRID -> {
                    val data = widget as HomeGridWidgetResponse
                    return@map if (data.widgetContent?.items?.isNotEmpty() == true) {
                        GridWidgetUiData(value.label, value.pricing, value.format, data)
                    } else null
                }

                WidgetType.HOME_NOTIFICATION_BANNER -> {
                    val data = widget as HomeNotificationBannerWidgetResponse
                    // Banner types only need widgetContent to be present; their inner fields are
                    // not checked here.
                    return@map if (data.widgetContent != null) {
                        NotificationBannerWidgetUiData(value.label, value.pricing, value.format, data)
                    } else null
                }

                WidgetType.HOME_INFO_BANNER -> {
                    val data = widget as HomeInfoBannerWidgetResponse
                    return@map if (data.widgetContent != null) {
                        InfoBannerWidgetUiData(value.label, value.pricing, value.format, data)
                    } else null
                }

                WidgetType.HOME_AD_DEFAULT_SLIDER -> {
                    val data = widget as HomeAdDefaultSliderWidgetResponse
                    return@map if (data.widgetContent?.items?.isNotEmpty() == true) {
                        AdDefaultSliderWidgetUiData(value.label, value.pricing, value.format, data)
                    } else null
                }

                WidgetType.HOME_AD_OFFER_SLIDER -> {
                    val data = widget as HomeAdOfferSliderWidgetResponse
                    return@map if (data.widgetContent?.items?.isNotEmpty() == true) {
                        AdOfferSliderWidgetUiData(value.label, value.pricing, value.format, data)
                    } else null
                }

                WidgetType.HOME_AD_SPECIAL_SLIDER -> {
                    val data = widget as HomeAdSpecialSliderWidgetResponse
                    return@map if (data.widgetContent?.items?.isNotEmpty() == true) {
                        AdSpecialSliderWidgetUiData(value.label, value.pricing, value.format, data)
                    } else null
                }

                WidgetType.HOME_AD_CUSTOM_SLIDER -> {
                    val data = widget as HomeAdCustomSliderWidgetResponse
                    return@map if (data.widgetContent?.items?.isNotEmpty() == true) {
                        AdCustomSliderWidgetUiData(value.label, value.pricing, value.format, data)
                    } else null
                }

                WidgetType.HOME_OFFERS_SLIDER -> {
                    val data = widget as HomeOffersSliderWidgetResponse
                    return@map if (data.widgetContent?.items?.isNotEmpty() == true) {
                        OffersSliderWidgetUiData(value.label, value.pricing, value.format, data)
                    } else null
                }

                WidgetType.HOME_CHIPS_SLIDER -> {
                    val data = widget as HomeChipsSliderWidgetResponse
                    return@map if (data.widgetContent?.items?.isNotEmpty() == true) {
                        ChipsSliderWidgetUiData(value.label, value.pricing, value.format, data)
                    } else null
                }
                WidgetType.UP_PLAY_MISSION_SLIDER -> {
                    val data = widget as UpPlayMissionSliderWidgetResponse
                    return@map if (data.widgetContent?.items?.isNotEmpty() == true) {
                        UpPlayMissionSliderWidgetUiData(value.label, value.pricing, value.format, data)
                    } else null
                }
                else -> value
            }
        }

        // Drops entries mapped to null, so a widget without content disappears; the new list
        // replaces the LiveData value in a single assignment.
        itemsLiveData.value = filteredItems?.filterNotNull()
    }

}
