/*
 * Looks up the stored provider id for a provider URI and picks a prefill strategy from the type of
 * a known account, returning both as a pair. VALIDATION accounts get a strategy that prefills the
 * first input and connects, and SUSPENDED accounts get a plain username prefill.
 */
package app.bills.flow

import app.pago.bills.domain.models.bills.AccountType
import app.pago.bills.domain.models.sync.ParcelableAccountPrefillStrategy
import app.pago.bills.domain.models.sync.PrefillFirstInputAndConnectStrategy
import app.pago.bills.domain.models.sync.SimplePrefillStrategy
import app.auth.flow.AccountRepository
import app.auth.flow.ProviderRepository

class PrefillStrategyFactory(
    private val dependencies: ProviderRepository,
    private val accountRepository: AccountRepository
) {

    fun createPrefill(providerUri: String, username: String, accountId: Long): Pair<Long, ParcelableAccountPrefillStrategy> {

        // Read-only transactional lookup of the provider stored for this URI
        val providerId = dependencies.findProviderByUri(providerUri).id
        val account = accountRepository.accountsState.findAccountById(accountId)
        // If no account has this id, the type is null and falls to else, so a missing account
        // throws just like any type not listed.
        val strategy: ParcelableAccountPrefillStrategy = when (account?.accountType) {
            AccountType.VALIDATION -> PrefillFirstInputAndConnectStrategy(username)
            AccountType.SUSPENDED -> SimplePrefillStrategy(username)
            // SCAN accounts get an empty prefill, so the username is not carried over.
            AccountType.SCAN -> SimplePrefillStrategy("")
            else -> throw IllegalStateException("Invalid account type")
        }
        return Pair(providerId, strategy)
    }
}
