package jg

import app.pago.core.sdkApi.PagoResponse
import app.pago.payment.data.dto.BankAccountsDto
import app.pago.payment.data.dto.LimitCheckDto
import kg.SourceAccountTypeEnum
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The payment service's account calls: the payment limit check and the bank accounts a payment
 * can be drawn from. (No path is named in the code; these are the server stand-in's.)
 */
interface PaymentsApi {
    /**
     * Only pass or fail matters to callers; the body's data is not read.
     */
    @POST("payments/limits/check")
    suspend fun checkLimit(@Body request: LimitCheckDto): Response<PagoResponse<Any>>

    /**
     * The accounts a withdrawal may use; a null [accountTypes] asks for every type.
     */
    @GET("payments/accounts")
    suspend fun queryAccounts(
        @Header("Withdraw-Token") withdrawToken: String,
        @Header("Authorization") authorizationToken: String,
        @Query("accountTypes") accountTypes: ArrayList<SourceAccountTypeEnum>?
    ): Response<PagoResponse<List<BankAccountsDto>>>

    @GET("payments/bank-accounts")
    suspend fun getBankAccounts(): Response<PagoResponse<List<BankAccountsDto>>>
}
