package app.cards.details

import app.cards.cache.CardRepository
import app.finance.CardDetailsResponse
import app.finance.FinancialAccountCardsDataResponse
import app.upplay.FlexibleTask
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * The current details of one card: the accounts search (served from its one-minute cache unless
 * forceRefresh) and, from it, the card with the given id. A card the search no longer lists
 * fails with NoSuchElementException.
 */
class CardDetailsFetcher(
    private val repository: CardRepository,
    private val cardId: String,
    private val forceRefresh: Boolean
) : SingleOnSubscribe<CardDetailsResponse> {

    override fun subscribe(emitter: SingleEmitter<CardDetailsResponse>) {
        Single.create(FlexibleTask(3, repository, forceRefresh))
            .map { response ->
                (response as FinancialAccountCardsDataResponse).getAccounts()?.firstNotNullOfOrNull { account -> account?.getCard()?.takeIf { it.getId() == cardId } }
                    ?: throw NoSuchElementException("No card $cardId")
            }
            .subscribe(emitter::onSuccess, emitter::onError)
    }
}
