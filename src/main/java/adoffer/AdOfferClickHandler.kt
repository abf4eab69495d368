package adoffer

import app.home.HomeAdapter
import app.home.widget.HomeAdOfferSliderWidgetItem
import fv.AdOfferSliderListener

/**
 * The ad offer slider's clicks, handed to the home list's listener: an item or its partner row
 * opens its action, the info row shows the info text.
 */
class AdOfferClickHandler(val adapter: HomeAdapter, val kind: Int) : AdOfferSliderListener {

    override fun onItemAction(item: HomeAdOfferSliderWidgetItem, index: Int) {
        val action = item.action ?: return
        adapter.listener.onAction(action)
    }

    override fun onItemLoaded(item: HomeAdOfferSliderWidgetItem) {
        val text = item.itemInfo?.action?.title?.text ?: return
        adapter.listener.onTextAction(text)
    }

    override fun onItemDragged(item: HomeAdOfferSliderWidgetItem) {
        val action = item.itemPartner?.action ?: return
        adapter.listener.onAction(action)
    }
}
