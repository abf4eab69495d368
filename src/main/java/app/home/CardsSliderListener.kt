package app.home

import app.finance.CardItem
import benefits.BenefitSelectionListener

/**
 * The home cards slider's listener (the first commit's holder takes it as a payment item click
 * listener): a touched card opens Financials -> Accounts at that card, through the home list's
 * link route (financials/payments/ID, the card's account id).
 */
class CardsSliderListener(val adapter: HomeAdapter) : BenefitSelectionListener {

    override fun onCardSelected(item: CardItem?) {
        item?.accountResponse?.getId()?.let { adapter.listener.onTextAction("com.upmobil://financials/payments/$it") }
    }
}
