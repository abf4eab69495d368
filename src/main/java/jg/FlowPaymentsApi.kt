package jg

import app.pago.core.sdkApi.PagoResponse
import app.pago.payment.data.dto.TransactionInfoRequestDto
import app.pago.payment.data.dto.TransactionRequestDto
import app.pago.payment.data.dto.TransactionResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The payment service's bank-transfer transaction calls. getTransactionInfo answers with
 * payDetails (amount, fee, sign and bundle ids), requestTransaction with signingInfo.
 */
interface FlowPaymentsApi {
    @POST("payments/transactions/info")
    suspend fun getTransactionInfo(@Body request: TransactionInfoRequestDto): Response<PagoResponse<TransactionResponseDto>>

    @POST("payments/transactions/sign")
    suspend fun requestTransaction(@Body request: TransactionRequestDto): Response<PagoResponse<TransactionResponseDto>>
}
