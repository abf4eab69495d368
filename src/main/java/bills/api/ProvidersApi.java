/*
 * Declares read-only provider lookups: the full provider list, the provider categories, and two
 * rankings. The top-crawled and top-scanned calls return only Long values, not provider objects.
 * Every call suspends and returns the raw Response.
 */
package bills.api;

import app.pago.bills.data.dto.ProviderCategoryDto;
import app.pago.bills.data.dto.ProviderDto;
import app.pago.core.sdkApi.PagoResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;

public interface ProvidersApi {
    @GET(value = "bills/providers/types")
    Object getProviderTypes(Continuation<? super Response<PagoResponse<List<ProviderCategoryDto>>>> continuation);

    @GET(value = "bills/providers/top-crawled")
    Object getTopCrawledProviders(Continuation<? super Response<PagoResponse<List<Long>>>> continuation);

    @GET(value = "bills/providers/top-scanned")
    Object getTopScannedProviders(Continuation<? super Response<PagoResponse<List<Long>>>> continuation);

    @GET(value = "bills/providers")
    Object getProviders(Continuation<? super Response<PagoResponse<List<ProviderDto>>>> continuation);
}
