/*
 * Fetches the bill history as a list in one suspending GET; an HTTP failure comes back inside the
 * Response rather than being thrown.
 */
package bills.api;

import app.pago.bills.data.dto.history.HistoryResponseDto;
import app.pago.core.sdkApi.PagoResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;

public interface HistoryApi {
    @GET(value = "bills/history")
    Object getHistory(Continuation<? super Response<PagoResponse<List<HistoryResponseDto>>>> continuation);
}
