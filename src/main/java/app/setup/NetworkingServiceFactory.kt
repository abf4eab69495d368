/*
 * Builds one networking service per call and serves as a Koin definition function taking a scope
 * and parameters; which service it builds is fixed by switchIndex when the factory is created.
 */
package app.setup

import api2.CampaignApi
import api2.SubscriptionApi
import api2.UserExtraInfoApi
import app.pago.core.model.BasePagoNetworkingSettings
import app.pago.networking.PagoNetworkingSettings
import app.pago.networking.ServiceGenerator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory class to generate instances of services

class NetworkingServiceFactory(
    val settings: BasePagoNetworkingSettings,
    val switchIndex: Int
) : (Scope, ParametersHolder) -> Any {

    /**
     * Scope and params are not read, so each call creates a new service from settings alone;
     * settings that are not a PagoNetworkingSettings make the cast throw ClassCastException.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Generate the service based on the index
        return when (switchIndex) {
            0 -> ServiceGenerator.createService(
                SubscriptionApi::class.java,
                "",
                settings as PagoNetworkingSettings
            )

            // Index 1 builds the campaign service under the subscriptions/ path; 0 builds the
            // subscription service and every other index the extra-info service, both with an
            // empty path.
            1 -> ServiceGenerator.createService(
                CampaignApi::class.java,
                "subscriptions/",
                settings as PagoNetworkingSettings
            )

            else -> ServiceGenerator.createService(
                UserExtraInfoApi::class.java,
                "",
                settings as PagoNetworkingSettings
            )
        }
    }
}
