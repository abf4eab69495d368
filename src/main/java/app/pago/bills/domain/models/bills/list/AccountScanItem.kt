/*
 * Represents a scanned account row, which has no username. The base class receives an empty
 * username and the SCAN type, so callers cannot set either one. AccountListItem.toAccountScanItem
 * builds it from an existing item and gives it a new position.
 */
package app.pago.bills.domain.models.bills.list

import app.pago.bills.domain.models.bills.AccountType
import ui.background.ItemPosition

data class AccountScanItem(
    override val accountId: Long,
    override val uri: String,
    override val locationList: List<Long>,
    override val providerName: String,
    override val providerLogo: String,
    override val isPremiumProvider: Boolean,
    override val itemPosition: ItemPosition
) : AccountListItem(
    accountId = accountId,
    username = "",
    uri = uri,
    accountType = AccountType.SCAN,
    locationList = locationList,
    providerName = providerName,
    providerLogo = providerLogo,
    isPremiumProvider = isPremiumProvider,
    itemPosition = itemPosition
) {

    /**
     * Worked out from the list on each read: ids [5, 9] give true, while a single id or an empty
     * list gives false.
     */
    val hasMultipleLocations: Boolean
        get() = this.locationList.size > 1

    override fun toString(): String {
        return "AccountScanItem(accountId=$accountId, uri=$uri, locationList=$locationList, providerName=$providerName, providerLogo=$providerLogo, isPremiumProvider=$isPremiumProvider, itemPosition=$itemPosition)"
    }

    /**
     * Skips username and accountType because the constructor fixes them for every instance, but,
     * unlike the base class, does compare isPremiumProvider and itemPosition.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountScanItem) return false

        if (this.accountId != other.accountId) return false
        if (this.uri != other.uri) return false
        if (this.locationList != other.locationList) return false
        if (this.providerName != other.providerName) return false
        if (this.providerLogo != other.providerLogo) return false
        if (this.isPremiumProvider != other.isPremiumProvider) return false
        if (this.itemPosition != other.itemPosition) return false

        return true
    }

    /**
     * Uses the same seven fields as equals, combined with multiplier 31, so instances that are
     * equal there always hash alike.
     */
    override fun hashCode(): Int {
        var result = accountId.hashCode()
        result = 31 * result +  this.uri.hashCode()
        result = 31 * result +  this.locationList.hashCode()
        result = 31 * result +  this.providerName.hashCode()
        result = 31 * result +  this.providerLogo.hashCode()
        result = 31 * result +  this.isPremiumProvider.hashCode()
        result = 31 * result +  this.itemPosition.hashCode()
        return result
    }
}
