package app.wallet

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.wallet.state.NfcState
import com.jalvedex.ro.solde.common.models.WalletType

/**
 * The wallet of one [walletType] on this device, as the wallet screens see it: whether it is set
 * up, the outcome of its authentication checks and the device requirement still missing.
 */
class WalletService(val application: Application, val walletType: WalletType) {

    /** True once the wallet is set up on this device. */
    val walletLiveData = MutableLiveData<Boolean>()

    /** The outcome of a wallet authentication check; false means a device requirement is missing. */
    val events = SingleLiveEvent<Boolean>()

    /** The device requirement the wallet is waiting on, or null when nothing is missing. */
    val nfcState = MutableLiveData<NfcState?>()

    /** Asks the screen to check whether this requirement is met now. */
    val activationEvent = SingleLiveEvent<NfcState>()

    /** Asks the screen to open the settings where this requirement is met. */
    val deactivationEvent = SingleLiveEvent<NfcState>()

    /** A requirement that sent the user to the settings, checked again when they come back. */
    val pendingState = MutableLiveData<NfcState?>()

    fun setNfcState(state: NfcState?) {
        nfcState.value = state
    }

    /** Checks the requirement again once the user is back from its settings. */
    fun resume(state: NfcState) {
        activationEvent.value = state
    }
}
