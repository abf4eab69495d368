/*
 * Represents an account row in its premium form, carrying every base field plus a mutable flag for
 * whether the account spans several locations. AccountListItem.toAccountPremiumItem builds it,
 * supplying that flag and the position. Because toString, equals and hashCode are written out
 * here, the data class does not generate them. The written versions cover all ten constructor
 * fields, unlike the base class.
 */
package app.pago.bills.domain.models.bills.list

import app.pago.bills.domain.models.bills.AccountType
import ui.background.ItemPosition

data class AccountPremiumItem(
    override val accountId: Long,
    override val username: String,
    override val uri: String,
    override val locationList: List<Long>,
    override val providerName: String,
    override val providerLogo: String,
    override val isPremiumProvider: Boolean,
    override val accountType: AccountType,
    var haveMultipleLocations: Boolean,
    override val itemPosition: ItemPosition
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

    override fun toString(): String {
        return "AccountPremiumItem(accountId=$accountId, username=$username, uri=$uri, locationList=$locationList, providerName=$providerName, providerLogo=$providerLogo, isPremiumProvider=$isPremiumProvider, accountType=$accountType, haveMultipleLocations=$haveMultipleLocations, itemPosition=$itemPosition)"
    }

    /**
     * Unlike the base class, also compares isPremiumProvider, haveMultipleLocations and
     * itemPosition, so the same account at another position is a different item. Only another
     * AccountPremiumItem can match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountPremiumItem) return false

        if (this.accountId != other.accountId) return false
        if (this.username != other.username) return false
        if (this.uri != other.uri) return false
        if (this.locationList != other.locationList) return false
        if (this.providerName != other.providerName) return false
        if (this.providerLogo != other.providerLogo) return false
        if (this.isPremiumProvider != other.isPremiumProvider) return false
        if (this.accountType != other.accountType) return false
        if (this.haveMultipleLocations != other.haveMultipleLocations) return false
        if (this.itemPosition != other.itemPosition) return false

        return true
    }

    /**
     * Hashes the same ten fields that equals checks, in the same order, with multiplier 31, so
     * equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = this.accountId.hashCode()
        result = 31 * result +  this.username.hashCode()
        result = 31 * result +  this.uri.hashCode()
        result = 31 * result +  this.locationList.hashCode()
        result = 31 * result +  this.providerName.hashCode()
        result = 31 * result +  this.providerLogo.hashCode()
        result = 31 * result +  this.isPremiumProvider.hashCode()
        result = 31 * result +  this.accountType.hashCode()
        result = 31 * result +  this.haveMultipleLocations.hashCode()
        result = 31 * result +  this.itemPosition.hashCode()
        return result
    }
}
