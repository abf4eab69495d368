package widgetclicks

import app.home.HomeAdapter
import app.home.widget.HomeGridWidgetItem
import ui.callbacks2.PageSelectionListener

/**
 * A cell of the home grid widget opens its action through the home list's listener.
 */
class GridClickHandler(val adapter: HomeAdapter) : PageSelectionListener {

    override fun onPageSelected(item: HomeGridWidgetItem, position: Int) {
        val action = item.action ?: return
        adapter.listener.onAction(action)
    }
}
