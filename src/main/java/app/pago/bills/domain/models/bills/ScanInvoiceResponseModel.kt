/*
 * Pairs a scanned invoice with the account it belongs to.
 */
package app.pago.bills.domain.models.bills

data class ScanInvoiceResponseModel(
    val invoice: BillModel,
    val account: AccountModel
)
