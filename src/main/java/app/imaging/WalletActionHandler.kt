package app.imaging

import com.jalvedex.ro.solde.common.models.AddToGoogleWalletResponse

/**
 * Receives the outcome of a Google Wallet call: a failure, the add-to-wallet answer, or a list.
 */
interface WalletActionHandler {
    fun onError(t: Throwable)

    fun onResponse(response: AddToGoogleWalletResponse)

    fun onResponse(list: List<*>)
}
