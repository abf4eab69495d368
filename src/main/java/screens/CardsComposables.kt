package screens

import androidx.compose.runtime.Composer
import app.util5.PaymentCardsScreen
import app.util5.SavedCardsList
import app.util5.runComposable
import paymentcards.PaymentCardsViewModel
import pago.cards.CardListViewModel
import viewmodel.ActivityViewModel

/**
 * The payment graph's card list, by the names PaymentNavContentLambda calls: the composables of
 * PaymentCardsComposables composed in the given composer.
 */
object CardsComposables {
    fun cardsScreen(
        activityViewModel: ActivityViewModel?,
        sharedViewModel: PaymentCardsViewModel,
        cardListViewModel: CardListViewModel?,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer, changed) { PaymentCardsScreen(activityViewModel, sharedViewModel, cardListViewModel) }

    /** One saved card row: logo, masked number, and the delete button in delete mode. */
    fun cardItem(
        cardPrefix: String,
        lastDigits: String,
        isDeleteMode: Boolean,
        onSelectClick: () -> Unit,
        onDeleteClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer, changed) { SavedCardsList(cardPrefix, lastDigits, isDeleteMode, onSelectClick, onDeleteClick) }
}
