/*
 * Function object that reruns one of two composables that take only a modifier. Kind 0 calls
 * BillsSyncStatusKt.SuccessBody and any other kind calls PaymentCardsComposables.NoCardsMessage.
 */
package app.pago.compose;

import androidx.compose.runtime.Composer;

import app.util5.PaymentCardsComposables;

import j2.q_2;

import n90.f_2;

import x1.v_2;

import app.lazy.t_2;

public final class IconComposable implements f_2 {
    public final int kind;
    public final q_2 modifier;

    /**
     * The flags argument is dropped. Each branch instead passes a fixed value through v_2.x: 7 for
     * kind 0 and 1 otherwise.
     */
    public IconComposable(q_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        Composer composer1 = (Composer) composer;
        ((Integer) flags).getClass();
        switch (kind) {
            case 0:
                int comp = v_2.x(7);
                BillsSyncStatusKt.SuccessBody(this.modifier, composer1, comp);
                return t_2.a;
            default:
                int comp1 = v_2.x(1);
                PaymentCardsComposables.NoCardsMessage(this.modifier, composer1, comp1);
                return t_2.a;
        }
    }
}
