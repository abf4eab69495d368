/*
 * Adapts one value-accepting callback interface to many handler classes. The index given at
 * construction picks which handler type the stored target is cast to, and that handler's invoke is
 * then called with the accepted value unchanged. Indexes 0 to 2 cast to StateCallback, 3 to 8 to
 * BenefitStateHandler, 9 to 11 to SubscriptionDetailsResultHandler, 12 to 14 to
 * AuthenticatorStateObserver, and 15 to 17 to BenefitDataObserver. Indexes 18 to 20 and 22 to 23
 * cast to ResultHandler, 21 casts to LambdaDispatcher, and every other value casts to
 * ResourceStateHandler.
 */
package actions;

import app.benefit.pension.BenefitStateHandler;

import app.financials.transactions.ResultHandler;

import app.benefit.ui.ResourceStateHandler;

import app.pago.background.LambdaDispatcher;

import app.subscriptiondetails.SubscriptionDetailsResultHandler;

import accountauthenticator.AuthenticatorStateObserver;

import app.benefit.detail.BenefitDataObserver;

/** Forwards each accepted value to the target, cast to the handler type selected by the index. */
public final class IndexedConsumer implements r70.b {
    /**
     * The index must match the concrete class of target. A mismatched pair fails only when accept
     * runs, with a ClassCastException.
     */
    public final int type;
    /**
     * Held as the common type n90.d_2 and narrowed on each call.
     */
    public final n90.d_2 target;

    /**
     * The pairing of target and index is not checked here, so construction succeeds even for a
     * mismatched pair.
     */
    public IndexedConsumer(n90.d_2 target, int index) {
        type = index;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Cases that cast to the same type behave identically, so for a given target class any
        // index in its range gives the same result. For example, index 4 and index 7 both call
        // BenefitStateHandler.invoke.
        switch (type) {
            case 0:
                ((StateCallback) target).invoke(obj);
                break;
            case 1:
                ((StateCallback) target).invoke(obj);
                break;
            case 2:
                ((StateCallback) target).invoke(obj);
                break;
            case 3:
                ((BenefitStateHandler) target).invoke(obj);
                break;
            case 4:
                ((BenefitStateHandler) target).invoke(obj);
                break;
            case 5:
                ((BenefitStateHandler) target).invoke(obj);
                break;
            case 6:
                ((BenefitStateHandler) target).invoke(obj);
                break;
            case 7:
                ((BenefitStateHandler) target).invoke(obj);
                break;
            case 8:
                ((BenefitStateHandler) this.target).invoke(obj);
                break;
            case 9:
                ((SubscriptionDetailsResultHandler) this.target).invoke(obj);
                break;
            case 10:
                ((SubscriptionDetailsResultHandler) target).invoke(obj);
                break;
            case 11:
                ((SubscriptionDetailsResultHandler) target).invoke(obj);
                break;
            case 12:
                ((AuthenticatorStateObserver) target).invoke(obj);
                break;
            case 13:
                ((AuthenticatorStateObserver) target).invoke(obj);
                break;
            case 14:
                ((AuthenticatorStateObserver) target).invoke(obj);
                break;
            case 15:
                ((BenefitDataObserver) target).invoke(obj);
                break;
            case 16:
                ((BenefitDataObserver) target).invoke(obj);
                break;
            case 17:
                ((BenefitDataObserver) target).invoke(obj);
                break;
            case 18:
                ((ResultHandler) target).invoke(obj);
                break;
            case 19:
                ((ResultHandler) target).invoke(obj);
                break;
            case 20:
                ((ResultHandler) target).invoke(obj);
                break;
            case 21:
                ((LambdaDispatcher) target).invoke(obj);
                break;
            case 22:
                ((ResultHandler) target).invoke(obj);
                break;
            case 23:
                ((ResultHandler) target).invoke(obj);
                break;
            case 24:
                ((ResourceStateHandler) target).invoke(obj);
                break;
            case 25:
                ((ResourceStateHandler) target).invoke(obj);
                break;
            case 26:
                ((ResourceStateHandler) target).invoke(obj);
                break;
            case 27:
                ((ResourceStateHandler) target).invoke(obj);
                break;
            case 28:
                ((ResourceStateHandler) target).invoke(obj);
                break;
            // The default branch takes 29 and above as well as negative values, so an out-of-range
            // index still tries ResourceStateHandler.
            default:
                ((ResourceStateHandler) target).invoke(obj);
        }
    }
}
