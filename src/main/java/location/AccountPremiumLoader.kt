/*
 * Builds an account's sheet state from the stored account, its provider and the current access
 * level, then publishes it on source. Only the first access-level value is read, so later changes
 * need another call.
 */
package location

import app.auth.flow.AccountRepository
import app.auth.flow.ProviderRepository
import app.freemium.domain.Auth0Step as ConnectProviderViewModel
import app.freemium.domain.PremiumState
import app.freemium.domain.UnlimitedAccess
import app.pago.account.BottomSheetAccountState as AccountState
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
     * Created with no replay or buffer, so emit waits for current collectors, and a state emitted
     * while nothing collects is lost.
     */
    private val stateFlow = MutableSharedFlow<AccountState>()
    val source: SharedFlow<AccountState> = stateFlow.asSharedFlow()

    suspend fun loadAccountState(accountId: Long) {
        // An unknown account id returns without emitting anything.
        val account = billsRepository.accountsState.findAccountById(accountId) ?: return
        val provider = providerRepository.findProviderByUri(account.uri)

        val paymentResult = context.observeAccessLevel().first()
        // Only a successful result carrying UnlimitedAccess maps to unlimited; a failure or any
        // other level maps to None.
        val premiumState = if (paymentResult is PagoResult.Success && paymentResult.data == UnlimitedAccess) {
            PremiumState.UnlimitedAccess
        } else {
            PremiumState.None
        }

        stateFlow.emit(AccountState(accountId, null, null, provider.isPremium, premiumState))
    }
}
