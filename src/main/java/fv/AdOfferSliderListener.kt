package fv

import app.home.widget.HomeAdOfferSliderWidgetItem

/**
 * Clicks of an ad offer slider item: the item itself, its info row, its partner row.
 */
interface AdOfferSliderListener {
    fun onItemAction(item: HomeAdOfferSliderWidgetItem, index: Int)

    fun onItemLoaded(item: HomeAdOfferSliderWidgetItem)

    fun onItemDragged(item: HomeAdOfferSliderWidgetItem)
}
