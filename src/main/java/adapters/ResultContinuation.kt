package adapters

import app.adapters.MapCallbacks
import app.finance.Affiliate2

/**
 * A screen showing affiliates on the map controller's map, under the names the mission affiliates
 * map gives the controller's callbacks: once the map is set up its layout listener is added (guess),
 * a selected marker's affiliate is clicked; hideCardView hides the affiliate card.
 */
interface ResultContinuation : MapCallbacks {
    fun onAffiliateClick(affiliate: Affiliate2)

    fun setupLayoutListener()

    fun hideCardView()

    override fun onMapSetup() {
        setupLayoutListener()
    }

    override fun onAffiliateSelected(affiliate: Affiliate2) {
        onAffiliateClick(affiliate)
    }
}
