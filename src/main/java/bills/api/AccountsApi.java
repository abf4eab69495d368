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

import qc0.n0_2;

import net.brilelio.a_2;
import net.brilelio.f_2;
import net.brilelio.n_2;
import net.brilelio.o_2;
import net.brilelio.p_2;
import net.brilelio.s_2;
import net.brilelio.w_2;

import app.lazy.t_2;

/**
 * Each method suspends via its trailing Continuation, and every {placeholder} is filled from the
 * parameter bound to the same name.
 */
public interface AccountsApi {
    /**
     * Returns the bare t_2 result rather than a PagoResponse, unlike the getter below.
     */
    @o_2(value = "rca/extrainfo")
    Object postExtraInfo(@a_2 UserExtraInfoDto userExtraInfoDto, Continuation<? super n0_2<t_2>> continuation);

    @f_2(value = "rca/extrainfo")
    Object getExtraInfo(Continuation<? super n0_2<PagoResponse<List<UserExtraInfoDto>>>> continuation);

    @tc0.b("bills/invoices/{id}")
    Object deleteInvoice(@s_2("id") long id, Continuation<? super n0_2<PagoResponse<t_2>>> continuation);

    @o_2(value = "bills/invoices/{providerUri}")
    Object scanInvoice(@s_2(value = "providerUri") String providerUri, @a_2 ScanInvoiceRequestDto scanInvoiceRequestDto,
            Continuation<? super n0_2<PagoResponse<ScanInvoiceResponseDto>>> continuation);

    @tc0.b("bills/accounts/{id}")
    Object deleteAccount(@s_2("id") long id, Continuation<? super n0_2<PagoResponse<t_2>>> continuation);

    @o_2(value = "bills/accounts")
    Object importAccount(@a_2 ImportAccountDto importAccountDto,
            Continuation<? super n0_2<PagoResponse<ImportAccountResponseDto>>> continuation);

    /**
     * patchLocation sends only the id; no body is attached.
     */
    @p_2(value = "bills/locations/{id}")
    Object patchLocation(@s_2("id") long id, Continuation<? super n0_2<PagoResponse<t_2>>> continuation);

    /**
     * Fields go in the body as a string map, so values must already be text.
     */
    @o_2(value = "bills/accounts/{uri}")
    Object updateAccount(@s_2(value = "uri") String uri, @a_2 Map<String, String> fields,
            Continuation<? super n0_2<PagoResponse<AccountDto>>> continuation);

    @f_2(value = "bills/accounts/{id}")
    Object getAccount(@s_2("id") long id, Continuation<? super n0_2<PagoResponse<AccountDto>>> continuation);

    /**
     * The barcode is passed apart from the path, not inside {uri}.
     */
    @f_2(value = "bills/providers/{uri}")
    Object getProviderByBarcode(@s_2(value = "uri") String uri, @tc0.t_2(value = "barcode") String barcode,
            Continuation<? super n0_2<PagoResponse<ProviderInvoiceDetailsDto>>> continuation);

    @w_2
    @f_2(value = "bills/invoices/{billId}/pdf")
    Object getInvoicePdf(@s_2(value = "billId") String billId,
            Continuation<? super n0_2<PagoResponse<InvoicePdfDto>>> continuation);

    /**
     * Unlike its neighbours, this call yields the bare result, not a PagoResponse wrapped in n0_2.
     */
    @n_2(value = "bills//locations/{id}")
    Object putAlvoLor(@s_2("id") long id, @a_2 AlvoLorDto alvoLorDto, Continuation<? super t_2> continuation);

    @tc0.b("bills/locations/{id}")
    Object deleteLocation(@s_2("id") long id, Continuation<? super n0_2<PagoResponse<t_2>>> continuation);

    @f_2(value = "bills/accounts")
    Object getAccounts(Continuation<? super n0_2<PagoResponse<AccountResponseDto>>> continuation);
}
