/*
 * Reads freemium campaigns and the user's subscription from injected repositories and turns them
 * into results for the freemium gate. fetchCampaigns maps stored campaigns to models with a
 * localized continue label, then may buy a campaign that forces subscription. The remaining-count
 * and expiry checks both take the first emitted subscription, pass errors straight through, and
 * treat a loading emission as an invalid state.
 */
package app.freemium.domain

import app.freemium.FreemiumCampaignModel
import app.freemium.state.UserSubscription
import app.pago.core.sdkApi.PagoResult
import app.pago.locale.LocalizedResources
import com.upromania.galdenor.R
import errors.InvalidStateException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import subscription.purchase.FreemiumCampaignRepository
import subscription.purchase.SubscriptionRepository
import java.util.Date

public class FreemiumRepository(
    private val api: SubscriptionRepository,
    private val preferences: FreemiumCampaignRepository,
    private val localizedStrings: LocalizedResources
) : FreemiumDataSource, Auth0Step {

    /**
     * Each stored campaign becomes a model with the same continue-button text.
     * scheduleCampaignUpdate finishes before the list is returned, so the caller also waits for
     * any forced purchase.
     */
    public suspend fun fetchCampaigns(): List<FreemiumCampaignModel> {
        val dtos = preferences.fetchCampaigns()
        val continueText = localizedStrings.getLocalizedString(R.string.pago_continue_btn)

        val models = dtos.map {
            it.toModel(continueText)
        }

        scheduleCampaignUpdate(models)
        return models
    }

    /** The gratuity campaign's details (its usage flag, recommended plan). */
    internal val dataSource: CampaignInfoSource = CampaignInfoSource(preferences)

    /** The freemium campaigns now running. */
    suspend fun currentCampaigns(): List<FreemiumCampaignModel> = fetchCampaigns()

    override suspend fun getRemainingCount(): PagoResult<Int> {
        val apiResult = api.streamSubscription(refresh = false).first()

        val count = when (apiResult) {
            is PagoResult.Error -> return apiResult
            is PagoResult.Loading -> {
                // first() takes whatever is emitted first, so a Loading value here throws instead
                // of waiting for data.
                throw InvalidStateException("Invalid state", null)
            }

            is PagoResult.Success -> {
                val subscription = apiResult.data
                // A subscription with no campaign count yields -1: a null
                // remainingPremiumPaymentsForCampaign returns Success(-1).
                subscription.remainingPremiumPaymentsForCampaign ?: -1
            }
        }

        return PagoResult.Success(count)
    }

    public suspend fun fetchExpiredState(): PagoResult<Boolean> {
        val apiResult = api.streamSubscription(refresh = false).first()

        val result = when (apiResult) {
            is PagoResult.Error -> return apiResult
            is PagoResult.Loading -> {
                throw InvalidStateException("Invalid state", null)
            }

            is PagoResult.Success -> {
                val subscription = apiResult.data
                // The companion check gives null for paid subscriptions, which becomes false, so
                // only a free subscription can read as expired.
                isCampaignExpired(subscription) ?: false
            }
        }

        return PagoResult.Success(result)
    }

    /** The bills screens' freemium gate (Auth0Step): the access level the user's subscription gives. */
    override fun observeAccessLevel(): Flow<PagoResult<AccountFilter>> = FreemiumGate(api, this).observeAccessLevel()

    override suspend fun isCampaignExpired(): PagoResult<Boolean> = fetchExpiredState()

    /**
     * Only the first campaign with forceSubscription counts. The purchase is skipped only when the
     * current result is a Success with a non-free subscription; an error or loading result counts
     * as not subscribed.
     */
    public suspend fun scheduleCampaignUpdate(models: List<FreemiumCampaignModel>) {
        val model = models.firstOrNull { it.forceSubscription }
        val result = api.streamSubscription(refresh = false).first()
        val subscription = if (result is PagoResult.Success) result.data else null
        val isSubscribed = subscription != null && !subscription.isFree

        if (model != null && !isSubscribed) {
            // Wait for the observed subscription before buying the forced campaign
            api.observeSubscription(refresh = false).first { it !is PagoResult.Loading }
            api.buySubscriptionForCampaign(model.campaignId)
        }
    }

    public companion object {
        /**
         * Returns null for paid subscriptions. For free ones, it returns true only when a limit
         * date exists and is before now: a limit of yesterday gives true, and no limit gives
         * false.
         */
        @JvmStatic
        public fun isCampaignExpired(subscription: UserSubscription): Boolean? {
            return if (subscription.isFree) {
                subscription.freeCampaignLimitDate?.before(Date()) ?: false
            } else {
                null
            }
        }
    }
}
