/*
 * Declares the account, invoice, location and extra-info HTTP calls as Retrofit suspend functions,
 * each taking a Continuation as its last parameter. Paths are resolved against the client's base
 * URL. Most calls return the raw Response wrapping a PagoResponse, so a non-2xx status arrives as
 * a value to inspect rather than as an exception. Locations share one path under three verbs:
 * PATCH, PUT and DELETE on bills/locations/{id}.
 */
package bills.api;

import app.pago.bills.data.dto.AccountDto;
import app.pago.bills.data.dto.AccountResponseDto;
import app.pago.bills.data.dto.ImportAccountDto;
import app.pago.bills.data.dto.ImportAccountResponseDto;
import app.pago.bills.data.dto.InvoicePdfDto;
import app.pago.bills.data.dto.AlvoLorDto;
import app.pago.bills.data.dto.ProviderInvoiceDetailsDto;
import app.pago.bills.data.dto.ScanInvoiceRequestDto;
import app.pago.bills.data.dto.ScanInvoiceResponseDto;
import app.pago.buffer.data.dto.UserExtraInfoDto;
import app.pago.core.sdkApi.PagoResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

import kotlin.Unit;
import retrofit2.http.Query;
import retrofit2.http.DELETE;

public interface AccountsApi {
    /**
     * Returns the bare Unit result rather than a PagoResponse, unlike the getter below.
     */
    @POST(value = "rca/extrainfo")
    Object postExtraInfo(@Body UserExtraInfoDto userExtraInfoDto, Continuation<? super Response<Unit>> continuation);

    @GET(value = "rca/extrainfo")
    Object getExtraInfo(Continuation<? super Response<PagoResponse<List<UserExtraInfoDto>>>> continuation);

    /**
     * The long id is written into the path as decimal text; for example, 42 gives
     * bills/invoices/42.
     */
    @DELETE("bills/invoices/{id}")
    Object deleteInvoice(@Path("id") long id, Continuation<? super Response<PagoResponse<Unit>>> continuation);

    /**
     * providerUri fills a string path segment, which Retrofit URL-encodes, and the scan request
     * travels as the body.
     */
    @POST(value = "bills/invoices/{providerUri}")
    Object scanInvoice(@Path(value = "providerUri") String providerUri, @Body ScanInvoiceRequestDto scanInvoiceRequestDto,
            Continuation<? super Response<PagoResponse<ScanInvoiceResponseDto>>> continuation);

    @DELETE("bills/accounts/{id}")
    Object deleteAccount(@Path("id") long id, Continuation<? super Response<PagoResponse<Unit>>> continuation);

    @POST(value = "bills/accounts")
    Object importAccount(@Body ImportAccountDto importAccountDto,
            Continuation<? super Response<PagoResponse<ImportAccountResponseDto>>> continuation);

    /**
     * Sends no body, so only the id reaches the server.
     */
    @PATCH(value = "bills/locations/{id}")
    Object patchLocation(@Path("id") long id, Continuation<? super Response<PagoResponse<Unit>>> continuation);

    /**
     * Each map entry becomes a field of the body; here the account is addressed by its string uri,
     * while getAccount and deleteAccount use the numeric id.
     */
    @POST(value = "bills/accounts/{uri}")
    Object updateAccount(@Path(value = "uri") String uri, @Body Map<String, String> fields,
            Continuation<? super Response<PagoResponse<AccountDto>>> continuation);

    @GET(value = "bills/accounts/{id}")
    Object getAccount(@Path("id") long id, Continuation<? super Response<PagoResponse<AccountDto>>> continuation);

    /**
     * Retrofit leaves out the barcode query when it is null; a barcode of 123 yields
     * bills/providers/{uri}?barcode=123.
     */
    @GET(value = "bills/providers/{uri}")
    Object getProviderByBarcode(@Path(value = "uri") String uri, @Query(value = "barcode") String barcode,
            Continuation<? super Response<PagoResponse<ProviderInvoiceDetailsDto>>> continuation);

    /**
     * Streaming tells Retrofit not to buffer the whole response body in memory before it is
     * converted.
     */
    @Streaming
    @GET(value = "bills/invoices/{billId}/pdf")
    Object getInvoicePdf(@Path(value = "billId") String billId,
            Continuation<? super Response<PagoResponse<InvoicePdfDto>>> continuation);

    /**
     * Unlike its neighbours, this call yields the bare result, not a PagoResponse wrapped in Response.
     */
    @PUT(value = "bills/locations/{id}")
    Object putAlvoLor(@Path("id") long id, @Body AlvoLorDto alvoLorDto, Continuation<? super Unit> continuation);

    @DELETE("bills/locations/{id}")
    Object deleteLocation(@Path("id") long id, Continuation<? super Response<PagoResponse<Unit>>> continuation);

    @GET(value = "bills/accounts")
    Object getAccounts(Continuation<? super Response<PagoResponse<AccountResponseDto>>> continuation);
}
