/*
 * Acts on the encrypted authorization token returned by the dialog, for the card given at
 * construction. Action 0 and the default branch register the card with the token through the view
 * model, and the default branch also hides the second divider. Action 1 shows the card details.
 * When both the PAN and the CVX for the card id are in the view model's storage, it shows them at
 * once. Otherwise it generates an RSA key pair, registers the PEM public key together with the
 * token, and hands the private key to the callback that receives the response.
 */
package app.card

import android.util.Base64
import android.view.View
import app.finance.CardItem
import app.ui.binding.HomeScreenBinding
import app.util5.AppUtils
import app.util5.toPem
import consumers.ConsumerAdapter as FunctionConsumer
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.cards.cache.CardKeyRegistrationFetcher
import io.reactivex.rxjava3.core.Single
import app.card.PinDecryptor as CardDetailsDecryptCallback
import app.card.StateUpdater as CardViewModelCallback
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey

// Runs a card action once the authorization dialog returns the encrypted token; actionId selects the action.
class CardAuthFunction(private val fragment: FinancialsPaymentsFragment, private val card: CardItem, private val actionId: Int) : (String) -> Unit {

    /**
     * Called from the authorization dialog's success callback, with the token already converted to
     * a string.
     */
    override fun invoke(encryptedAuthorizationToken: String) {
        when(actionId) {
            0 -> {
                val viewModel = fragment.viewModel as CardViewModel
                viewModel.registerCardWithKey(card.cardUuid, encryptedAuthorizationToken)
            }
            1 -> {
                val viewModel = fragment.viewModel as CardViewModel

                val publicKey: PublicKey
                val privateKey: PrivateKey
                val publicKeyPem: String

                // The storage keys are built from this id. A card with no account or card data
                // gives an empty id.
                val cardId = card.accountResponse?.getCard()?.getId() ?: ""

                // Both entries must be present to skip the request. If only one is stored, a new
                // key registration runs.
                val isCardDetailsStored = viewModel.storage.load("CARD_DETAILS_PAN_$cardId") != null && viewModel.storage.load("CARD_DETAILS_CVX_$cardId") != null

                if(isCardDetailsStored) {
                    val pan = viewModel.storage.load("CARD_DETAILS_PAN_$cardId")
                    if(pan != null) {
                        val cvx = viewModel.storage.load("CARD_DETAILS_CVX_$cardId")
                        if(cvx != null) {
                            // The PAN is formatted before display, while the CVX is shown exactly
                            // as loaded.
                            val secureCardNumber: String = AppUtils.formatCardNumber(pan)

                            // A success with no data is posted before the details are shown.
                            viewModel.responseLiveData.value = ResourceWrapper.success(null)
                            viewModel.showCardDetails(cardId, secureCardNumber, cvx)
                        }
                    }
                } else {
                    val disposables = viewModel.disposables
                    try {
                        // A fresh 2048-bit RSA pair is made for each request. In this method, the
                        // private key only goes to the decrypt callback.
                        val kpg = KeyPairGenerator.getInstance("RSA")
                        kpg.initialize(2048)

                        val pair = kpg.genKeyPair()
                        privateKey = pair.private
                        publicKey = pair.public
                        // The public key is turned into PEM text, and its UTF-8 bytes are
                        // Base64-encoded again. With Base64.DEFAULT, the output includes line
                        // breaks.
                        publicKeyPem = Base64.encodeToString(toPem(publicKey).toByteArray(Charsets.UTF_8), Base64.DEFAULT)

                        // Any earlier key request is removed from the disposables before
                        // keyRequest is replaced below.
                        viewModel.keyRequest?.let(disposables::remove)

                        val repository = viewModel.cardRepository
                        val request = CardKeyRegistrationFetcher(repository, encryptedAuthorizationToken, cardId, publicKeyPem)
                        val source = Single.create(request)
                        val onSubscribe = FunctionConsumer(CardViewModelCallback(viewModel, 20), 25)
                        val single = source.doOnSubscribe(onSubscribe)
                        val onSuccess = FunctionConsumer(CardDetailsDecryptCallback(viewModel, cardId, privateKey), 26)
                        val onError = CardViewModelCallback(viewModel, 21)
                        // The new subscription is added to disposables and also kept as
                        // keyRequest, so the next call can remove it.
                        disposables.add(single.subscribe(onSuccess, FunctionConsumer(onError, 28)).also { viewModel.keyRequest = it })
                    } catch (e: java.lang.Exception) {
                        // Failures while building the request, such as key generation, go to
                        // handleError. Errors from the request itself reach the onError callback
                        // instead.
                        viewModel.handleError(e)
                    }
                }
            }
            else -> {
                val viewModel = fragment.viewModel as CardViewModel
                viewModel.registerCardWithKey(card.cardUuid, encryptedAuthorizationToken)
                val binding = fragment.binding as HomeScreenBinding
                // After registering, the default branch also hides the second divider.
                binding.secondDivider.visibility = View.GONE
            }
        }
    }
}
