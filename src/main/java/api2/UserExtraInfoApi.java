/*
 * Retrofit interface to send and read user extra info on the rca/extrainfo path.
 */
package api2;

import app.pago.buffer.data.dto.UserExtraInfoDto;
import app.pago.core.sdkApi.PagoResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.Unit;

import retrofit2.Response;

public interface UserExtraInfoApi {

    /**
     * Unlike the GET, this returns a bare Response of Unit with no PagoResponse wrapper.
     */
    @POST("rca/extrainfo")
    Object postExtraInfo(@Body UserExtraInfoDto info, Continuation<? super Response<Unit>> continuation);

    @GET("rca/extrainfo")
    Object fetchExtraInfo(Continuation<? super Response<PagoResponse<List<UserExtraInfoDto>>>> continuation);

}
