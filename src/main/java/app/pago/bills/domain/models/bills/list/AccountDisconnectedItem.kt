/*
 * Builds the list item for a disconnected account and forwards its shared fields to
 * AccountListItem. Unlike the re-enrol item, it takes the account type from the caller, and it
 * adds a method that picks the displayed name.
 */
package app.pago.bills.domain.models.bills.list

import app.pago.bills.domain.models.bills.AccountType
import ui.background.ItemPosition

data class AccountDisconnectedItem(
    override val accountId: Long,
    override val username: String,
    override val uri: String,
    override val locationList: List<Long>,
    override val providerName: String,
    override val providerLogo: String,
    override val isPremiumProvider: Boolean,
    override val accountType: AccountType,
    override val itemPosition: ItemPosition,
    val buttonText: Int
) : AccountListItem(
    accountId = accountId,
    username = username,
    uri = uri,
    accountType = accountType,
    locationList = locationList,
    providerName = providerName,
    providerLogo = providerLogo,
    isPremiumProvider = isPremiumProvider,
    itemPosition = itemPosition
) {
    /**
     * Adds the prefix "Cod client: " only for VALIDATION accounts, so username 12345 becomes "Cod
     * client: 12345". Every other type returns the username unchanged.
     */
    fun getAccountUsername() = if (accountType == AccountType.VALIDATION) {
        "Cod client: ${username}"
    } else {
        username
    }
}
