/*
 * Groups the accounts returned by an account import into three optional lists.
 */
package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName

data class ImportAccountResponseDto(
  @SerializedName("payableEntitiesDto")
  val activeAccounts: List<AccountDto>? = null,

  val suspendedAccounts: List<AccountDto>? = null,

  val validationAccounts: List<AccountDto>? = null
)
