/*
 * One View.OnClickListener serves many list rows and screens. type picks a branch, which casts
 * target and payload to the classes that branch expects and forwards the click. Most branches read
 * the bound model from a data binding, ignore the click when that model is null, and otherwise
 * pass it to a Kotlin function held by an adapter, sometimes together with a toggle's checked
 * state. Other branches call account listeners, open a view intent from a maintenance screen, or
 * run a listener and then dismiss a snackbar.
 */
package bankaccounts;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.pago.coroutines.AccountListItemBinder;

import eq.MultiTypeAdapter;

import subscription.model.StartAmountState;

import app.pago.bills.domain.models.bills.list.AccountAuth0ReEnrolItem;
import app.pago.bills.domain.models.bills.list.AccountDisconnectedItem;
import app.pago.bills.domain.models.bills.list.AccountListItem;
import app.pago.bills.domain.models.bills.list.AccountScanItem;

import app.benefit.item.RandomBenefitItemResponse;

import app.pririno.PririnoRandomBenefitAdapter;

import app.pago.background.BillCellAdapter;

import app.ui.binding.AbstractCardBinding;
import app.ui.binding.AmountLabelBinding;
import app.ui.binding.BenefitPartnerContactBinding2;
import app.ui.binding.IconTextAmountBinding;
import app.ui.binding.ProfileHeaderBindingBase;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.SwitchRowBinding3;
import app.ui.binding.SwitchRowBinding4;
import app.ui.binding.SwitchRowBindingBase;

import app.fingerprint.CallbackAdapter;

import com.jalvedex.ro.solde.galdenor.ui.maintenance.GaldeNorMaintenanceActivity;

import app.switches.GaldeNorConsentCookieItemResponse;

import app.buffer.ui.BillsListDelegate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.amount.SavingsCalculatorCategoryItemResponse;
import app.amount.SavingsCalculatorCategoryScenarioItemValueResponse;

import app.list.items.BaseListItem;

import com.google.android.material.snackbar.Snackbar;

import app.config3.MaintenanceConfig;

import app.finance.OfferPartner;

import vc.PaymentMethodItem;

import app.listeners3.GaldeNorAccountActivityItem;
import app.listeners3.GaldeNorAccountNotificationsSettingsChannel;
import app.listeners3.GaldeNorAccountSocialChannel;

