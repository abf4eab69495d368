package app.freemium.domain

import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.Flow

/**
 * The freemium gate of the bills screens: how far the user's plan reaches premium providers, and
 * the state of the free campaign behind it.
 */
interface Auth0Step {
    /** The user's access to premium providers, re-emitted when the subscription changes. */
    fun observeAccessLevel(): Flow<PagoResult<AccountFilter>>

    /** Whether the free campaign has run out (Success(false) for paid plans). */
    suspend fun isCampaignExpired(): PagoResult<Boolean>

    /** Premium payments left in the free campaign, -1 when the plan has no count. */
    suspend fun getRemainingCount(): PagoResult<Int>
}
