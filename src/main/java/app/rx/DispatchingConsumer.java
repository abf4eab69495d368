/*
 * Consumer that forwards each value it accepts to one stored Function1, after casting that
 * function to the handler type chosen by kind. Kind is set at construction and never changes, so
 * one instance always dispatches to the same type. The cast checks that action really is of that
 * type, and a mismatch throws ClassCastException before invoke runs.
 */
package app.rx;

import app.pririno.cashout.BenefitResourceHandler;
import app.galdenor.UpPlaySummaryHandler;
import app.voucher.VoucherStateCallback;

import r70.b;

import galdenor.balance.ResultHandler;
import galdenor.balance.StateHandler;

// Forwards each consumed value to the handler type selected by kind.
public final class DispatchingConsumer implements b {
    /**
     * Kind is fixed at construction. It only chooses which cast accept applies; the call itself is
     * always invoke with the accepted value.
     */
    public final int kind;
    /**
     * Must be an instance of the type that kind selects.
     */
    public final kotlin.jvm.functions.Function1 action;

    public DispatchingConsumer(kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = i;
        this.action = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 2 all treat action as a SearchStateHandler and pass the value through
            // unchanged.
            case 0:
                ((SearchStateHandler) this.action).invoke(obj);
                return;
            case 1:
                ((SearchStateHandler) this.action).invoke(obj);
                return;
            case 2:
                ((SearchStateHandler) this.action).invoke(obj);
                return;
            // Kinds 3 to 8 share UpPlaySummaryHandler. Within this range the kind only picks the
            // cast, not different work.
            case 3:
                ((UpPlaySummaryHandler) this.action).invoke(obj);
                return;
            case 4:
                ((UpPlaySummaryHandler) this.action).invoke(obj);
                return;
            case 5:
                ((UpPlaySummaryHandler) this.action).invoke(obj);
                return;
            case 6:
                ((UpPlaySummaryHandler) this.action).invoke(obj);
                return;
            case 7:
                ((UpPlaySummaryHandler) this.action).invoke(obj);
                return;
            case 8:
                ((UpPlaySummaryHandler) this.action).invoke(obj);
                return;
            // Kind 9 goes to ResultHandler, as kind 14 does below.
            case 9:
                ((ResultHandler) this.action).invoke(obj);
                return;
            // Kinds 10 to 13 go to StateHandler.
            case 10:
                ((StateHandler) this.action).invoke(obj);
                return;
            case 11:
                ((StateHandler) this.action).invoke(obj);
                return;
            case 12:
                ((StateHandler) this.action).invoke(obj);
                return;
            case 13:
                ((StateHandler) this.action).invoke(obj);
                return;
            case 14:
                ((ResultHandler) this.action).invoke(obj);
                return;
            // Kinds 15 to 17 go to BenefitResourceHandler.
            case 15:
                ((BenefitResourceHandler) this.action).invoke(obj);
                return;
            case 16:
                ((BenefitResourceHandler) this.action).invoke(obj);
                return;
            case 17:
                ((BenefitResourceHandler) this.action).invoke(obj);
                return;
            // Kinds 18 to 28 all cast to VoucherStateCallback, as does the default branch.
            case 18:
                ((VoucherStateCallback) this.action).invoke(obj);
                return;
            case 19:
                ((VoucherStateCallback) this.action).invoke(obj);
                return;
            case 20:
                ((VoucherStateCallback) this.action).invoke(obj);
                return;
            case 21:
                ((VoucherStateCallback) this.action).invoke(obj);
                return;
            case 22:
                ((VoucherStateCallback) this.action).invoke(obj);
                return;
            case 23:
                ((VoucherStateCallback) this.action).invoke(obj);
                return;
            case 24:
                ((VoucherStateCallback) this.action).invoke(obj);
                return;
            case 25:
                ((VoucherStateCallback) this.action).invoke(obj);
                return;
            case 26:
                ((VoucherStateCallback) this.action).invoke(obj);
                return;
            case 27:
                ((VoucherStateCallback) this.action).invoke(obj);
                return;
            case 28:
                ((VoucherStateCallback) this.action).invoke(obj);
                return;
            // Any kind not listed, such as 29 or -1, also lands here and is treated as a
            // VoucherStateCallback.
            default:
                ((VoucherStateCallback) this.action).invoke(obj);
                return;
        }
    }
}
