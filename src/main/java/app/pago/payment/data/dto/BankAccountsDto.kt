/*
 * Holds one bank account and converts it to a BankAccountsModel.
 */
package app.pago.payment.data.dto

import app.pago.payment.domain.models.BankAccountsModel

data class BankAccountsDto(
    val iban: String,
    val alias: String?,
    val balance: Double,
    val accountHolderName: String?
) {
    /**
     * A null holder name becomes an empty string, while the alias stays nullable.
     */
    fun toBankAccountModel(): BankAccountsModel {
        return BankAccountsModel(
            iban,
            alias,
            balance,
            accountHolderName ?: "",
        )
    }
}
