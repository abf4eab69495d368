package location

import app.auth.flow.AccountRepository
import app.pago.bills.data.ProviderRepository
import app.pago.bills.ui.connectprovider.ConnectProviderViewModel
import app.pago.bills.ui.connectprovider.paymentResults
import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

class AccountPremiumLoader(
    private val billsRepository: AccountRepository,
    private val providerRepository: ProviderRepository,
    private val context: ConnectProviderViewModel
) {
    /**
     * Has no replay or buffer, so a state emitted while nothing collects is dropped.
     */
    private val stateFlow = MutableSharedFlow<AccountState>()
    val source: SharedFlow<AccountState> = stateFlow.asSharedFlow()

    suspend fun loadSource(accountId: Long) {
        // An unknown account emits nothing.
        val account = billsRepository.accountsStore.findAccount(accountId) ?: return
        val provider = providerRepository.provider(account.uri)

        // Suspends until the first payment result arrives and reads only that one.
        val paymentResult = context.paymentResults().first()
        // Any result other than Success maps to PremiumState.None.
        val premiumState = if (paymentResult is PagoResult.Success) {
            paymentResult.data as PremiumState
        } else {
            PremiumState.None
        }

        stateFlow.emit(AccountState(accountId, null, null, provider.isPremium, premiumState))
    }
}
