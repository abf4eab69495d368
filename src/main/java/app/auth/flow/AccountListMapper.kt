/*
 * Builds display items by pairing each account with the first provider whose uri equals the
 * account's uri; accounts with no matching provider are left out.
 */
package app.auth.flow

import app.freemium.domain.AccountFilter
import app.pago.bills.domain.models.bills.AccountModel
import app.pago.bills.domain.models.bills.list.AccountListItem
import wa.FullProviderEntity
import app.bills.flow.PositionCalculator

class AccountListMapper(
    private val source: AccountFilter,
    private val owner: AccountRepository,
) {

    suspend fun map(
        accounts: List<AccountModel>,
        providers: List<FullProviderEntity>,
    ): List<AccountListItem> {
        // Position uses the index and size of the full input: with three accounts and the second
        // unmatched, the kept items get positions for indexes 0 and 2 of 3.
        return accounts.mapIndexed { index, account ->
            val provider = providers.firstOrNull { it.provider.uri == account.uri }
            if (provider != null) {
                AccountListItem(
                    accountWithLocationsEntity = account.toEntityWithLocation(),
                    premiumProviderAccess = source,
                    provider = provider.provider,
                    itemPosition = PositionCalculator.positionOf(index, accounts.size),
                )
            } else null
        }.filterNotNull()
    }
}
