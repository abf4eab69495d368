/*
 * Deletes the SDK user in one suspending call with a Boolean payload; the leading slash makes
 * Retrofit resolve the path from the host root, ignoring any path in the base URL.
 */
package bills.api;

import app.pago.core.sdkApi.PagoResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.DELETE;

public interface UserApi {
    @DELETE("/sdk/user")
    Object deleteUser(Continuation<? super Response<PagoResponse<Boolean>>> continuation);
}
