package app.card

import app.finance.CardItem

/**
 * The card screen as its cards and card actions see it (a card shown reaches it as a
 * BenefitSelectionListener): a card tapped, the list cleared, a reload, the add-card information.
 */
interface CardActionsHost {
    fun reload()
    fun showInfoDialog()
    fun onCardClicked(card: CardItem)
    fun clearCards()
}
