/*
 * Models one account row in the bills list and turns it into the specific row variants the list
 * shows. The secondary constructor builds an item from a stored account with its locations, the
 * provider and the user's premium access, and works out the effective account type there. The
 * to…Item methods copy the shared fields into a subclass the caller picks, adding per-variant data
 * such as a button text resource or a multiple-locations flag. Equality and hashing use only the
 * identity and display fields, so two items that differ only in premium flag, position or version
 * compare equal.
 */
package app.pago.bills.domain.models.bills.list

import app.pago.bills.domain.models.bills.AccountType
import com.upromania.galdenor.R
import app.freemium.domain.AccountFilter
import app.freemium.domain.CampaignAccess
import app.freemium.domain.FullAccess
import app.freemium.domain.UnlimitedAccess
import app.list.items.BaseListItem
import ui.background.ItemPosition
import app.pago.bills.data.db.entities.AccountWithLocations
import wa.ProviderEntity

open class AccountListItem(
    open val accountId: Long,
    open val username: String,
    open val uri: String,
    open val accountType: AccountType,
    open val locationList: List<Long>,
    open val providerName: String,
    open val providerLogo: String,
    open val isPremiumProvider: Boolean,
    open val itemPosition: ItemPosition,
    open val version: Int = 0
) : BaseListItem(accountId.toString()) {

    /**
     * Set once at construction from the type: true only for PREMIUM and PREMIUM_SCAN, which the
     * secondary constructor assigns only to premium providers under UnlimitedAccess.
     */
    private val isPremiumLocked = this.accountType == AccountType.PREMIUM || this.accountType == AccountType.PREMIUM_SCAN

    /**
     * Builds an item from the stored entity. AccountType.valueOf throws IllegalArgumentException
     * if the stored type string matches no constant, and a null provider logo becomes an empty
     * string.
     */
    constructor(
        accountWithLocationsEntity: AccountWithLocations,
        premiumProviderAccess: AccountFilter,
        provider: ProviderEntity,
        itemPosition: ItemPosition
    ) : this(
        accountWithLocationsEntity.account.id,
        accountWithLocationsEntity.account.username,
        accountWithLocationsEntity.account.uri,
        // Premium providers lock the account unless the user has full or campaign access
        if (!provider.isPremium) {
            AccountType.valueOf(accountWithLocationsEntity.account.accountType)
        } else {
            // The when is used as an expression with no else branch, so these cases must cover
            // every AccountFilter the compiler allows; a new filter type needs a branch here.
            when (premiumProviderAccess) {
                FullAccess, is CampaignAccess -> {
                    AccountType.valueOf(accountWithLocationsEntity.account.accountType)
                }

                // Example: a premium provider under UnlimitedAccess with stored type SCAN yields
                // PREMIUM_SCAN, and any other stored type yields PREMIUM.
                UnlimitedAccess -> {
                    if (AccountType.valueOf(accountWithLocationsEntity.account.accountType) == AccountType.SCAN) {
                        AccountType.PREMIUM_SCAN
                    } else {
                        AccountType.PREMIUM
                    }
                }
            }
        },
        accountWithLocationsEntity.locations.map { it.id },
        provider.name,
        provider.logoUrl.orEmpty(),
        provider.isPremium,
        itemPosition,
        accountWithLocationsEntity.account.version
    )

    /**
     * Returns the flag computed at construction rather than checking accountType again; a copy
     * made with another type computes its own flag.
     */
    fun isPremiumLocked() = isPremiumLocked

    /**
     * Always returns a plain AccountListItem, even when called on a subclass, so variant-only
     * fields such as haveMultipleLocations are dropped. Pass only the fields that should change.
     */
    fun copyAccount(
        accountId: Long = this.accountId,
        username: String = this.username,
        uri: String = this.uri,
        accountType: AccountType = this.accountType,
        locationList: List<Long> = this.locationList,
        providerName: String = this.providerName,
        providerLogo: String = this.providerLogo,
        isPremiumProvider: Boolean = this.isPremiumProvider,
        itemPosition: ItemPosition = this.itemPosition
    ) = AccountListItem(
        accountId = accountId,
        username = username,
        uri = uri,
        accountType = accountType,
        locationList = locationList,
        providerName = providerName,
        providerLogo = providerLogo,
        isPremiumProvider = isPremiumProvider,
        itemPosition = itemPosition
    )

    /**
     * Keeps the current accountType, while the caller supplies the multiple-locations flag and the
     * new position.
     */
    fun toAccountPremiumItem(haveMultipleLocations: Boolean, itemPosition: ItemPosition) = AccountPremiumItem(
        accountId = this.accountId,
        username = this.username,
        uri = this.uri,
        locationList = this.locationList,
        providerName = this.providerName,
        providerLogo = this.providerLogo,
        isPremiumProvider = this.isPremiumProvider,
        accountType = this.accountType,
        haveMultipleLocations = haveMultipleLocations,
        itemPosition = itemPosition
    )

    /**
     * Converts to the single-account row; the caller decides the location flag and position, and
     * the other fields are copied unchanged.
     */
    fun toAccountSingleItem(haveMultipleLocations: Boolean, itemPosition: ItemPosition) = AccountSingleItem(
        accountId = this.accountId,
        username = this.username,
        uri = this.uri,
        locationList = this.locationList,
        providerName = this.providerName,
        providerLogo = this.providerLogo,
        haveMultipleLocations = haveMultipleLocations,
        isPremiumProvider = this.isPremiumProvider,
        itemPosition = itemPosition
    )

    /**
     * The type passed in replaces the current one and also picks the button label: SUSPENDED gets
     * the reconnect string, and any other type gets the validate-account string.
     */
    fun toAccountDisconnectedItem(accountType: AccountType, itemPosition: ItemPosition) = AccountDisconnectedItem(
        accountId = this.accountId,
        username = this.username,
        uri = this.uri,
        locationList = this.locationList,
        providerName = this.providerName,
        providerLogo = this.providerLogo,
        isPremiumProvider = this.isPremiumProvider,
        accountType = accountType,
        itemPosition = itemPosition,
        buttonText = if (accountType == AccountType.SUSPENDED) {
            R.string.pago_btn_reconnect
        } else {
            R.string.pago_validate_account
        }
    )

    /**
     * Username and accountType are not passed, because AccountScanItem fixes them to an empty
     * string and SCAN.
     */
    fun toAccountScanItem(
        itemPosition: ItemPosition,
    ) = AccountScanItem(
        accountId = this.accountId,
        uri = this.uri,
        locationList = this.locationList,
        providerName = this.providerName,
        providerLogo = this.providerLogo,
        isPremiumProvider = this.isPremiumProvider,
        itemPosition = itemPosition,
    )

    /**
     * The button label is always the update-info string, whatever the account type.
     */
    fun toAccountAuth0ReEnrolItem(
        haveMultipleLocations: Boolean,
        itemPosition: ItemPosition
    ) = AccountAuth0ReEnrolItem(
        accountId = this.accountId,
        username = this.username,
        uri = this.uri,
        locationList = this.locationList,
        providerName = this.providerName,
        providerLogo = this.providerLogo,
        haveMultipleLocations = haveMultipleLocations,
        isPremiumProvider = this.isPremiumProvider,
        itemPosition = itemPosition,
        buttonText = R.string.pago_auth_20_button_update_info
    )

    /**
     * Leaves out isPremiumProvider, itemPosition and version, the same fields that equals ignores.
     */
    override fun toString(): String {
        return "AccountListItem(accountId=$accountId, username='$username', uri='$uri', accountType=$accountType, locationList=$locationList, providerName='$providerName', providerLogo='$providerLogo')"
    }

    /**
     * Compares only the seven identity and display fields, so items that differ just in
     * isPremiumProvider, itemPosition or version are equal. Subclasses override this with their
     * own field sets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountListItem) return false

        if (this.accountId != other.accountId) return false
        if (this.username != other.username) return false
        if (this.uri != other.uri) return false
        if (this.accountType != other.accountType) return false
        if (this.locationList != other.locationList) return false
        if (this.providerName != other.providerName) return false
        if (this.providerLogo != other.providerLogo) return false

        return true
    }

    /**
     * Hashes the same seven fields that equals compares, combining them with the multiplier 31, so
     * equal items always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = this.accountId.hashCode()
        result = 31 * result +  this.username.hashCode()
        result = 31 * result +  this.uri.hashCode()
        result = 31 * result +  this.accountType.hashCode()
        result = 31 * result +  this.locationList.hashCode()
        result = 31 * result +  this.providerName.hashCode()
        result = 31 * result +  this.providerLogo.hashCode()
        return result
    }
}
