package cards

import kotlinx.coroutines.CoroutineScope

/** Loads one list of the cards screen: mode 0 the saved cards, mode 1 the cards that may be added. */
class CardsLoader(
    private val viewModel: CardsListViewModel,
    private val continuation: Any?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            viewModel.cards.value = viewModel.repository.loadCards()
        } else {
            viewModel.addableCards.value = viewModel.repository.loadAddableCards()
        }
    }
}
