/*
 * Handles each result of an invoice PDF request: success decodes the Base64 PDF text to bytes and
 * passes a buffered source of them, with the invoice id, to SuspendTaskRunner; loading and error
 * results go to the activity view model.
 */
package app.pago.sync

import android.util.Base64
import app.pago.bills.data.dto.InvoicePdfDto
import app.pago.core.sdkApi.PagoResult
import ai.SuspendTaskRunner
import kotlinx.coroutines.coroutineScope
import okio.buffer
import okio.source
import java.io.ByteArrayInputStream

class InvoicePdfCollector(private val dependencies: PreloadDependencies, private val invoiceId: String) {

    suspend fun onResult(value: PagoResult<InvoicePdfDto>) {
        when (value) {
            is PagoResult.Success -> {
                // Flag 0 is Base64.DEFAULT; malformed text throws IllegalArgumentException.
                val bytes = Base64.decode(value.data.invoicePDF, 0)
                val pdfDocument = ByteArrayInputStream(bytes).source()
                coroutineScope {
                    SuspendTaskRunner(dependencies, invoiceId, pdfDocument.buffer()).run()
                }
            }
            is PagoResult.Loading -> {
                dependencies.activityViewModel.setLoading(value.isLoading)
            }
            is PagoResult.Error -> {
                dependencies.activityViewModel.showError(value.error)
            }
        }
    }

}
