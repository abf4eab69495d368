/*
 * Builds the list item for an account that needs re-enrolment and forwards its shared fields to
 * AccountListItem.
 */
package app.pago.bills.domain.models.bills.list

import app.pago.bills.domain.models.bills.AccountType
import ui.background.ItemPosition

/**
 * The account type is always AccountType.ACTIVE and cannot be passed in. haveMultipleLocations and
 * buttonText exist only on this item, and buttonText holds an Int rather than text.
 */
data class AccountAuth0ReEnrolItem(
    override val accountId: Long,
    override val username: String,
    override val uri: String,
    override val locationList: List<Long>,
    override val providerName: String,
    override val providerLogo: String,
    val haveMultipleLocations: Boolean,
    override val isPremiumProvider: Boolean,
    override val itemPosition: ItemPosition,
    val buttonText: Int
) : AccountListItem(
    accountId = accountId,
    username = username,
    uri = uri,
    accountType = AccountType.ACTIVE,
    locationList = locationList,
    providerName = providerName,
    providerLogo = providerLogo,
    isPremiumProvider = isPremiumProvider,
    itemPosition = itemPosition
)
