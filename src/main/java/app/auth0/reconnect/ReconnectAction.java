package app.auth0.reconnect;

import app.subscription.ui.n_2;

import app.pago.bills.sdkApi.models.PagoAuth0Account;
import app.pago.bills.ui.auth0Reconnect.container.PagoAuth0Activity;

import app.coroutine.f1_2;

import java.util.List;

import app.util5.nc_2;

import app.lazy.t_2;

/**
 * One class serves several activity callbacks, and actionId picks which one runs. Ids other than 0
 * and 1 finish the activity.
 */
public final class ReconnectAction implements n90.a_2 {
    public final int actionId;
    public final PagoAuth0Activity activity;

    public ReconnectAction(PagoAuth0Activity pagoAuth0Activity, int i) {
        this.actionId = i;
        this.activity = pagoAuth0Activity;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        t_2 unit = t_2.a;
        PagoAuth0Activity pagoAuth0Activity = this.activity;
        switch (i) {
            case 0:
                int stableFlag = PagoAuth0Activity.STABLE_FLAG;
                // getParcelableExtra gives null when the intent carries no auth0_flow_action
                // extra.
                return nc_2.a(pagoAuth0Activity.getIntent().getParcelableExtra("auth0_flow_action"), pagoAuth0Activity.getViewModel());
            case 1:
                Object lazy = pagoAuth0Activity.viewModel;
                Auth0ViewModel auth0ViewModel = (Auth0ViewModel) ((z80.g_2) lazy).getValue();
                f1_2 mutableStateFlow = auth0ViewModel.stateFlow;
                var accountsAndList = Auth0ViewModel.toAccountsAndList((ResultContinuation) mutableStateFlow.getValue());
                List collection = (List) accountsAndList.b;
                // An empty list changes nothing. A single account opens its details directly
                // instead of showing a list of one.
                if (!collection.isEmpty()) {
                    if (collection.size() == 1) {
                        PagoAuth0Account pagoAuth0Account = (PagoAuth0Account) n_2.A(collection);
                        auth0ViewModel.showAccountDetails(pagoAuth0Account.getUri(), pagoAuth0Account.getImageUrl(), pagoAuth0Account, collection);
                    } else {
                        // Retry until the state swap succeeds
                        Object value;
                        // The new state ignores the value just read, so every retry installs the
                        // same AccountsListState.
                        do {
                            value = mutableStateFlow.getValue();
                            ResultContinuation resultContinuation = (ResultContinuation) value;
                        } while (!mutableStateFlow.j(value, new AccountsListState(collection)));
                    }
                }
                return unit;
            case 2:
                pagoAuth0Activity.finish();
                return unit;
            default:
                pagoAuth0Activity.finish();
                return unit;
        }
    }
}
