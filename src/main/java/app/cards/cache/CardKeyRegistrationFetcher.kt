package app.cards.cache

import app.util5.AppUtils.applyIoMainObservable
import com.jalvedex.ro.solde.common.models.GetCardEncryptedDataResponse
import galdenor.request.GaldeNorFinancialCoreCardGetPinRequest
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * Registers a public key for one card and receives the card's data (PAN and CVX) encrypted with
 * it. The PIN-authorised token goes in the X-Up-Auth header.
 */
class CardKeyRegistrationFetcher(
    private val repository: CardRepository,
    private val authorizationToken: String,
    private val cardId: String,
    private val publicKey: String
) : SingleOnSubscribe<GetCardEncryptedDataResponse> {

    override fun subscribe(emitter: SingleEmitter<GetCardEncryptedDataResponse>) {
        repository.api.updateCardData(authorizationToken, cardId, GaldeNorFinancialCoreCardGetPinRequest(cardId, publicKey))
            .applyIoMainObservable()
            .subscribe(emitter::onSuccess, emitter::onError)
    }
}
