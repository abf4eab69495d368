package bills.api;

import app.pago.bills.data.dto.auth0.PagoAuth0AuthorizeResponseDto;
import app.pago.bills.data.dto.auth0.PagoAuth0StatusResponseDto;
import app.pago.core.sdkApi.PagoResponse;

import kotlin.coroutines.Continuation;

import qc0.n0_2;

import net.brilelio.f_2;
import net.brilelio.s_2;

/**
 * Both calls are suspend functions keyed by provider uri; getStatus also takes the state value
 * that fills the second path placeholder.
 */
public interface Auth0Api {
    @f_2(value = "bills/v1/providers/{uri}/auth0/status/{state}")
    Object getStatus(@s_2(value = "uri") String uri, @s_2(value = "state") String state,
            Continuation<? super n0_2<PagoResponse<PagoAuth0StatusResponseDto>>> continuation);

    @f_2(value = "bills/v1/providers/{uri}/auth0/authorize")
    Object authorize(@s_2(value = "uri") String uri,
            Continuation<? super n0_2<PagoResponse<PagoAuth0AuthorizeResponseDto>>> continuation);
}
