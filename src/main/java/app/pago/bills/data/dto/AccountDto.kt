/*
 * Account data that converts into an AccountModel; the caller supplies the AccountType, and each
 * LocationDto becomes a model tied to this account's id and uri.
 */
package app.pago.bills.data.dto

import app.pago.bills.domain.models.bills.AccountModel
import app.pago.bills.domain.models.bills.AccountType

data class AccountDto(
    val id: Long,
    val username: String,
    val uri: String,
    val scanned: Boolean,
    val locations: List<LocationDto>,
    val version: Int = 0
) {

    fun toModel(
        accountType: AccountType
    ): AccountModel {
        return AccountModel(
            id = id,
            username = username,
            uri = uri,
            accountType = accountType,
            locations = locations.map { it.toIncompleteModel(this@AccountDto.id, uri) },
            version = version
        )
    }
}
