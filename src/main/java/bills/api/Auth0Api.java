/*
 * Declares the two Auth0 calls for a provider, both keyed by the provider's uri: authorize fetches
 * authorization data, and getStatus queries it for a given state value sent as a second path
 * segment. Both suspend and return the raw Response around a PagoResponse.
 */
package bills.api;

import app.pago.bills.data.dto.auth0.PagoAuth0AuthorizeResponseDto;
import app.pago.bills.data.dto.auth0.PagoAuth0StatusResponseDto;
import app.pago.core.sdkApi.PagoResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface Auth0Api {
    @GET(value = "bills/v1/providers/{uri}/auth0/status/{state}")
    Object getStatus(@Path(value = "uri") String uri, @Path(value = "state") String state,
            Continuation<? super Response<PagoResponse<PagoAuth0StatusResponseDto>>> continuation);

    @GET(value = "bills/v1/providers/{uri}/auth0/authorize")
    Object authorize(@Path(value = "uri") String uri,
            Continuation<? super Response<PagoResponse<PagoAuth0AuthorizeResponseDto>>> continuation);
}
