package app.home.widget

import java.io.Serializable

/**
 * One row of the widget sub-items sheet: the card shown on top (its info is the banner), or one
 * sub-item of the widget, or a plain widget item handed to the sheet. widgetItem is the item the
 * row shows, widgetBannerInfo the card's banner.
 */
data class WidgetSubItemListItemWrapper(
    val cardContent: CardContent? = null,
    val subItem: HomeSubItemsWidgetItem? = null,
    val model: WidgetContentItem? = null
) : Serializable {
    @JvmField
    val widgetItem: WidgetContentItem? = subItem ?: model

    @JvmField
    val widgetBannerInfo: WidgetInfo? = cardContent?.info
}
