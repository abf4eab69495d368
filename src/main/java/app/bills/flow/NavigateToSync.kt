/*
 * Target for other providers: a login id and its prefill strategy.
 */
package app.bills.flow

import app.pago.bills.domain.models.sync.ParcelableAccountPrefillStrategy

data class NavigateToSync(
    val providerId: Long,
    val prefillStrategy: ParcelableAccountPrefillStrategy
) : NavigationTarget
