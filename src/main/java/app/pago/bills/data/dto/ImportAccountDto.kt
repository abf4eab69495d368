/*
 * Gson request body carrying a single migration code under key migrationCode.
 */
package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName

data class ImportAccountDto(
  @SerializedName("migrationCode") val migrationCode: String
)
