/*
 * Bundles several actions for PagoAuth0Activity into one Function0, chosen by actionId at
 * construction. Action 0 builds Koin parameters from the activity's "auth0_flow_action" intent
 * extra and its view model. Action 1 acts on the accounts in the current Auth0ViewModel state.
 * Action 2 and every other id close the activity.
 */
package app.auth0.reconnect;

import kotlin.collections.CollectionsKt;

import app.pago.bills.sdkApi.models.PagoAuth0Account;
import app.pago.bills.ui.auth0Reconnect.container.PagoAuth0Activity;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import org.koin.core.parameter.ParametersHolderKt;

import kotlin.Unit;

public final class ReconnectAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final PagoAuth0Activity activity;

    public ReconnectAction(PagoAuth0Activity pagoAuth0Activity, int i) {
        this.actionId = i;
        this.activity = pagoAuth0Activity;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        PagoAuth0Activity pagoAuth0Activity = this.activity;
        switch (i) {
            case 0:
                int stableFlag = PagoAuth0Activity.STABLE_FLAG;
                return ParametersHolderKt.parametersOf(pagoAuth0Activity.getIntent().getParcelableExtra("auth0_flow_action"), pagoAuth0Activity.getViewModel());
            case 1:
                Object lazy = pagoAuth0Activity.auth0ViewModel;
                // Reading the Lazy creates the view model on first use if it does not exist yet.
                Auth0ViewModel auth0ViewModel = (Auth0ViewModel) ((kotlin.Lazy) lazy).getValue();
                MutableStateFlow mutableStateFlow = auth0ViewModel.stateFlow;
                // Only the second part of the pair, the list of PagoAuth0Account, is used below.
                kotlin.Pair accountsAndList = Auth0ViewModel.Companion.toAccountsAndList((WebViewAction) mutableStateFlow.getValue());
                List collection = (List) accountsAndList.getSecond();
                // An empty list does nothing. A list of exactly one account [a] opens a's details
                // with a's uri and image. With two or more accounts, the state becomes an
                // AccountsList.
                if (!collection.isEmpty()) {
                    if (collection.size() == 1) {
                        PagoAuth0Account pagoAuth0Account = (PagoAuth0Account) CollectionsKt.first(collection);
                        auth0ViewModel.showAccountDetails(pagoAuth0Account.getUri(), pagoAuth0Account.getImageUrl(), pagoAuth0Account, collection);
                    } else {
                        // Retry until the state swap succeeds
                        Object value;
                        // compareAndSet succeeds only while the state still equals the value just
                        // read, and the new AccountsList does not depend on that value.
                        do {
                            value = mutableStateFlow.getValue();
                            WebViewAction resultContinuation = (WebViewAction) value;
                        } while (!mutableStateFlow.compareAndSet(value, new AccountsList(collection)));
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
