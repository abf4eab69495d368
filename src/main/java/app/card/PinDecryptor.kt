/*
 * Callback that decrypts card secrets sent by the server, using the caller's private key. The two
 * public constructors differ only in argument order. Putting the key first selects PIN decryption.
 * Putting the view model first selects card-data decryption, which is delegated to
 * decryptCardData. Any exception in either path, including a null response or key hitting !!, is
 * caught and passed to handleError.
 */
package app.card

import android.util.Base64
import com.jalvedex.ro.solde.common.models.GetCardEncryptedDataResponse
import com.jalvedex.ro.solde.common.models.GetPinResponse
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import java.security.PrivateKey
import javax.crypto.Cipher

// Kind 0 decrypts the encrypted card data, kind 1 decrypts a new PIN, both with the private key.
class PinDecryptor private constructor(
    val viewModel: CardViewModel,
    val cardId: String,
    val privateKey: java.security.PrivateKey?,
    val kind: Int
) : Function1<Any?, Unit> {

    constructor(privateKey: PrivateKey?, viewModel: CardViewModel, cardId: String) :
        this(viewModel, cardId, privateKey, 1)

    constructor(viewModel: CardViewModel, cardId: String, privateKey: PrivateKey?) :
        this(viewModel, cardId, privateKey, 0)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val getCardEncryptedDataResponse = p1 as GetCardEncryptedDataResponse?
                try {
                    viewModel.decryptCardData(cardId, getCardEncryptedDataResponse!!, privateKey!!)
                } catch (e: Exception) {
                    viewModel.handleError(e)
                }
            }
            else -> {
                val getPinResponse = p1 as GetPinResponse?
                try {
                    val pinEncrypted = getPinResponse!!.encryptedPin
                    // RSA with OAEP, SHA-256 and MGF1 can only decrypt data encrypted the same way
                    // with the matching public key; anything else makes doFinal throw.
                    val decryptPinCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
                    decryptPinCipher.init(Cipher.DECRYPT_MODE, privateKey!!)
                    // The PIN arrives Base64-encoded. Flag 0 is Base64.DEFAULT, and the decrypted
                    // bytes are read as UTF-8 text.
                    val cardPin = String(decryptPinCipher.doFinal(Base64.decode(pinEncrypted, 0)), Charsets.UTF_8)
                    viewModel.responseLiveData.value = ResourceWrapper.success(null)
                    viewModel.updateCardName(cardId, cardPin)
                    // The PIN is saved under a key built from the card id; for example, card id 42
                    // gives CARD_42.
                    viewModel.storage.save("CARD_$cardId", cardPin)
                } catch (e: Exception) {
                    viewModel.handleError(e)
                }
            }
        }
    }
}
