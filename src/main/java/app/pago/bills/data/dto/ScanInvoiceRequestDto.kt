/*
 * Holds scanned invoice values: barcode, reference, client code, amount and due date, each
 * nullable.
 */
package app.pago.bills.data.dto

data class ScanInvoiceRequestDto(
    val barcode: String?,
    val invoiceRef: String?,
    val clientCode: String?,
    val amount: Double?,
    val dueDate: Long?
)
