/*
 * Carries one subscription feature as received from the API and copies its four fields unchanged
 * into a SubscriptionFeaturesModel for the app.
 */
package app.pago.freemium.data.api.dto

import androidx.annotation.Keep
import app.subscription.SubscriptionFeaturesModel

@Keep
data class SubscriptionFeaturesDto(
    val featureKey: String,
    val featureName: String,
    val featureDescription: String,
    val comingSoon: Boolean
) {
    fun toSubscriptionFeaturesModel() = SubscriptionFeaturesModel(
        featureKey = featureKey,
        featureName = featureName,
        featureDescription = featureDescription,
        comingSoon = comingSoon
    )
}
