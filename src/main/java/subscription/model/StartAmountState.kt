package subscription.model

import app.benefit8.BenefitPriceResponse
import java.io.Serializable

/**
 * One subscription card of the subscriptions list: the subscription reply it shows ([response]),
 * its texts and logo, and the price with the text keys of the value and footer lines. It travels
 * to the details sheet as a Serializable argument.
 */
data class StartAmountState(
    val response: GaldeNorFinancialsSubscriptionItemResponse,
    val name: String?,
    val subtitle: String?,
    val logo: String?,
    val imageUrl: String?,
    @JvmField val price: BenefitPriceResponse?,
    @JvmField val valueKey: String?,
    @JvmField val footerKey: String?
) : Serializable