import intents.ViewIntentsKt;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The second object; its class depends on type, and it is usually the adapter whose function
     * receives the click.
     */
    public final Object payload;
    /**
     * The first object; for most types it is a binding whose model is read at click time, not when
     * the listener is built.
     */
    public final Object target;
    /**
     * Selects the branch: 0 to 15 each have their own case, and any other value takes the default
     * branch.
     */
    public final int type;

    /**
     * Arguments come in the order target, type, payload. A mismatch between type and the classes
     * of the objects fails only at click time, with ClassCastException.
     */
    public ClickDispatcher(Object invoke, int i, Object tracker) {
        this.type = i;
        this.target = invoke;
        this.payload = tracker;
    }

    @Override
    public final void onClick(View viewState) {
        switch (this.type) {
            case 0:
                // Hands the item to the delegate's clickHelper, which must be a CallbackAdapter.
                BillsListDelegate helper = (BillsListDelegate) this.target;
                BaseListItem item = (BaseListItem) this.payload;
                ((CallbackAdapter) helper.clickHelper).invoke(item);
                return;
            case 1:
                SwitchRowBinding4 binding4 = (SwitchRowBinding4) this.target;
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.payload;
                GaldeNorConsentCookieItemResponse cookieItem = binding4.mViewModel;
                // The model is read from the binding on each click; null means nothing is bound
                // yet and the click is ignored. Otherwise the adapter's function gets the item and
                // the toggle's current checked state.
                if (cookieItem != null) {
                    ((Function2) adapter.getPayload()).invoke(cookieItem, binding4.toggle.isChecked());
                    return;
                }
                return;
            case 2:
                IconTextAmountBinding binding2 = (IconTextAmountBinding) this.target;
                PririnoRandomBenefitAdapter multiAdapter = (PririnoRandomBenefitAdapter) this.payload;
                RandomBenefitItemResponse viewState2 = binding2.viewModel;
                // A null lastValue reaches the listener as -1.
                if (viewState2 != null) {
                    Function2 lambda = (Function2) multiAdapter.getClickListener();
                    Integer amount = binding2.lastValue;
                    lambda.invoke(viewState2, amount != null ? amount.intValue() : -1);
                    return;
                }
                return;
            // Cases 3, 5 and 6 share the binder's second listener but call it with different
            // arguments: one account id; then uri, username and id; then a uri. payload must be
            // the matching item subclass.
            case 3:
                ((Function1) ((AccountListItemBinder) this.target).getSecondListener()).invoke(((AccountAuth0ReEnrolItem) ((BaseListItem) this.payload)).getAccountId());
                return;
            // Here target itself is the function, and it receives the account id.
            case 4:
                ((Function1) this.target).invoke(((AccountListItem) this.payload).getAccountId());
                return;
            case 5:
                BaseListItem item2 = (BaseListItem) this.payload;
                AccountListItemBinder binder = (AccountListItemBinder) this.target;
                AccountDisconnectedItem disconnected = (AccountDisconnectedItem) item2;
                ((Function3) binder.getSecondListener()).invoke(disconnected.getUri(), disconnected.getUsername(), disconnected.getAccountId());
                return;
            case 6:
                ((Function1) ((AccountListItemBinder) this.target).getSecondListener()).invoke(((AccountScanItem) ((BaseListItem) this.payload)).getUri());
                return;
            case 7:
                ProfileHeaderBindingBase headerBinding = (ProfileHeaderBindingBase) this.target;
                MultiTypeAdapter multiAdapter2 = (MultiTypeAdapter) this.payload;
                OfferPartner offerPartner = headerBinding.viewModel;
                // Skipped when no partner is bound; otherwise the adapter's one-argument function
                // receives it.
                if (offerPartner != null) {
                    ((Function1) multiAdapter2.getPayload()).invoke(offerPartner);
                    return;
                }
                return;
            case 8:
                GaldeNorMaintenanceActivity activityContext = (GaldeNorMaintenanceActivity) this.target;
                MaintenanceConfig maintenanceConfig = (MaintenanceConfig) this.payload;
                try {
                    // A null action URL becomes an empty string, and any exception from building
                    // or starting the intent, such as no activity able to handle it, is dropped,
                    // so the click then does nothing.
                    String actionUrl = maintenanceConfig.getActionUrl();
                    activityContext.startActivity(ViewIntentsKt.buildViewIntent(actionUrl != null ? actionUrl : ""));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            // Forwards the payment method of payload, which must be a PaymentMethodItem, to the
            // adapter's delegate.
            case 9:
                BillCellAdapter adapter2 = (BillCellAdapter) this.target;
                BaseListItem item3 = (BaseListItem) this.payload;
                ((Function1) adapter2.getDelegate()).invoke(((PaymentMethodItem) item3).getPaymentMethod());
                return;
            case 10:
                BenefitPartnerContactBinding2 binding = (BenefitPartnerContactBinding2) this.target;
                MultiTypeAdapter adapter4 = (MultiTypeAdapter) this.payload;
                GaldeNorAccountActivityItem activityItem = binding.model;
                // Passes the bound activity item to the adapter's function; a null item ignores
                // the click.
                if (activityItem != null) {
                    ((Function1) adapter4.getPayload()).invoke(activityItem);
                    return;
                }
                return;
            case 11:
                AmountLabelBinding labelBinding = (AmountLabelBinding) this.target;
                MultiTypeAdapter adapter3 = (MultiTypeAdapter) this.payload;
                SavingsCalculatorCategoryItemResponse categoryItem = labelBinding.viewModel;
                // A null category model ignores the click.
                if (categoryItem != null) {
                    ((Function1) adapter3.getPayload()).invoke(categoryItem);
                    return;
                }
                return;
            case 12:
                SwitchRowBinding3 binding3 = (SwitchRowBinding3) this.target;
                MultiTypeAdapter adapter5 = (MultiTypeAdapter) this.payload;
                GaldeNorAccountNotificationsSettingsChannel channel = binding3.model;
                // Passes the channel and the switchView's checked state; nothing happens when no
                // channel is bound.
                if (channel != null) {
                    ((Function2) adapter5.getPayload()).invoke(channel, binding3.switchView.isChecked());
                    return;
                }
                return;
            case 13:
                SingleTextBinding textBinding = (SingleTextBinding) this.target;
                MultiTypeAdapter adapter6 = (MultiTypeAdapter) this.payload;
                SavingsCalculatorCategoryScenarioItemValueResponse valueItem = textBinding.textModel;
                // Passes the scenario value model only when one is bound.
                if (valueItem != null) {
                    ((Function1) adapter6.getPayload()).invoke(valueItem);
                    return;
                }
                return;
            case 14:
                Snackbar callState = (Snackbar) this.target;
                View.OnClickListener externalListener = (View.OnClickListener) this.payload;
                // getClass() throws NullPointerException when target is null, before the external
                // listener runs.
                callState.getClass();
                // The external listener runs first. The snackbar is dismissed only if it returns
                // normally (dispatchDismiss(DISMISS_EVENT_ACTION) is protected: dismiss() is the
                // public way).
                externalListener.onClick(viewState);
                callState.dismiss();
                return;
            case 15:
                SwitchRowBindingBase childPage = (SwitchRowBindingBase) this.target;
                MultiTypeAdapter adapter7 = (MultiTypeAdapter) this.payload;
                GaldeNorAccountSocialChannel channel7 = childPage.toggleListener;
                // Here the bound channel sits in the field named toggleListener; it goes to the
                // adapter's function together with the toggle's checked state.
                if (channel7 != null) {
                    ((Function2) adapter7.getPayload()).invoke(channel7, childPage.toggle.isChecked());
                    return;
                }
                return;
            // Any type not listed ends here; target must be an AbstractCardBinding, despite the
            // wider ViewDataBinding cast.
            default:
                ViewDataBinding dataBinding = (ViewDataBinding) this.target;
                MultiTypeAdapter adapter8 = (MultiTypeAdapter) this.payload;
                StartAmountState state = ((AbstractCardBinding) dataBinding).mViewModel;
                // A null state ignores the click.
                if (state != null) {
                    ((Function1) adapter8.getPayload()).invoke(state);
                    return;
                }
                return;
        }
    }
}
