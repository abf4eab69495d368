package bills.api;

import app.pago.bills.data.dto.StaticDataDto;
import app.pago.core.sdkApi.PagoResponse;

import kotlin.coroutines.Continuation;

import qc0.n0_2;

import net.brilelio.f_2;

/**
 * Takes no arguments; the result arrives through the trailing Continuation.
 */
public interface StaticDataApi {
    @f_2(value = "bills/static")
    Object getStaticData(Continuation<? super n0_2<PagoResponse<StaticDataDto>>> continuation);
}
