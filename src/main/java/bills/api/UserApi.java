package bills.api;

import app.pago.core.sdkApi.PagoResponse;

import kotlin.coroutines.Continuation;

import qc0.n0_2;

public interface UserApi {
    /**
     * Takes no id; the payload is a Boolean wrapped in PagoResponse.
     */
    @tc0.b("/sdk/user")
    Object deleteUser(Continuation<? super n0_2<PagoResponse<Boolean>>> continuation);
}
