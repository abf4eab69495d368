/*
 * Navigation destination for the status screen, carrying an optional payment status model under a
 * fixed key and route.
 */
package app.status2

import app.pago.payment.domain.models.payment.PagoStatusNavModel
import app.navigation3.core.Destination

class StatusDestination(override val value: PagoStatusNavModel? = null) : Destination {
  override val key: String = "StatusNavModel"
  override val route: String = "/status"

  /**
   * Key and route are the same for every instance, so equality rests on value alone.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatusDestination) return false
    if (value != other.value) return false
    if (key != other.key) return false
    if (route != other.route) return false
    return true
  }

  override fun hashCode(): Int {
    // A null value counts as 0 in the hash.
    var result = value?.hashCode() ?: 0
    result = result * 31 + key.hashCode()
    result = result * 31 + route.hashCode()
    return result
  }

  override fun toString(): String = "StatusDestination(value=$value, key=$key, route=$route)"
}
