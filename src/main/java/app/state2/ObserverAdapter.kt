/*
 * Observer that, depending on kind, either recomputes a Boolean on one of three view models or
 * forwards each observed value to a MutableLiveData. Kinds 0, 1 and any other value OR together
 * the target's flags, reading them at call time, and pass the result to setValueIfChanged. Kind 2
 * copies the value as it is. The target must match the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.state2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.status.WalletViewModel
import util.setValueIfChanged
import app.wallet.google.GoogleWalletViewModel

class ObserverAdapter(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {

    /**
     * Only kind 2 reads value. The other kinds ignore it, and the == true checks count a null flag
     * as false.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val vm = target as StateViewModel
                setValueIfChanged(
                    vm.result,
                    vm.isLoading.value == true || vm.hasError.value == true,
                )
            }

            1 -> {
                val vm = target as WalletViewModel
                setValueIfChanged(
                    vm.cardsSource,
                    vm.mergedCards.value == true ||
                        vm.walletService.walletLiveData.value == true ||
                        vm.tokenState.value == true,
                )
            }

            2 -> {
                (target as MutableLiveData<Any?>).value = value
            }

            else -> {
                val vm = target as GoogleWalletViewModel
                setValueIfChanged(
                    vm.walletInitState,
                    vm.walletLoading.value == true ||
                        vm.walletReady.value == true ||
                        vm.isWalletInitialized.value == true,
                )
            }
        }
    }
}
