package app.ui.listeners

import android.os.Bundle

/**
 * The tab hosts open the sheet for a widget-subitems link: the widget's id (the link's last
 * segment) goes in the arguments, where the sheet reads it to load the widget's sub items.
 */
fun WidgetSubItemsSheet.Companion.createWidgetFragment(widgetId: String): WidgetSubItemsSheet =
    WidgetSubItemsSheet().apply {
        arguments = Bundle().apply { putString("argWidgetId", widgetId) }
    }
