/*
 * Describes one subscription plan as returned by the API and converts it into the app's
 * subscription model.
 */
package app.pago.freemium.data.api.dto

import androidx.annotation.Keep
import app.subscription.SubscriptionChangeType
import app.subscription.SubscriptionModel

@Keep
internal data class SubscriptionDto(
    val subscriptionId: Int,
    val subscriptionKey: String,
    val subscriptionName: String,
    val monthlyPrice: Double,
    val yearlyPrice: Double,
    val weight: Int,
    val free: Boolean,
    val premiumPayments: Int,
    val trialAvailable: Boolean,
    val subscriptionState: String,
    val subscriptionFeatures: List<SubscriptionFeaturesDto>
) {

    /**
     * The free flag is not carried into the model; every other field is.
     */
    fun toSubscriptionModel(): SubscriptionModel {
        // subscriptionState must exactly match a SubscriptionChangeType constant name, because
        // valueOf throws IllegalArgumentException otherwise, so a string that differs only in case
        // fails. Each feature is converted one by one into a new ArrayList.
        return SubscriptionModel(
            subscriptionId = subscriptionId,
            subscriptionKey = subscriptionKey,
            subscriptionName = subscriptionName,
            monthlyPrice = monthlyPrice,
            yearlyPrice = yearlyPrice,
            weight = weight,
            premiumPayments = premiumPayments,
            trialAvailable = trialAvailable,
            subscriptionState = SubscriptionChangeType.valueOf(subscriptionState),
            subscriptionFeatures = ArrayList(subscriptionFeatures.map { it.toSubscriptionFeaturesModel() })
        )
    }
}
