/*
 * Suspend lambdas: one resolves CampaignCounterSync from global Koin and syncs campaign counters,
 * the other checks a count exceeds zero.
 */
package app.pago.bills

import app.bills.flow.CampaignCounterSync
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

val syncCampaignCounters: suspend CoroutineScope.() -> Unit = {
    GlobalContext.get().get<CampaignCounterSync>().syncCampaignCounters()
}

val isPositiveCount: suspend (Int) -> Boolean = { it > 0 }
