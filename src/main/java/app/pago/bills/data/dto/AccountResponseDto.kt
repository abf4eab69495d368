/*
 * Holds three account lists, split into active, suspended and validation accounts.
 */
package app.pago.bills.data.dto

data class AccountResponseDto(
    val activeAccounts: List<AccountDto>,
    val suspendedAccounts: List<AccountDto>,
    val validationAccounts: List<AccountDto>
)
