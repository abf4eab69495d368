/*
 * Function object that reruns one of two composables with a given Composer. Kind 0 calls
 * UrlBanner.Content and any other kind calls PaymentCellsKt.Price, each with the stored label,
 * enabled flag and changed value.
 */
package app.pago.compose;

import androidx.compose.runtime.Composer;

import n90.f_2;

import vy.PaymentCellsKt;

import x1.v_2;

import app.lazy.t_2;

public final class CellComposable implements f_2 {
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final int changed;

    /**
     * The flags parameter is not stored. n becomes changed, which is passed as the last argument
     * and not through v_2.x.
     */
    public CellComposable(String label, boolean enabled, int flags, int n, int kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        Composer composer1 = (Composer) composer;
        ((Integer) flags).getClass();
        switch (kind) {
            case 0:
                int comp = v_2.x(1);
                UrlBanner.Content(this.label, this.enabled, composer1, comp, this.changed);
                return t_2.a;
            default:
                int comp1 = v_2.x(1);
                PaymentCellsKt.Price(this.label, this.enabled, composer1, comp1, this.changed);
                return t_2.a;
        }
    }
}
