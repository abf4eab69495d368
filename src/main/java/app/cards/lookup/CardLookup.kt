package app.cards.lookup

import app.cards.cache.CardRepository
import galdenor.request.GaldeNorFinancialCoreCardRequestReason
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The card request of the card screen: sends the request reason code ("RM", "RV", "RC") for the
 * card with the given id, on the io scheduler, answering on the main thread. kind is kept as the
 * callers give it.
 */
class CardLookup(
    private val repository: CardRepository,
    private val cardId: String,
    private val reason: String,
    private val kind: Int,
) : Supplier<SingleSource<out Any>> {

    override fun get(): SingleSource<out Any> =
        repository.api.updateCard(cardId, GaldeNorFinancialCoreCardRequestReason(reason))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
