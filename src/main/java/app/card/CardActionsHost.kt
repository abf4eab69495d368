package app.card

import app.finance.CardItem

/**
 * The card screen as its cards and card actions see it: a card shown or tapped, the list cleared,
 * a reload, the add-card information.
 */
interface CardActionsHost {
    fun reload()
    fun showInfoDialog()
    fun onCardLoaded(card: CardItem)
    fun onCardClicked(card: CardItem)
    fun clearCards()
}
