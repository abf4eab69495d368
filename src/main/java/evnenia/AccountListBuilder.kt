/*
 * Turns stored accounts into list rows for suspended or validation accounts only, pairing each
 * account with its provider by uri and numbering the rows through the data source's labelFactory.
 */
package evnenia

import app.pago.bills.data.db.entities.AccountWithLocations
import app.pago.bills.domain.models.bills.AccountType
import app.pago.bills.domain.models.bills.list.AccountListItem
import app.pago.bills.domain.models.provider.FullProviderModel
import app.freemium.domain.AccountFilter
import wa.ProviderEntity

class AccountListBuilder(private val source: BillListDataSource) {

    /**
     * Positions are computed twice, first against all accounts and then against only the kept
     * rows, so with 5 accounts of which 2 are suspended the rows end up with positionOf(0, 2) and
     * positionOf(1, 2).
     */
    suspend operator fun invoke(
        accounts: List<AccountWithLocations>,
        providers: List<FullProviderModel>,
        accountFilter: AccountFilter
    ) : List<AccountListItem> {
        // Accounts with no provider of the same uri become null and are dropped before the account
        // type filter runs.
        return accounts.mapIndexed { index, account ->
            providers.find { it.uri == account.account.uri }?.let {
                AccountListItem(
                    accountWithLocationsEntity = account,
                    premiumProviderAccess = accountFilter,
                    provider = ProviderEntity(it),
                    itemPosition = source.labelFactory.positionOf(index, accounts.size)
                )
            }
        }.filterNotNull()
            .filter { it.accountType == AccountType.SUSPENDED || it.accountType == AccountType.VALIDATION}
            .let { disconnectedAccounts ->
                disconnectedAccounts.mapIndexed { index, it ->
                    it.accountType.let { accountType ->
                        it.toAccountDisconnectedItem(
                            accountType = accountType,
                            itemPosition = source.labelFactory.positionOf(index, disconnectedAccounts.size)
                        )
                    }
                }
            }
    }
}
