/*
 * Bill-creation input that toScanRequestDto copies into a ScanInvoiceRequestDto, sending code as
 * barcode; every other field except providerUri keeps its name.
 */
package app.pago.bills.data.dto

data class CreateBillModel(
    val code: String,
    val providerUri: String,
    val invoiceRef: String?,
    val clientCode: String?,
    val amount: Double,
    val dueDate: Long?
) {
    fun toScanRequestDto(): ScanInvoiceRequestDto {
        return ScanInvoiceRequestDto(
            barcode = code,
            clientCode = clientCode,
            amount = amount,
            dueDate = dueDate,
            invoiceRef = invoiceRef
        )
    }
}
