package app.state2

import androidx.lifecycle.k0_2
import androidx.lifecycle.l0_2
import app.status.WalletViewModel
import util.setValueIfChanged
import app.wallet.google.GoogleWalletViewModel
import x.v_2

/**
 * kind selects both the cast applied to target and the recompute that runs. A kind that doesn't
 * match target's class throws ClassCastException on the first change.
 */
class ObserverAdapter(
    val target: Any,
    val kind: Int,
) : l0_2<Any?> {

    override fun b(value: Any?) {
        when (kind) {
            0 -> {
                val vm = target as StateViewModel
                // result is true while either loading or error is true. A null value counts as
                // false, and the write is skipped when the value is unchanged.
                setValueIfChanged(
                    vm.result,
                    vm.isLoading.d() == true || vm.hasError.d() == true,
                )
            }

            1 -> {
                val vm = target as WalletViewModel
                // Any one of the three true sources makes cardsSource true.
                setValueIfChanged(
                    vm.cardsSource,
                    vm.mergedCards.d() == true ||
                        (vm.walletService.value as k0_2<*>).d() == true ||
                        vm.tokenState.d() == true,
                )
            }

            // The received value is forwarded unchanged.
            2 -> {
                (target as v_2).k(value)
            }

            else -> {
                val vm = target as GoogleWalletViewModel
                setValueIfChanged(
                    vm.walletInitState,
                    vm.walletLoading.d() == true ||
                        (vm.walletManager.value as k0_2<*>).d() == true ||
                        vm.isWalletInitialized.d() == true,
                )
            }
        }
    }
}
