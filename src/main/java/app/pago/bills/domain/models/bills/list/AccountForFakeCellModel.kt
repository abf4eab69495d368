/*
 * Pairs one account with its provider and an optional location, which can be null.
 */
package app.pago.bills.domain.models.bills.list

import app.pago.bills.domain.models.bills.AccountModel
import app.pago.bills.domain.models.location.LocationModel
import app.pago.bills.domain.models.provider.ProviderModel

data class AccountForFakeCellModel(
    val account: AccountModel,
    val provider: ProviderModel,
    val location: LocationModel?
)
