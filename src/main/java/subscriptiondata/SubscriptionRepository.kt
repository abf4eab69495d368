package subscriptiondata

import api.BackendApi
import okhttp3.ResponseBody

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
}
