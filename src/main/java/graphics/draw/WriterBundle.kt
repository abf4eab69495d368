package graphics.draw

import androidx.room.util.performBlocking
import app.pago.bills.data.db.entities.AccountEntity
import app.pago.bills.data.db.entities.AccountWithLocationsAndBills
import app.pago.bills.data.db.entities.BillEntity
import app.pago.bills.data.db.entities.location.LocationEntity
import app.pago.bills.data.dto.AccountDto
import app.pago.bills.domain.models.bills.AccountType
import data.profile.BillRelationLoader
import data.profile.BillWriter
import data.profile.LocationWriter
import data.profile.WriterInsertTask

/**
 * The three bills-cache DAOs an account repository writes through (accounts, bills, locations),
 * with the step that turns server accounts into the rows they are stored as.
 */
class WriterBundle(
    val accountCache: BillRelationLoader,
    val invoiceCache: BillWriter,
    val locationCache: LocationWriter,
) {
    /** Writes account rows. */
    val billLoader: WriterBundle get() = this

    /** Writes location rows. */
    val locationWriter: LocationWriter get() = locationCache

    /** Writes bill rows. */
    val billWriter: BillWriter get() = invoiceCache

    /** The rows of [accounts], every account stored under [type] but a scanned one (SCAN). */
    fun toEntities(accounts: List<AccountDto>, type: AccountType): AccountEntities {
        val full = accounts.map { it.toModel(if (it.scanned) AccountType.SCAN else type).toEntityWithLocationAndBills() }
        return AccountEntities(
            accounts = full,
            locations = full.flatMap { account -> account.locations.map { it.location } },
            bills = full.flatMap { account -> account.locations.flatMap { it.bills } },
        )
    }

    /** Stores [accounts] in the account table, replacing rows with the same id. */
    fun clearExisting(accounts: List<AccountEntity>) {
        performBlocking(accountCache.database, false, true, WriterInsertTask(accountCache.writer, accounts))
    }

    /** Accounts with their locations and bills, and the same locations and bills as flat rows. */
    data class AccountEntities(
        val accounts: List<AccountWithLocationsAndBills>,
        val locations: List<LocationEntity>,
        val bills: List<BillEntity>,
    ) {
        fun merge(other: AccountEntities): AccountEntities =
            AccountEntities(accounts + other.accounts, locations + other.locations, bills + other.bills)
    }
}
