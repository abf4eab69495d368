/*
 * Gives code in this package one object for reaching the activity view model, the shared
 * payment-cards view model and an optional PayablesSubmitter. It also holds a screen state flow
 * that starts as an empty card list with its flag false.
 */
package pago.cards

import androidx.lifecycle.ViewModel
import app.pago.payment.domain.models.payment.PagoCardModel
import viewmodel.ActivityViewModel
import kg.PayablesSubmitter
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import paymentcards.PaymentCardsViewModel
import app.pago.locale.LocalizedResources

class CardListViewModel(
    val activityViewModel: ActivityViewModel,
    val sharedViewModel: PaymentCardsViewModel,
    val cardFilter: PayablesSubmitter?,
    localizedResources: LocalizedResources?
) : ViewModel() {

    /**
     * Only code inside this module can write new states here; other readers see the read-only
     * cards flow below.
     */
    internal val cardsState = MutableStateFlow(
        PagoCardsListScreenState(emptyList<PagoCardUiModel>().toPersistentList(), false)
    )

    val cards = cardsState.asStateFlow()
}
