/*
 * Posts one set of transaction details and receives a list of transaction detail responses,
 * wrapped in PagoResponse inside the raw Response; the call suspends and leaves HTTP status checks
 * to the caller.
 */
package bills.api;

import app.pago.bills.data.dto.payment.TransactionDetailsDto;
import app.pago.bills.data.dto.payment.TransactionDetailsResponseDto;
import app.pago.core.sdkApi.PagoResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TransactionsApi {
    @POST(value = "transactions")
    Object postTransactions(@Body TransactionDetailsDto transactionDetailsDto,
            Continuation<? super Response<PagoResponse<List<TransactionDetailsResponseDto>>>> continuation);
}
