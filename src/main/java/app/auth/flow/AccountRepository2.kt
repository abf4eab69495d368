/*
 * Keeps an in-memory list of accounts in a state flow and attaches an icon model to each account
 * location. replaceAccounts suspends on the icon table query until it returns rows, then maps
 * icons before storing the list. addAccount and applyLocationIconUpdates instead load icons
 * directly with loadProfiles. Location icons are matched by id, and unmatched ids fall back to a
 * default. Each change assigns a new list, so collectors receive every update.
 */
package app.auth.flow

import app.intro.model.IconModel
import app.pago.bills.PagoIconStorage
import app.pago.bills.domain.models.bills.AccountModel
import app.pago.bills.domain.models.bills.AccountType
import app.pago.bills.domain.models.location.LocationIconUpdateModel
import app.pago.bills.domain.models.location.LocationModel
import data.profile.PagoDbQuery
import app.pago.bills.data.db.entities.BillStaticEntity
import androidx.room.coroutines.createFlow
import data.profile.BillRelationLoader
import data.profile.ProfileLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class AccountRepository2(
    val localStore: BillRelationLoader,
    val iconStore: ProfileLoader,
    val dispatcher: CoroutineDispatcher
) {
    /**
     * Shared by all methods and replaced whole on each write, never changed in place.
     */
    val accounts = MutableStateFlow(emptyList<AccountModel>())

    fun findAccountById(id: Long): AccountModel? {
        // Null when no account has this id; with duplicate ids, the earliest in the list wins.
        return accounts.value.firstOrNull { it.id == id }
    }

    suspend fun mapAccountsWithIcons(accounts: List<AccountModel>): List<AccountModel> {
        val iconMap = fetchBillStaticEntities()
        // Each location scans the icon list for a matching id; for example, iconId 5 takes the
        // icon with id 5, or the default icon if none matches.
        return accounts.map { account ->
            val mappedLocations = account.locations.map { location ->
                val icon = iconMap.firstOrNull { it.id == location.iconId }
                    ?: PagoIconStorage.pagoDefaultIcon
                location.withIcon(icon)
            }
            account.copy(locations = mappedLocations)
        }
    }

    // Observes the icon table and takes its first matching emission.
    suspend fun fetchBillStaticEntities(): List<IconModel> {
        // Suspends until an emission is non-empty, so the call does not return while the table
        // stays empty.
        return createFlow(iconStore.source, false, arrayOf("billStaticEntity")) { PagoDbQuery(14)(it) as List<BillStaticEntity> }
            .first { it.isNotEmpty() }
            .map {
                it.toIconModel()
            }
    }

    suspend fun replaceAccounts(newAccounts: List<AccountModel>) {
        val mapped = mapAccountsWithIcons(newAccounts)
        // Assigned only after mapping completes, so observers never see these accounts without
        // icons.
        accounts.value = mapped
    }

    fun addAccount(account: AccountModel): AccountModel {
        val iconModels = (iconStore.loadProfiles() as List<BillStaticEntity>).map { it.toIconModel() }
        val locationsWithIcons = account.locations.map { location ->
            val icon = iconModels.firstOrNull { it.id == location.iconId }
                ?: PagoIconStorage.pagoDefaultIcon
            location.withIcon(icon)
        }
        val accountWithIcons = account.copy(locations = locationsWithIcons)
        // Appends without checking for an existing id.
        accounts.value = accounts.value + accountWithIcons
        return accountWithIcons
    }

    fun updateAccountStatus(id: Long, status: AccountType) {
        // An id matching no account leaves every account unchanged.
        accounts.value = accounts.value.map { account ->
            if (account.id == id) {
                account.copy(accountType = status)
            } else {
                account
            }
        }
    }

    fun applyLocationIconUpdates(updates: List<LocationIconUpdateModel>) {
        val iconModels = (iconStore.loadProfiles() as List<BillStaticEntity>).map { it.toIconModel() }
        accounts.value = accounts.value.map { account ->
            val updatedLocations = account.locations.map { location ->
                val update = updates.firstOrNull { it.locationId == location.id }
                // Only the first update for a location id is used.
                if (update != null) {
                    val icon = iconModels.firstOrNull { it.id == update.locationIconId }
                        ?: iconStore.loadDetails().toIconModel()
                    val alvoLor = update.alvoLor
                    // A null or empty alvoLor takes the icon's name as alias; for example, "" with
                    // an icon named Water gives the alias Water.
                    location.copy(
                        alias = if (alvoLor == null || alvoLor.isEmpty()) icon.name else update.alvoLor,
                        iconId = update.locationIconId,
                        icon = icon
                    )
                } else {
                    location
                }
            }
            account.copy(locations = updatedLocations)
        }
    }
}
