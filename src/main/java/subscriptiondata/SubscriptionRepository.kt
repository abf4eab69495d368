package subscriptiondata

import api.BackendApi
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import subscription.model.SubscriptionsResponse

/**
 * The user's subscriptions as the subscriptions screens reach them (the details sheet also knows
 * it as repository.DataRepository). Each call goes through the backend API.
 */
class SubscriptionRepository(private val api: BackendApi) {

    /**
     * Deletes the subscription on the backend and returns its answer. The call blocks until the
     * backend answers; callers run it inside Single.fromCallable.
     */
    fun cancelSubscription(subscriptionId: String): ResponseBody =
        api.deleteSubscription(subscriptionId).blockingGet()

    /** The user's subscriptions matching [search] (all of them for null), with their companies when [withCompany]. */
    fun getSubscriptions(search: String?, withCompany: Boolean): Single<SubscriptionsResponse> =
        api.getSubscriptions(search, withCompany)
}
