/*
 * Models one active account row in an account list by passing every shared field up to
 * AccountListItem, with the account type fixed to ACTIVE.
 */
package app.pago.bills.domain.models.bills.list

import app.pago.bills.domain.models.bills.AccountType
import ui.background.ItemPosition

/**
 * haveMultipleLocations stays on this subclass and is not passed to the parent, and the caller
 * cannot choose the account type.
 */
data class AccountSingleItem(
    override val accountId: Long,
    override val username: String,
    override val uri: String,
    override val locationList: List<Long>,
    override val providerName: String,
    override val providerLogo: String,
    val haveMultipleLocations: Boolean,
    override val isPremiumProvider: Boolean,
    override val itemPosition: ItemPosition
) : AccountListItem(
    accountId = accountId,
    username = username,
    uri = uri,
    locationList = locationList,
    providerName = providerName,
    providerLogo = providerLogo,
    isPremiumProvider = isPremiumProvider,
    itemPosition = itemPosition,
    accountType = AccountType.ACTIVE
)
