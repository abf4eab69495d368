/*
 * Holds one key and its string value as an immutable data record.
 */
package app.pago.bills.data.dto

data class HealthModel(
  val keyEvent: String,
  val valueString: String,
)
