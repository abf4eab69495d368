package widgetclicks

import app.home.HomeAdapter
import app.home.widget.HomeChipsSliderWidgetItem
import app.listener.ItemListener

/**
 * A chip of the home chips slider opens its action through the home list's listener.
 */
class ChipClickHandler(val adapter: HomeAdapter, val kind: Int) : ItemListener {

    override fun onSelected(item: HomeChipsSliderWidgetItem, pos: Int) {
        val action = item.action ?: return
        adapter.listener.onAction(action)
    }
}
