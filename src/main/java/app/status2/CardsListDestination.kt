/*
 * Destination for the card list at route "/cardList", which carries an EmptyNavModel by default
 * instead of null.
 */
package app.status2

import app.navigation3.core.Destination
import navigation.EmptyNavModel

data class CardsListDestination(
    override val value: EmptyNavModel? = EmptyNavModel(),
    override val key: String = "CardListNavModel",
    override val route: String = "/cardList"
) : Destination
