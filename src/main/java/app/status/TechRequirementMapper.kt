/*
 * Maps an NfcState to the requirement text (kind 0) or icon (any other kind), returning null for a
 * null state.
 */
package app.status

import app.wallet.WalletService
import app.wallet.state.NfcState
import com.jalvedex.ro.solde.common.models.WalletType
import com.upromania.galdenor.R

class TechRequirementMapper(walletService: WalletService, private val kind: Int): (Any?) -> Any? {
    private val owner: WalletService = walletService
    override fun invoke(value: Any?): Any? {
        val nfcState = value as NfcState?
        when (this.kind) {
            0 -> {
                val context = owner.application
                val walletType = owner.walletType
                return if (null != nfcState) {
                    context.getString(
                        when (nfcState.ordinal) {
                            0 -> R.string.wallet_tech_requirement_nfc_enabled
                            // For ordinal 1 the text depends on wallet type: DEJA_MOBI_WALLET gets
                            // the default-app text, and every other type gets the Google variant.
                            1 -> if (walletType == WalletType.DEJA_MOBI_WALLET) R.string.wallet_tech_requirement_default_app else R.string.wallet_tech_requirement_default_app_google
                            else -> R.string.wallet_tech_requirement_biometrics_enabled
                        }
                    )
                } else null
            }
            else -> {
                val context = owner.application
                // Drawable resource ids for the requirement icons
                return if (null != nfcState) {
                    context.getDrawable(
                        when (nfcState.ordinal) {
                            0 -> 2131232043
                            1 -> 2131232040
                            else -> 2131232039
                        }
                    )
                } else null
            }
        }
    }
}
