package jg

import app.pago.core.sdkApi.PagoResponse
import app.pago.payment.data.dto.payment.PagoCardDto
import app.pago.payment.data.dto.payment.PagoPayableEntitiesDto
import app.pago.payment.data.dto.payment.PagoPayableEntitiesResponseDto
import app.pago.payment.data.dto.payment.PagoTransactionDto
import app.pago.payment.data.dto.payment.PagoTransactionResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The payment service's card payment calls: the saved cards, the payables of one entity type,
 * the card transaction itself and the bills it pays.
 */
interface PaymentFlowApi {
    @GET("payments/cards")
    suspend fun getCards(): Response<PagoResponse<List<PagoCardDto>>>

    /**
     * [entityType] is PagoPaymentEntityTypeEnum.type.
     */
    @POST("payments/payables/{entityType}")
    suspend fun postPayables(
        @Path("entityType") entityType: String,
        @Body payables: List<PagoPayableEntitiesDto>
    ): Response<PagoResponse<List<PagoPayableEntitiesResponseDto>>>

    @POST("payments/transactions")
    suspend fun submitTransaction(@Body transaction: PagoTransactionDto): Response<PagoResponse<PagoTransactionResponseDto>>

    @GET("payments/bills")
    suspend fun getBills(@Query("billNumber") billNumber: String): Response<PagoResponse<List<PagoPayableEntitiesResponseDto>>>

    @GET("payments/bills/{billId}")
    suspend fun getBillDetails(@Path("billId") billId: Long): Response<PagoResponse<PagoPayableEntitiesResponseDto>>

    /** Deletes a saved card; the reply's data is the deleted card's id. */
    @DELETE("payments/cards/{cardId}")
    suspend fun deleteCard(@Path("cardId") cardId: Long): Response<PagoResponse<Long>>
}
