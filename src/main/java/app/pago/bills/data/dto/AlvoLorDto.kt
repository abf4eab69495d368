/*
 * Pairs an icon identifier with a display alias as a plain value holder.
 */
package app.pago.bills.data.dto

data class AlvoLorDto(
  val locationIcon: Int,
  val alias: String
)
