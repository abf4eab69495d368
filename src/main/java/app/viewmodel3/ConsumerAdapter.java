/*
 * Wraps a Kotlin Function1 so it can serve as an r70.b, whose accept(Object) it implements. caseId
 * tells accept which callback class the target is. 0 to 5 mean BillingAddressesViewModelCallback;
 * 6 to 8, 10 and 11 mean ConsentsSaveCallback; 9 and 23 mean LambdaDispatcher; 12 to 14 mean
 * ResourceStateHandler; 15 to 22, 24 and 25 mean UpPlayDashboardObserver; 26 means
 * AuthorizeActionHandler; 27 and 28 mean ScreenEventHandler; anything else means FlowEventHandler.
 * The builder must pair each caseId with a target of that class, or a ClassCastException is thrown
 * when a value arrives rather than at construction.
 */
package app.viewmodel3;

import app.barcode.LambdaDispatcher;

import app.payments.ConsentsSaveCallback;

import app.ui.listeners.ResourceStateHandler;

import app.upplay2.UpPlayDashboardObserver;

import flows.FlowEventHandler;

import authorizepayment.AuthorizeActionHandler;

import kotlin.jvm.functions.Function1;

import screens.ScreenEventHandler;

/* Passes each received value to the wrapped callback, cast by caseId. */
public final class ConsumerAdapter implements r70.b {
    /**
     * Fixed at construction, so one adapter always uses the same cast.
     */
    public final int caseId;
    public final Function1 target;

    public ConsumerAdapter(Function1 function1, int i) {
        this.caseId = i;
        this.target = function1;
    }

    @Override
    public final void accept(Object p0) {
        // Every branch passes the value on unchanged, and only the cast differs. A new callback
        // class needs a new case, and existing numbers must keep their meaning because each
        // already selects a class.
        switch (this.caseId) {
            case 0:
                ((BillingAddressesViewModelCallback) this.target).invoke(p0);
                return;
            case 1:
                ((BillingAddressesViewModelCallback) this.target).invoke(p0);
                return;
            case 2:
                ((BillingAddressesViewModelCallback) this.target).invoke(p0);
                return;
            case 3:
                ((BillingAddressesViewModelCallback) this.target).invoke(p0);
                return;
            case 4:
                ((BillingAddressesViewModelCallback) this.target).invoke(p0);
                return;
            case 5:
                ((BillingAddressesViewModelCallback) this.target).invoke(p0);
                return;
            case 6:
                ((ConsentsSaveCallback) this.target).invoke(p0);
                return;
            case 7:
                ((ConsentsSaveCallback) this.target).invoke(p0);
                return;
            case 8:
                ((ConsentsSaveCallback) this.target).invoke(p0);
                return;
            case 9:
                ((LambdaDispatcher) this.target).invoke(p0);
                return;
            case 10:
                ((ConsentsSaveCallback) this.target).invoke(p0);
                return;
            case 11:
                ((ConsentsSaveCallback) this.target).invoke(p0);
                return;
            case 12:
                ((ResourceStateHandler) this.target).invoke(p0);
                return;
            case 13:
                ((ResourceStateHandler) this.target).invoke(p0);
                return;
            case 14:
                ((ResourceStateHandler) this.target).invoke(p0);
                return;
            case 15:
                ((UpPlayDashboardObserver) this.target).invoke(p0);
                return;
            case 16:
                ((UpPlayDashboardObserver) this.target).invoke(p0);
                return;
            case 17:
                ((UpPlayDashboardObserver) this.target).invoke(p0);
                return;
            case 18:
                ((UpPlayDashboardObserver) this.target).invoke(p0);
                return;
            case 19:
                ((UpPlayDashboardObserver) this.target).invoke(p0);
                return;
            case 20:
                ((UpPlayDashboardObserver) this.target).invoke(p0);
                return;
            case 21:
                ((UpPlayDashboardObserver) this.target).invoke(p0);
                return;
            case 22:
                ((UpPlayDashboardObserver) this.target).invoke(p0);
                return;
            case 23:
                ((LambdaDispatcher) this.target).invoke(p0);
                return;
            case 24:
                ((UpPlayDashboardObserver) this.target).invoke(p0);
                return;
            case 25:
                ((UpPlayDashboardObserver) this.target).invoke(p0);
                return;
            case 26:
                ((AuthorizeActionHandler) this.target).invoke(p0);
                return;
            case 27:
                ((ScreenEventHandler) this.target).invoke(p0);
                return;
            case 28:
                ((ScreenEventHandler) this.target).invoke(p0);
                return;
            // Covers every caseId above 28 and any negative value, so an unknown number is treated
            // as a FlowEventHandler rather than rejected.
            default:
                ((FlowEventHandler) this.target).invoke(p0);
                return;
        }
    }
}
