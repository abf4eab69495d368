/*
 * An RxJava Consumer that forwards each accepted value to a Kotlin Function1 supplied at
 * construction. The mode number decides which concrete callback class the function is cast to
 * before invoke is called. This lets one adapter class serve profile, view factory, benefit state
 * and billing address callbacks. Nothing is returned or caught: whatever the callback throws
 * propagates out of accept to the Rx caller.
 */
package app.galdenor.onboarding;


import app.galdenor.benefits.BenefitStateHandler;
import app.viewmodel3.BillingAddressesViewModelCallback;
import app.ui.callbacks.ViewFactory;
import io.reactivex.rxjava3.functions.Consumer;

public final class ConsumerAdapter implements Consumer<Object> {
    // Selects which concrete callback type the wrapped function is.
    public final int mode;
    /**
     * Must be an instance of the class the mode selects. Otherwise the cast in accept throws
     * ClassCastException on the first value, not at construction.
     */
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * Mode and callback are not checked against each other here; a mismatch only shows up when
     * accept runs.
     */
    public ConsumerAdapter(final kotlin.jvm.functions.Function1 callback, final int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void accept(final Object o) {
        // Mode mapping: 0 to 4 is ProfileResultHandler, 5 is ProfileSaveAction, 6 is ViewFactory,
        // 9 to 14 is BenefitStateHandler, and 18 to 28 is BillingAddressesViewModelCallback. Every
        // branch makes the same invoke call with the same value, so cases sharing a type behave
        // identically.
        switch (this.mode) {
            case 0: {
                ((ProfileResultHandler) this.callback).invoke(o);
                return;
            }
            case 1: {
                ((ProfileResultHandler) this.callback).invoke(o);
                return;
            }
            case 2: {
                ((ProfileResultHandler) this.callback).invoke(o);
                return;
            }
            case 3: {
                ((ProfileResultHandler) this.callback).invoke(o);
                return;
            }
            case 4: {
                ((ProfileResultHandler) this.callback).invoke(o);
                return;
            }
            case 5: {
                ((ProfileSaveAction) this.callback).invoke(o);
                return;
            }
            case 6: {
                ((ViewFactory) this.callback).invoke(o);
                return;
            }
            case 9: {
                ((BenefitStateHandler) this.callback).invoke(o);
                return;
            }
            case 10: {
                ((BenefitStateHandler) this.callback).invoke(o);
                return;
            }
            case 11: {
                ((BenefitStateHandler) this.callback).invoke(o);
                return;
            }
            case 12: {
                ((BenefitStateHandler) this.callback).invoke(o);
                return;
            }
            case 13: {
                ((BenefitStateHandler) this.callback).invoke(o);
                return;
            }
            case 14: {
                ((BenefitStateHandler) this.callback).invoke(o);
                return;
            }
            case 18: {
                ((BillingAddressesViewModelCallback) this.callback).invoke(o);
                return;
            }
            case 19: {
                ((BillingAddressesViewModelCallback) this.callback).invoke(o);
                return;
            }
            case 20: {
                ((BillingAddressesViewModelCallback) this.callback).invoke(o);
                return;
            }
            case 21: {
                ((BillingAddressesViewModelCallback) this.callback).invoke(o);
                return;
            }
            case 22: {
                ((BillingAddressesViewModelCallback) this.callback).invoke(o);
                return;
            }
            case 23: {
                ((BillingAddressesViewModelCallback) this.callback).invoke(o);
                return;
            }
            case 24: {
                ((BillingAddressesViewModelCallback) this.callback).invoke(o);
                return;
            }
            case 25: {
                ((BillingAddressesViewModelCallback) this.callback).invoke(o);
                return;
            }
            case 26: {
                ((BillingAddressesViewModelCallback) this.callback).invoke(o);
                return;
            }
            case 27: {
                ((BillingAddressesViewModelCallback) this.callback).invoke(o);
                return;
            }
            case 28: {
                ((BillingAddressesViewModelCallback) this.callback).invoke(o);
                return;
            }
            // Values with no case of their own, such as 7, 8, 15 to 17 or any negative number,
            // land here and are treated as BillingAddressesViewModelCallback.
            default: {
                ((BillingAddressesViewModelCallback) this.callback).invoke(o);
                return;
            }
        }
    }
}
