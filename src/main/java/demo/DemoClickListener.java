/*
 * Demo button handler that fires SDK callbacks with fixed sample data, chosen by action. Actions 0
 * and 1 hand a payment list to the configured payment-entity listener. Action 2 finishes the flow,
 * 3 requests a token from the configured expiration handler, and 4 and 5 ask the reconfirm
 * listener to resend a payment.
 */
package demo;

import android.view.View;

import app.pago.bills.PagoBillsManager;
import app.pago.bills.demo.PagoBillsDemoActivity;
import app.pago.bills.sdkApi.listeners.PagoOPPaymentEntitySelectedListener;
import app.pago.bills.sdkApi.listeners.PagoPaymentReconfirmListener;
import app.pago.bills.sdkApi.models.PagoSubscriptionType;
import app.pago.bills.sdkApi.models.payment.PagoPaymentType;
import app.pago.bills.sdkApi.models.payment.bills.PagoBillsPayment;
import app.pago.bills.sdkApi.models.payment.freemium.PagoSubscriptionPayment;
import app.pago.core.config.DalraLixManager;

import app.subscription.ui.CollectionUtils2;

import app.dispatch3.UserSessionManager;

import app.subscriptions.SubscriptionsFragment;

public final class DemoClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values outside 0 to 5 only reach the static read at the end.
     */
    public final int action;

    public DemoClickListener(int action) {
        this.action = action;
    }

    /**
     * Accepts the activity, but only action is kept.
     */
    public DemoClickListener(PagoBillsDemoActivity activity, int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                int i = PagoBillsDemoActivity.stable;
                PagoOPPaymentEntitySelectedListener listener = PagoBillsManager.INSTANCE.getPagoBillsConfigurator().getPagoOPPaymentEntitySelectedListener$bills_release();
                // The listener is optional. When none is configured, the click does nothing.
                if (listener != null) {
                    // Two sample bill payments of 100.0 each, both with id "123", plus sample logo
                    // and location image addresses.
                    listener.pay(CollectionUtils2.listOf(new PagoBillsPayment[]{new PagoBillsPayment("Enel","https://logos.example/provider_logos/logo_enel_ro.png","123",100.0,"Milano","https://assets.example/assets/addresses/img_loc_home.png"),new PagoBillsPayment("Digi","https://logos.example/provider_logos/logo_rds.png","123",100.0,"Milano","https://assets.example/assets/addresses/img_loc_home.png")}));
                }
                return;
            }
            case 1: {
                int i = PagoBillsDemoActivity.stable;
                PagoOPPaymentEntitySelectedListener listener = PagoBillsManager.INSTANCE.getPagoBillsConfigurator().getPagoOPPaymentEntitySelectedListener$bills_release();
                if (listener != null) {
                    // One sample premium subscription payment of 72.34. The final argument 12 is
                    // passed as given.
                    listener.pay(CollectionUtils2.listOfSingle(new PagoSubscriptionPayment("123",72.34,PagoSubscriptionType.PREMIUM,"Premium Subscription","https://assets.example/assets/addresses/img_loc_home.png",12)));
                }
                return;
            }
            case 2: {
                int i = PagoBillsDemoActivity.stable;
                // Ends the current flow through the shared manager instance.
                PagoBillsManager.INSTANCE.finishFlow();
                return;
            }
            case 3: {
                int i = PagoBillsDemoActivity.stable;
                ((UserSessionManager)DalraLixManager.INSTANCE.getPagoConfigurator().getTokenExpirationHandler()).getPagoToken();
                return;
            }
            case 4: {
                int i = PagoBillsDemoActivity.stable;
                PagoPaymentReconfirmListener listener = PagoBillsManager.INSTANCE.getPagoBillsConfigurator().getPagoPaymentReconfirmListener$bills_release();
                if (listener != null) {
                    // Resends sample payment "123" as a bill. Case 5 does the same for "456" as a
                    // subscription.
                    listener.resendPayment("123",PagoPaymentType.BILL);
                }
                return;
            }
            case 5: {
                int i = PagoBillsDemoActivity.stable;
                PagoPaymentReconfirmListener listener = PagoBillsManager.INSTANCE.getPagoBillsConfigurator().getPagoPaymentReconfirmListener$bills_release();
                if (listener != null) {
                    listener.resendPayment("456",PagoPaymentType.SUBSCRIPTION);
                }
                return;
            }
        }
        // Reached only when action is outside 0 to 5. Nothing happens there except reading this
        // static field.
        int i = SubscriptionsFragment.stable;
    }
}
