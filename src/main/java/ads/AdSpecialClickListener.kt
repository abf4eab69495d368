package ads

import app.home.widget.HomeAdSpecialSliderWidgetItem
import app.home.widget.WidgetAction
import app.home.widget.WidgetInfo

/**
 * Clicks of the special ad slider: its action row, one of its items, its info row.
 */
interface AdSpecialClickListener {
    fun onActionClick(action: WidgetAction)

    fun onItemClick(item: HomeAdSpecialSliderWidgetItem, position: Int)

    fun onWidgetClick(info: WidgetInfo)
}
