package app.startup3

import app.imaging.WalletActionHandler
import com.jalvedex.ro.solde.common.models.AddToGoogleWalletResponse

class WalletResultCallback(val handler: WalletActionHandler, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // kind fixes how value is cast, and a mismatched payload throws ClassCastException. Kinds 0
        // and 2 both report errors.
        when (kind) {
            0 -> {
                val t = value as Throwable
                handler.onError(t)
            }
            1 -> {
                val response = value as AddToGoogleWalletResponse
                handler.onResponse(response)
            }
            2 -> {
                val t = value as Throwable
                handler.onError(t)
            }
            else -> {
                val l = value as List<*>
                handler.onResponse(l)
            }
        }
    }
}
