/*
 * Combines two loosely typed lists into one result list, with the combination fixed by the
 * constructor's mountDirectoryType. Each call casts its two arguments to the element types that
 * mode expects, so the caller must pass accounts then providers for mode 1, and providers then
 * accounts for the default mode. Provider rows are matched by uri and turned into ProviderModel
 * values only for the items kept. Items without a matching provider are dropped rather than
 * causing a failure.
 */
package evnenia

import android.util.Log
import app.pago.bills.domain.models.bills.AccountModel
import app.pago.bills.domain.models.bills.BillModel
import app.pago.bills.domain.models.bills.FullBillModel
import app.pago.bills.domain.models.bills.list.AccountForFakeCellModel
import app.pago.bills.domain.models.location.LocationModel
import app.pago.bills.domain.models.provider.ProviderModel
import wa.ProviderEntity

class AccountBillsBuilder(private val mountDirectoryType: Int) {

    // 0 joins both lists, 1 builds cells for account locations without bills, any other value builds the full bill list
    suspend operator fun invoke(first: List<*>, second: List<*>): List<*> {
        when (this.mountDirectoryType) {
            0 -> {
                // Plain concatenation: all of first, then all of second, with no casts, so any
                // element types work.
                return first + second
            }
            1 -> {
                // The casts only check that the arguments are lists; a wrong element type fails
                // later, when an element is read.
                @Suppress("unchecked_cast")
                val accounts = first as List<AccountModel>
                @Suppress("unchecked_cast")
                val providers = second as List<ProviderEntity>

                val newDisconnectedAccountList = mutableListOf<AccountForFakeCellModel>()
                accounts.forEach { account ->
                    val provider: ProviderModel? = providers.find {
                        it.uri == account.uri
                    }?.toProviderModel()
                    // An account with no matching provider adds nothing to the result.
                    if (provider != null) {
                        newDisconnectedAccountList.addAll(
                            if (account.locations.isEmpty()) {
                                listOf(
                                    AccountForFakeCellModel(
                                        account = account,
                                        provider = provider,
                                        location = null
                                    )
                                )
                            } else {
                                // For example, an account with location A holding no invoices and
                                // location B holding two invoices yields one cell, for A only; an
                                // account with no locations at all yields one cell with a null
                                // location.
                                account.locations.filter { location ->
                                    location.invoices.isEmpty()
                                }.map { filteredLocation: LocationModel ->
                                    AccountForFakeCellModel(
                                        account = account,
                                        provider = provider,
                                        location = filteredLocation
                                    )
                                }
                            }
                        )
                    }
                }
                return newDisconnectedAccountList
            }
            else -> {
                @Suppress("unchecked_cast")
                val providers = first as List<ProviderEntity>
                @Suppress("unchecked_cast")
                val accounts = second as List<AccountModel>

                // Inside run, this is the providers list, which the innermost lambda searches.
                val fullAccountsList = providers.run {
                    accounts.flatMap { account: AccountModel ->
                        account.locations.flatMap { location: LocationModel ->
                            location.invoices.map { invoice: BillModel ->
                                val providerEntity = this.find { it.uri == invoice.providerUri }
                                Log.d("PROVIDER", "getFullBillListFiltered: ${this.size}")
                                // Each invoice is matched by its own providerUri, not the
                                // account's uri; an unmatched invoice maps to null.
                                providerEntity?.let { entity: ProviderEntity ->
                                    FullBillModel(
                                        bill = invoice,
                                        location = location,
                                        provider = entity.toProviderModel(),
                                        account = account
                                    )
                                }
                            }
                        }
                    }
                }

                // Order follows accounts, then their locations, then their invoices; the nulls
                // from unmatched invoices are dropped here.
                return fullAccountsList.filterNotNull()
            }
        }
    }
}
