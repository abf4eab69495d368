/*
 * Lets one RxJava Consumer class deliver emissions to many different Function1 handlers. The
 * constructor stores a handler and a kind code. accept then switches on that code, casts the
 * handler to the type the code names and passes the emitted value to its invoke. The handler's
 * return value is discarded, so only its side effects matter.
 */
package app.home;

import io.reactivex.rxjava3.functions.Consumer;

import app.authorization.ResourceStateHandler;
import app.benefit.ui.DispatchingFunction;
import app.barcode.LambdaDispatcher;

import renrabex.MedicalInsuranceStateObserver;


import financials.pririno.PririnoStateHandler;

import kotlin.jvm.functions.Function1;

import upplay2.MissionStateHandler;

public final class ConsumerAdapter implements Consumer<Object> {
    /**
     * Held as a raw Function1. Its concrete class must match the cast its kind selects, or the
     * first emission throws ClassCastException.
     */
    public final Function1 callback;

    /**
     * Cases 0, 1, 3, 4 and 8 to 28 have their own branch. Any other value, such as 2, 5 to 7, a
     * negative number or anything above 28, takes the default branch.
     */
    public final int kind;

    public ConsumerAdapter(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((DispatchingFunction) this.callback).invoke(obj);
                return;
            // This is the only branch that also casts the emitted value, to WidgetDescriptor. A
            // value of another class fails here.
            case 1:
                ((WidgetListUpdater) this.callback).invoke((app.home.widget.WidgetDescriptor) obj);
                return;
            // Codes 3 and 4 run identical code, as do 8 to 12, 14 to 16 and 17 to 28. A handler's
            // code must stay within the group for its type.
            case 3:
                ((LoadMissionsAction) this.callback).invoke(obj);
                return;
            case 4:
                ((LoadMissionsAction) this.callback).invoke(obj);
                return;
            case 8:
                ((ResourceStateHandler) this.callback).invoke(obj);
                return;
            case 9:
                ((ResourceStateHandler) this.callback).invoke(obj);
                return;
            case 10:
                ((ResourceStateHandler) this.callback).invoke(obj);
                return;
            case 11:
                ((ResourceStateHandler) this.callback).invoke(obj);
                return;
            case 12:
                ((ResourceStateHandler) this.callback).invoke(obj);
                return;
            case 13:
                ((LambdaDispatcher) this.callback).invoke(obj);
                return;
            case 14:
                ((MedicalInsuranceStateObserver) this.callback).invoke(obj);
                return;
            case 15:
                ((MedicalInsuranceStateObserver) this.callback).invoke(obj);
                return;
            case 16:
                ((MedicalInsuranceStateObserver) this.callback).invoke(obj);
                return;
            case 17:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 18:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 19:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 20:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 21:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 22:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 23:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 24:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 25:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 26:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 27:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 28:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            // A kind without its own case lands here and is cast to PririnoStateHandler.
            default:
                ((PririnoStateHandler) this.callback).invoke(obj);
                return;
        }
    }
}
