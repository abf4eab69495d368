/*
 * Prepares account list data: one method spreads three triples into a nine-argument builder, and
 * the other, only for the unlimited-access filter, matches accounts to provider models by location
 * uri, keeps the premium-locked items and repositions them within that subset. The methods share
 * no state.
 */
package accounts

import accountdata.AccountWithLocations
import app.freemium.domain.AccountFilter
import app.pago.bills.domain.models.bills.BillFilterModel
import app.pago.bills.domain.models.bills.list.AccountListItem
import app.pago.bills.domain.models.provider.FullProviderModel
import evnenia.BillScanDataSource
import wa.ProviderEntity

class AccountListLoader() {

    /**
     * Unpacks three combined triples and passes their nine values to [viewModelParam].
     */
    suspend fun buildBillList(
        viewModelParam: suspend (List<*>, List<*>, List<*>, Set<*>, List<*>, Boolean, BillFilterModel, Boolean, Boolean) -> Any?,
        a: Triple<List<*>, List<*>, List<*>>,
        b: Triple<Set<*>, List<*>, Boolean>,
        c: Triple<BillFilterModel, Boolean, Boolean>,
    ): Any? {
        // The order a, b, c, first to third, must match the lambda's parameter types.
        return viewModelParam(
            a.first,
            a.second,
            a.third,
            b.first,
            b.second,
            b.third,
            c.first,
            c.second,
            c.third,
        )
    }

    /**
     * Builds the premium-locked account items; empty unless the filter is unlimited access.
     */
    fun loadAccounts(
        accounts: BillScanDataSource,
        providers: List<AccountWithLocations>,
        accountUri: List<FullProviderModel>,
        accountType: AccountFilter
    ): List<Any?> {
        if (accountType == AccountFilter.UnlimitedAccess) {
            val items = providers.mapIndexed { i, r ->
                accounts.run {
                    // The first provider model whose uri equals the account's location wins;
                    // accounts with no match become null and are dropped below.
                    accountUri.find { it.uri == r.account.location }?.let {
                        AccountListItem(
                            value = r,
                            accountFilter = accountType,
                            providerEntity = ProviderEntity(it),
                            positionInSection = positionCalculator.positionOf(i, providers.size)
                        )
                    }
                }
            }
            val nonNull = items.filterNotNull()
            val premium = nonNull.filter { it.isPremiumLocked() }
            // Positions are recomputed over the premium subset, so with 5 accounts where only
            // indices 1 and 3 are premium, those get positionOf(0, 2) and positionOf(1, 2).
            return premium.mapIndexed { i, item ->
                item.toAccountPremiumItem(
                    false,
                    accounts.positionCalculator.positionOf(i, premium.size)
                )
            }
        }
        return emptyList()
    }
}
