/*
 * Sends health events through a HealthService that is created lazily, on the first send, from the
 * networking settings.
 */
package app.pago.health

import app.coroutines.DispatchingAction
import app.pago.networking.PagoNetworkingSettings

class HealthRepository(networkingSettings: PagoNetworkingSettings) {

  private val service: Lazy<HealthService> =
    lazy(
      @Suppress("UNCHECKED_CAST")
      (DispatchingAction(networkingSettings, 10) as () -> HealthService)
    )

  suspend fun sendEvent(model: PagoHealthModel) {
    // Exceptions from building or calling the service are printed and not rethrown, so callers
    // never see a failed send.
    try {
      service.value.sendEvent(model)
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
  }
}
