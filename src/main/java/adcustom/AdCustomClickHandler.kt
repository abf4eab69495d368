package adcustom

import app.home.HomeAdapter
import app.home.widget.HomeAdCustomSliderWidgetItem
import app.home.widget.WidgetAction
import app.home.widget.WidgetInfo
import bv.AdCustomSliderListener

/**
 * The custom ad slider's clicks, handed to the home list's listener: an item or the action row
 * opens its action, the info row shows the info text.
 */
class AdCustomClickHandler(val adapter: HomeAdapter, val kind: Int) : AdCustomSliderListener {

    override fun onItemSelected(item: HomeAdCustomSliderWidgetItem, index: Int) {
        val action = item.action ?: return
        adapter.listener.onAction(action)
    }

    override fun onSubmitted(widgetInfo: WidgetInfo) {
        val text = widgetInfo.action?.title?.text ?: return
        adapter.listener.onTextAction(text)
    }

    override fun onItemMoved(action: WidgetAction) {
        adapter.listener.onAction(action)
    }
}
