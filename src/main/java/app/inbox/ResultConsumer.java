/*
 * Forwards each value it receives through the RxJava Consumer interface to one Kotlin function,
 * target, and uses kind to choose which handler type target is cast to before invoke is called.
 * Every path calls invoke once with the unchanged value and drops its result, so kinds differ only
 * in which cast must succeed.
 */
package app.inbox;



import app.selection.OfferViewModelObserver;

import app.benefit.ui2.BenefitDetailsCallback;

import app.dispatch3.DashboardResultHandler;

import app.talvovik.StateHandler;

import app.benefit.ui2.DiModuleInitializer;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ResultConsumer implements Consumer<Object> {
    /**
     * Groups by kind: 0 is InboxViewModelCallback, 1 to 3 OfferViewModelObserver, 4 to 9
     * BenefitDetailsCallback, 10 and 11 DashboardResultHandler, 12 to 20 StateHandler, and 21, 22
     * and 24 to 26 DiModuleInitializer, while 23, 27 and 28 invoke target without a cast.
     */
    public final int kind;

    /**
     * Must be an instance of the handler type that kind selects, or accept throws
     * ClassCastException before anything is invoked; for example, kind 5 with a target that is not
     * a BenefitDetailsCallback fails on the cast.
     */
    public final Function1 target;

    /**
     * The arguments come in the order target then kind, the reverse of the field order.
     */
    public ResultConsumer(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Several kinds share one handler type and act the same here, because kind only picks the
        // cast. Any kind outside 0 to 28 falls through to the plain invoke after
        // the switch. Case 21 takes a different path from cases 22 and 24 to 26, although each
        // ends in the same invoke. Keep kinds stable, because callers choose behaviour by number.
        switch(kind) {
            // Any exception from a cast or from invoke leaves accept unhandled and reaches whoever
            // called it.
            case 0:
                ((InboxViewModelCallback) target).invoke(value);
                return;
            case 1:
                ((OfferViewModelObserver) target).invoke(value);
                return;
            case 2:
                ((OfferViewModelObserver) target).invoke(value);
                return;
            case 3:
                ((OfferViewModelObserver) target).invoke(value);
                return;
            case 4:
                ((BenefitDetailsCallback) target).invoke(value);
                return;
            case 5:
                ((BenefitDetailsCallback) target).invoke(value);
                return;
            case 6:
                ((BenefitDetailsCallback) target).invoke(value);
                return;
            case 7:
                ((BenefitDetailsCallback) target).invoke(value);
                return;
            case 8:
                ((BenefitDetailsCallback) target).invoke(value);
                return;
            case 9:
                ((BenefitDetailsCallback) target).invoke(value);
                return;
            case 10:
                ((DashboardResultHandler) target).invoke(value);
                return;
            case 11:
                ((DashboardResultHandler) target).invoke(value);
                return;
            case 12:
                ((StateHandler) target).invoke(value);
                return;
            case 13:
                ((StateHandler) target).invoke(value);
                return;
            case 14:
                ((StateHandler) target).invoke(value);
                return;
            case 15:
                ((StateHandler) target).invoke(value);
                return;
            case 16:
                ((StateHandler) target).invoke(value);
                return;
            case 17:
                ((StateHandler) target).invoke(value);
                return;
            case 18:
                ((StateHandler) target).invoke(value);
                return;
            case 19:
                ((StateHandler) target).invoke(value);
                return;
            case 20:
                ((StateHandler) target).invoke(value);
                return;
            case 21:
                DiModuleInitializer initializer = (DiModuleInitializer) target;
                initializer.invoke(value);
                return;
            case 22:
                ((DiModuleInitializer) target).invoke(value);
                return;
            // With no cast, any Function1 is accepted here, as in cases 27 and 28.
            case 23:
                target.invoke(value);
                return;
            case 24:
                ((DiModuleInitializer) target).invoke(value);
                return;
            case 25:
                ((DiModuleInitializer) target).invoke(value);
                return;
            case 26:
                ((DiModuleInitializer) target).invoke(value);
                return;
            case 27:
                target.invoke(value);
                return;
            case 28:
                target.invoke(value);
                return;
        }

        target.invoke(value);
    }
}
