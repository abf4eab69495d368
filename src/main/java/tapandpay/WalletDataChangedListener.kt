package tapandpay

import app.wallet.google.GoogleWalletHelper
import com.google.android.gms.tapandpay.TapAndPay

/**
 * Looks the active wallet up again whenever the device wallet's data changes and hands it on.
 */
class WalletDataChangedListener(
    private val walletHelper: GoogleWalletHelper,
    private val onWallet: (String?) -> Unit,
) : TapAndPay.DataChangedListener {
    override fun onDataChanged() {
        walletHelper.fetchActiveWallet(onWallet)
    }
}
