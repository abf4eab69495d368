package app.home

import app.finance.CardItem
import benefits.BenefitSelectionListener

/**
 * The home cards slider's selection listener. The home list's listener has no card callback, so
 * a selected card changes nothing here (as on the cash club screen).
 */
class CardsSliderListener(val adapter: HomeAdapter) : BenefitSelectionListener {

    override fun onCardSelected(item: CardItem?) {
    }
}
