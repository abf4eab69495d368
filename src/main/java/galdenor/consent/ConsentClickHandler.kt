/*
 * Runs one of three actions on a tap, chosen by index. Indexes 0 and 1 set the cached result's all
 * flag to true or false and then call retry. Any other index calls openCookiesDetails on the
 * owner's navigation listener.
 */
package galdenor.consent

import galdenor.balance.BalanceViewModel

class ConsentClickHandler
    (
    val owner: ConsentCookiesFragment,
    val index: Int
) : () -> Unit {

    override fun invoke() {
        when(index) {
            0 -> {
                val viewModel = owner.viewModel as BalanceViewModel
                // With no cached result, the tap neither sets the flag nor retries.
                viewModel.cachedResult?.let {
                    it.all = true
                    viewModel.retry()
                }
            }
            1 -> {
                val viewModel = owner.viewModel as BalanceViewModel
                viewModel.cachedResult?.let {
                    it.all = false
                    viewModel.retry()
                }
            }
            else -> owner.navigationListener.openCookiesDetails()
        }
    }
}
