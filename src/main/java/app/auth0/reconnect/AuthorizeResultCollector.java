/*
 * Reacts to each PagoResult emitted to it on behalf of Auth0ViewModel. A Success publishes a
 * WebViewState built from the returned PagoAuth0AuthorizeModel plus the session id, token, account
 * and account list captured at construction. An Error clears the busy flag and hands the error to
 * the activity view model, and Loading mirrors its flag into busy. Any other result type throws
 * v_2.
 */
package app.auth0.reconnect;

import aa0.v_2;

import app.pago.bills.domain.models.auth0.PagoAuth0AuthorizeModel;
import app.pago.bills.sdkApi.models.PagoAuth0Account;
import app.pago.core.sdkApi.PagoResult;

import app.coroutine.f1_2;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.lazy.t_2;

public final class AuthorizeResultCollector implements da0.i_2 {
    public final PagoAuth0Account accountModel;
    public final List accounts;
    public final Auth0ViewModel owner;
    public final String sessionId;
    public final String token;

    public AuthorizeResultCollector(Auth0ViewModel auth0ViewModel, String str, String str2, PagoAuth0Account pagoAuth0Account, List list) {
        this.owner = auth0ViewModel;
        this.sessionId = str;
        this.token = str2;
        this.accountModel = pagoAuth0Account;
        this.accounts = list;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PagoResult pagoResult = (PagoResult) obj;
        boolean isSuccess = pagoResult instanceof PagoResult.Success;
        t_2 unit = t_2.a;
        Auth0ViewModel auth0ViewModel = this.owner;
        if (isSuccess) {
            f1_2 mutableStateFlow = auth0ViewModel.stateFlow;
            // Loops, reading the latest value each time, until j returns true for that value and
            // the new WebViewState.
            while (true) {
                Object value = mutableStateFlow.getValue();
                if (mutableStateFlow.j(value, new WebViewState((PagoAuth0AuthorizeModel) ((PagoResult.Success) pagoResult).getData(), this.sessionId, this.token, this.accountModel, this.accounts))) {
                    break;
                }
            }
        } else if (pagoResult instanceof PagoResult.Error) {
            auth0ViewModel.setBusy(false);
            Object handlePagoError = auth0ViewModel.pagoActivityViewModel.handlePagoError(((PagoResult.Error) pagoResult).getError(), continuation);
            // If handlePagoError suspended, its COROUTINE_SUSPENDED marker is returned so the
            // caller suspends too; otherwise emit finishes with unit.
            return handlePagoError == e90.a_2.COROUTINE_SUSPENDED ? handlePagoError : unit;
        } else {
            if (!(pagoResult instanceof PagoResult.Loading)) {
                throw new v_2();
            }
            // Loading sets busy to its flag, so Loading(false) clears it.
            auth0ViewModel.setBusy(((PagoResult.Loading) pagoResult).isLoading());
        }
        return unit;
    }
}
