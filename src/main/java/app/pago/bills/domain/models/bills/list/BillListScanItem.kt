/*
 * Describes one bill account row for a list, holding provider, location and account details passed
 * directly or copied from a FullBillModel. As a FilterableBill it always reports an amount due of
 * 0.0 and declines amount filtering.
 */
package app.pago.bills.domain.models.bills.list

import app.pago.bills.domain.models.bills.FilterableBill
import app.pago.bills.domain.models.bills.FullBillModel
import app.list.items.BaseListItem
import ui.background.ItemPosition
import wa.ProviderStatus

/**
 * The list item id is the provider id as a string, so two rows for the same provider share an id.
 */
data class BillListScanItem(
    val providerId: Long,
    val providerName: String,
    val providerUri: String,
    val providerLogo: String,
    val locationName: String?,
    val locationLogoUrl: String,
    override val locationId: Long,
    val accountId: Long,
    val accountUsername: String,
    val providerStatus: ProviderStatus,
    val itemPosition: ItemPosition = ItemPosition.SINGLE
) : BaseListItem(providerId.toString()), FilterableBill {

    /**
     * Copies nested provider, location and account fields, and a missing location icon yields an
     * empty logo URL rather than null.
     */
    constructor(
        fullBillModel: FullBillModel,
        itemPosition: ItemPosition
    ) : this(
        providerId = fullBillModel.provider.id,
        providerName = fullBillModel.provider.name,
        providerUri = fullBillModel.provider.uri,
        providerLogo = fullBillModel.provider.providerLogo,
        locationName = fullBillModel.location.alias,
        locationLogoUrl = fullBillModel.location.icon?.iconUrl ?: "",
        locationId = fullBillModel.location.id,
        accountId = fullBillModel.account.id,
        accountUsername = fullBillModel.account.username,
        providerStatus = fullBillModel.provider.status,
        itemPosition = itemPosition
    )

    override val amountDue: Double = 0.0

    override fun shouldFilterByAmount(): Boolean = false
}
