/*
 * Holds the display data of one provider row and passes providerId as a string to BaseListItem,
 * sharing the BaseProviderListItem type with category rows.
 */
package app.pago.bills.domain.models.provider.list

import app.freemium.domain.AccountFilter
import app.list.items.BaseListItem

data class ProviderListItem(
    val providerId: Long,
    val providerName: String,
    val providerLogo: String,
    val providerType: String?,
    val shouldDisplayPremiumIcon: Boolean,
    val premiumUserStatus: AccountFilter,
    override var order: Int
) : BaseListItem(providerId.toString()), BaseProviderListItem
