package subscription.purchase

import app.pago.core.sdkApi.PagoResult
import app.pago.freemium.data.api.dto.BuySubscriptionDto
import app.pago.freemium.data.api.dto.BuySubscriptionForCampaignDto
import app.pago.networking.getPagoResponse
import app.core.MultiRoleHolder
import app.freemium.state.SubscriptionPeriod
import app.freemium.state.UserSubscription
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import api2.SubscriptionApi

class SubscriptionRepository(
    val api: SubscriptionApi,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * When set, this takes precedence over subscriptionState in isYearlySubscription.
     */
    var currentSubscription: UserSubscription? = null
    internal var items: List<PagoSubscriptionModel> = emptyList()

    private val retryHolder1 = MultiRoleHolder(8)
    private val retryHolder2 = MultiRoleHolder(8)
    private val retryHolder3 = MultiRoleHolder(8)

    val subscriptionState: MutableStateFlow<UserSubscription?> =
        MutableStateFlow<UserSubscription?>(null)

    suspend fun buySubscriptionForCampaign(campaignId: Long) {
        // A failed call or a null model leaves the state unchanged, with no error surfaced.
        api.buySubscriptionForCampaign(BuySubscriptionForCampaignDto(campaignId))
            .getPagoResponse()
            .let { if (it is PagoResult.Success) it.data.toModel()?.let { model -> updateSubscription(model) } }
    }

    /**
     * Runs on the injected dispatcher, unlike streamSubscription, which runs in the collector's
     * context.
     */
    fun observeSubscription(refresh: Boolean): Flow<PagoResult<*>> =
        flow { LoadSubscriptionFlow(this@SubscriptionRepository, refresh)(this) }.flowOn(dispatcher)

    fun streamSubscription(refresh: Boolean): Flow<PagoResult<UserSubscription>> =
        flow(StreamSubscriptionBlock(this, refresh))

    fun isYearlySubscription(): Boolean =
        if (currentSubscription != null) currentSubscription?.period == SubscriptionPeriod.YEARLY
        else subscriptionState.value?.period == SubscriptionPeriod.YEARLY

    /**
     * Returns the cached subscription, or runs the fetch through [retryHolder1].
     *
     * @param force if true, ignores the cached value
     */
    suspend fun fetchSubscription(force: Boolean): PagoResult<UserSubscription> {

        // A null state always triggers a fetch, even when force is false.
        if (subscriptionState.value != null && !force) {
            return PagoResult.Success(requireNotNull(subscriptionState.value))
        }
        // Only this holder is used by fetchSubscription.
        return retryHolder1.emitWithRetry(FetchSubscriptionBlock(this))
    }

    /** Keeps concurrent plan loads from overlapping their writes to [items]. */
    internal val updateGate = Mutex()

    /** The gate the user's next subscription is fetched through (concurrent callers share one request). */
    val loadGate: MultiRoleHolder
        get() = retryHolder2

    /** The user's subscription, refreshed from the server first when [refresh] is set. */
    fun observeUserSubscription(refresh: Boolean): Flow<PagoResult<UserSubscription>> = streamSubscription(refresh)

    /** Cancels the user's subscription: Loading(true), the outcome (Success(Unit) or the error), Loading(false). */
    fun cancelSubscription(): Flow<PagoResult<*>> =
        flow { SubscriptionLoadFlow(this@SubscriptionRepository)(this) }.flowOn(dispatcher)

    /** Buys a subscription; [persist] keeps the bought subscription as the user's state. */
    fun buySubscription(dto: BuySubscriptionDto, persist: Boolean): Flow<PagoResult<*>> =
        flow(BuySubscriptionFlow(this, dto, persist)).flowOn(dispatcher)

    fun updateSubscription(newSub: UserSubscription) {
        subscriptionState.value = newSub
    }

    /** Forgets the user's subscriptions, so the next read asks the server again. */
    fun clear() {
        currentSubscription = null
        items = emptyList()
        subscriptionState.value = null
    }
}
