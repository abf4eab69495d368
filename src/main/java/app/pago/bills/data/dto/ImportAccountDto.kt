package app.pago.bills.data.dto

import a40.b

/**
 * Carries only the migration code, which is non-null.
 */
data class ImportAccountDto(
  @b("migrationCode") val migrationCode: String
)
