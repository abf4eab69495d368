package nf

import app.subscription.SubscriptionChangeType
import app.subscription.UserSubscriptionWithPrice

internal data class SubscriptionPageState(
    val id: Int,
    val subscriptionName: String,
    val subscriptionKey: String,
    val subscriptionFeatures: ArrayList<Any>,
    val subscriptionState: SubscriptionChangeType
) {
        /** The plan tab's form: title = the plan's name, subtitle = its key, features and state. */
        constructor(
            id: Int,
            title: String,
            subtitle: String,
            features: List<Any?>,
            state: SubscriptionChangeType
        ) : this(id, title, subtitle, ArrayList<Any>(features.filterNotNull()), state)

        /**
         * Returns true only for a different subscription whose state is neither CURRENT_SUB nor
         * NEXT_SUB. A null nextSubscription is compared as a null id.
         */
        fun requiresPlanChange(updatedSubscription: UserSubscriptionWithPrice, nextSubscription: UserSubscriptionWithPrice?): Boolean {
            val subscriptionChanged = updatedSubscription.subscriptionId != (nextSubscription?.subscriptionId)
            val isNotCurrentOrNext = subscriptionState != SubscriptionChangeType.CURRENT_SUB &&
                    subscriptionState != SubscriptionChangeType.NEXT_SUB

            //Allow change only if it's a different subscription AND not the current or next subscription
            return subscriptionChanged && isNotCurrentOrNext
        }
}
