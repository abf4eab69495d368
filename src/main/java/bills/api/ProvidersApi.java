package bills.api;

import app.pago.bills.data.dto.ProviderCategoryDto;
import app.pago.bills.data.dto.ProviderDto;
import app.pago.core.sdkApi.PagoResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import qc0.n0_2;

import net.brilelio.f_2;

public interface ProvidersApi {
    @f_2(value = "bills/providers/types")
    Object getProviderTypes(Continuation<? super n0_2<PagoResponse<List<ProviderCategoryDto>>>> continuation);

    /**
     * The top-crawled and top-scanned calls return provider ids as Long, not full ProviderDto
     * objects.
     */
    @f_2(value = "bills/providers/top-crawled")
    Object getTopCrawledProviders(Continuation<? super n0_2<PagoResponse<List<Long>>>> continuation);

    @f_2(value = "bills/providers/top-scanned")
    Object getTopScannedProviders(Continuation<? super n0_2<PagoResponse<List<Long>>>> continuation);

    @f_2(value = "bills/providers")
    Object getProviders(Continuation<? super n0_2<PagoResponse<List<ProviderDto>>>> continuation);
}
