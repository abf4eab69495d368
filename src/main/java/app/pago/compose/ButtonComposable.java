/*
 * Wraps two composable calls in a two-argument function object so they can be re-invoked with a
 * Composer. Kind 0 renders SuccessCellsBody and any other kind renders LogoImage, each with the
 * stored text and modifier.
 */
package app.pago.compose;

import androidx.compose.runtime.Composer;

import j2.q_2;

import n90.f_2;

import vy.PaymentCellsKt;

import x1.v_2;

import app.lazy.t_2;

public final class ButtonComposable implements f_2 {
    public final int kind;
    public final String text;
    public final q_2 modifier;
    public final int changed;

    public ButtonComposable(String text, q_2 modifier, int changed2, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        Composer composer1 = (Composer) composer;
        ((Integer) flags).intValue();
        switch (kind) {
            case 0:
                // Bit 1 is set on the stored changed value before it passes through v_2.x, the
                // same way in both branches.
                int comp = v_2.x(this.changed | 1);
                BillsSyncStatusKt.SuccessCellsBody(this.text, this.modifier, composer1, comp);
                return t_2.a;
            default:
                int comp1 = v_2.x(this.changed | 1);
                PaymentCellsKt.LogoImage(this.text, this.modifier, composer1, comp1);
                return t_2.a;
        }
    }
}
