package bv

import app.home.widget.HomeAdCustomSliderWidgetItem
import app.home.widget.WidgetAction
import app.home.widget.WidgetInfo

/**
 * Clicks of the custom ad slider: one of its items, its info row, its action row.
 */
interface AdCustomSliderListener {
    fun onItemSelected(item: HomeAdCustomSliderWidgetItem, index: Int)

    fun onSubmitted(widgetInfo: WidgetInfo)

    fun onItemMoved(action: WidgetAction)
}
