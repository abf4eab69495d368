/*
 * Starts one card request for the card the home screen slider is showing, with id choosing the
 * operation code passed to observeCard. When no card is showing, nothing happens. Before any
 * request it clears the view model's disposables, so earlier subscriptions are dropped first. Each
 * branch wraps view model callbacks in ConsumerAdapter for the subscribe, success and error hooks,
 * then adds the new subscription to the disposables. Ids 0 and 1 use ErrorHandler callbacks, and
 * every other id uses StateUpdater callbacks.
 */
package app.card

import app.ui.binding.HomeScreenBinding
import consumers.ConsumerAdapter as CardCallbackConsumer
import io.reactivex.rxjava3.core.Single
import app.card.ErrorHandler as CardViewModelRequestCallback
import app.card.StateUpdater as CardViewModelCallback

// Requests a card operation ("RM", "RV" or "RC") for the card currently shown; id selects the operation.
class CardRefreshAction(private val fragment: FinancialsPaymentsFragment, private val id: Int) : () -> Unit {

    /**
     * Takes no argument, so the card is always read from the slider at the moment of the call.
     */
    override fun invoke() {
        val binding = fragment.binding as HomeScreenBinding
        val card = binding.cardsSlider.getCurrentShowingCard()

        card?.let {
            val viewModel = fragment.viewModel as CardViewModel
            val cardUuid = it.cardUuid
            val disposables = viewModel.disposables
            // Clearing happens before the branch is chosen, so every operation starts from an
            // empty set.
            disposables.clear()

            when (id) {
                0 -> {
                    // observeCard already gives a Single, so no Single.create is needed here,
                    // unlike the other request builders.
                    val source = viewModel.cardRepository.observeCard(cardUuid, "RM")
                    val onSubscribe = CardCallbackConsumer(CardViewModelRequestCallback(viewModel, 4), 12)
                    val single: Single<Any> = source.doOnSubscribe(onSubscribe)
                    val onSuccess = CardCallbackConsumer(CardViewModelRequestCallback(viewModel, 5), 13)
                    val onError = CardViewModelRequestCallback(viewModel, 7)
                    disposables.add(single.subscribe(onSuccess, CardCallbackConsumer(onError, 14)))
                }
                1 -> {
                    val source = viewModel.cardRepository.observeCard(cardUuid, "RV")
                    val onSubscribe = CardCallbackConsumer(CardViewModelRequestCallback(viewModel, 1), 9)
                    val single: Single<Any> = source.doOnSubscribe(onSubscribe)
                    val onSuccess = CardCallbackConsumer(CardViewModelRequestCallback(viewModel, 2), 10)
                    val onError = CardViewModelRequestCallback(viewModel, 3)
                    disposables.add(single.subscribe(onSuccess, CardCallbackConsumer(onError, 11)))
                }
                else -> {
                    val source = viewModel.cardRepository.observeCard(cardUuid, "RC")
                    val onSubscribe = CardCallbackConsumer(CardViewModelCallback(viewModel, 24), 2)
                    val single: Single<Any> = source.doOnSubscribe(onSubscribe)
                    val onSuccess = CardCallbackConsumer(CardViewModelCallback(viewModel, 26), 3)
                    val onError = CardViewModelCallback(viewModel, 27)
                    disposables.add(single.subscribe(onSuccess, CardCallbackConsumer(onError, 4)))
                }
            }
        }
    }
}
