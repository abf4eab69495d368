/*
 * Converts a location payload and its bills into a domain LocationModel, filling absent fields
 * with defaults.
 */
package app.pago.bills.data.dto

import app.pago.bills.PagoIconStorage
import app.pago.bills.domain.models.location.LocationModel

data class LocationDto(
  val id: Long,
  val service: String?,
  val details: String?,
  val identifier: String?,
  val invoices: List<BillDto>,
  val alias: String?,
  val hidden: Boolean,
  val locationIcon: Int?
) {

  /**
   * Each bill is mapped with this location's id and the provider URI; a null alias becomes empty,
   * a null icon becomes the default icon, and the last flag records whether an icon was sent.
   */
  fun toIncompleteModel(providerId: Long, providerUri: String) = LocationModel(
    id,
    service,
    details,
    identifier,
    invoices.map { it.toModel(id, providerUri) },
    providerId,
    alias ?: "",
    hidden,
    locationIcon ?: PagoIconStorage.pagoDefaultIcon.id,
    null,
    locationIcon != null
  )
}
