package app.adapters

import app.finance.Affiliate2

/** What a screen showing affiliates on MapClusterController's map hears from it. */
interface MapCallbacks {

    /** The map and its cluster manager are ready; items may be added and selected now. */
    fun onMapSetup()

    /** A marker became the selected one; its item's tag is the affiliate. */
    fun onAffiliateSelected(affiliate: Affiliate2)
}
