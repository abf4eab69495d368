package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName as b

/**
 * Carries only the migration code, which is non-null.
 */
data class ImportAccountDto(
  @b("migrationCode") val migrationCode: String
)
