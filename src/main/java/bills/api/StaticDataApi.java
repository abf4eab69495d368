/*
 * Loads the static bills data in one suspending GET on bills/static and returns the raw Response,
 * so callers check the status themselves.
 */
package bills.api;

import app.pago.bills.data.dto.StaticDataDto;
import app.pago.core.sdkApi.PagoResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;

public interface StaticDataApi {
    @GET(value = "bills/static")
    Object getStaticData(Continuation<? super Response<PagoResponse<StaticDataDto>>> continuation);
}
