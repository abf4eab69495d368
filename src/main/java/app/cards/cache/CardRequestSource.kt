package app.cards.cache

import app.finance.FinancialAccountCardResponse
import galdenor.request.GaldeNorFinancialAddNewAccountCoreCardRequests
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * The add-card request of the add-card sheet, run when subscribed: [kind] 1 (a user who already
 * has the core module) adds the card as a new account, any other kind enrolls the user in core with
 * the card.
 */
class CardRequestSource(
    private val repository: CardRepository,
    private val request: GaldeNorFinancialAddNewAccountCoreCardRequests,
    private val kind: Int
) : Supplier<SingleSource<FinancialAccountCardResponse>> {

    override fun get(): SingleSource<FinancialAccountCardResponse> = when (kind) {
        1 -> repository.api.createAccount(request)
        else -> repository.api.enrollCore(request)
    }
}
