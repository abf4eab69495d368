package app.wallet.google

import android.app.Activity
import com.google.android.gms.tapandpay.TapAndPayClient

/**
 * The dashboard's link to the device wallet: the activity that hosts the wallet's screens and the
 * wallet client, both set once the wallet is set up (see the dashboard's wallet events). Calls
 * made before that do nothing.
 */
class GoogleWalletHelper {
    var activity: Activity? = null
    var client: TapAndPayClient? = null

    /** Hands the active wallet's id to [onWallet], or null when the device has no wallet. */
    fun fetchActiveWallet(onWallet: (String?) -> Unit) {
        val walletClient = client ?: return
        walletClient.activeWalletId
            .addOnSuccessListener { walletId -> onWallet(walletId) }
            .addOnFailureListener { onWallet(null) }
    }
}
