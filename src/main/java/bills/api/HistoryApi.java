package bills.api;

import app.pago.bills.data.dto.history.HistoryResponseDto;
import app.pago.core.sdkApi.PagoResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import qc0.n0_2;

import net.brilelio.f_2;

/**
 * Suspends via Continuation; the wrapped payload is a List of HistoryResponseDto entries.
 */
public interface HistoryApi {
    @f_2(value = "bills/history")
    Object getHistory(Continuation<? super n0_2<PagoResponse<List<HistoryResponseDto>>>> continuation);
}
