/*
 * Holds the payment card list and the selected card as state flows and starts loading them as soon
 * as it is created. Each fetched result goes through CardSelectionCollector, which writes into the
 * mutable flows declared here, while screens observe the read-only views. updateEvents replays its
 * latest signal to new subscribers, but commandEvents keeps none.
 */
package paymentcards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.payment.domain.models.payment.PagoCardModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kg.PayablesSubmitter
import app.pago.core.sdkApi.PagoResult
import kg.CardListFetcher
import viewmodel.ActivityViewModel

class PaymentCardsViewModel(
    val activityViewModel: ActivityViewModel,
    val cardRepository: PayablesSubmitter?
) : ViewModel() {
    /**
     * CardSelectionCollector passes this delay to the loading task.
     */
    val debounceMillis: Long = 400L
    val cardsState: MutableStateFlow<List<PagoCardModel>> = MutableStateFlow(emptyList())
    val cards: StateFlow<List<PagoCardModel>> = cardsState.asStateFlow()
    val selectedCardState: MutableStateFlow<PagoCardModel?> = MutableStateFlow(null)
    val selectedCard: StateFlow<PagoCardModel?> = selectedCardState.asStateFlow()
    /**
     * A replay of 1 lets a subscriber that arrives after a load still receive the last update
     * signal.
     */
    val updateEvents: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)
    val updates: SharedFlow<Unit> = updateEvents.asSharedFlow()
    val commandEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val commands: SharedFlow<Unit> = commandEvents.asSharedFlow()

    init {
        // This runs after the property initialisers above. If the init block moved earlier, the
        // collector could reach flows that are still null.
        fetchCards()
    }

    /**
     * Loads the saved cards (at the start, and again once a card is added) and hands each result
     * (loading, cards, error) to CardSelectionCollector; with no card repository nothing is loaded.
     */
    fun fetchCards() {
        viewModelScope.launch {
            val repository = cardRepository ?: return@launch
            val collector = CardSelectionCollector(this@PaymentCardsViewModel)
            CardListFetcher(repository).fetch().collect { result ->
                @Suppress("UNCHECKED_CAST")
                collector.emit(result as PagoResult<List<PagoCardModel>>)
            }
        }
    }
}
