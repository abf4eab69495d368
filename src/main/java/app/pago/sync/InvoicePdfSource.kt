package app.pago.sync

import app.auth.flow.AccountRepository
import app.auth.flow.ResponseFlow
import app.pago.bills.data.dto.InvoicePdfDto
import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.Flow

/** An invoice's PDF from the bills server: Loading, the result, then Loading(false) (ResponseFlow). */
@Suppress("UNCHECKED_CAST")
fun AccountRepository.getInvoicePdf(billId: String): Flow<PagoResult<InvoicePdfDto>> =
    ResponseFlow(this, billId).load() as Flow<PagoResult<InvoicePdfDto>>
