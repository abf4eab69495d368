/*
 * Converts a scan response with one invoice and its account into a domain model, tagging the
 * account as SCAN.
 */
package app.pago.bills.data.dto

import app.pago.bills.domain.models.bills.AccountType
import app.pago.bills.domain.models.bills.ScanInvoiceResponseModel

data class ScanInvoiceResponseDto(
    val invoice: BillDto,
    val account: AccountDto,
) {
    /**
     * Maps the invoice with the matched location id and the account uri, and throws when no
     * location lists the invoice's id.
     */
    fun toModel(): ScanInvoiceResponseModel {
        // The invoice belongs to the first account location that lists it
        val locationId = account.locations.firstOrNull { it.invoices.any { inv -> inv.id == invoice.id } }?.id
            ?: throw Exception("Invoice location not found")
        return ScanInvoiceResponseModel(
            invoice = invoice.toModel(locationId, account.uri),
            account = account.toModel(AccountType.SCAN)
        )
    }
}
