/*
 * Function object that reruns one of two sync-status text composables with a Composer. Kind 0
 * calls SyncStatusBody and any other kind calls RegularSyncStatusBody, both with the stored title,
 * subtitle, text size and modifier.
 */
package app.pago.compose;

import androidx.compose.runtime.Composer;

import j2.q_2;

import n90.f_2;

import x1.v_2;

import app.lazy.t_2;

public final class TextComposable implements f_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final float textSize;
    public final q_2 modifier;

    /**
     * The int before kind is not stored; instead, both branches pass the fixed value 3073 through
     * v_2.x.
     */
    public TextComposable(String title, String subtitle, float textSize, q_2 modifier, int unused, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.textSize = textSize;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                Composer composer1 = (Composer) composer;
                ((Integer) flags).getClass();
                int comp = v_2.x(3073);
                BillsSyncStatusKt.SyncStatusBody(this.title, this.subtitle, this.textSize, this.modifier, composer1, comp);
                return t_2.a;
            default:
                Composer composer2 = (Composer) composer;
                ((Integer) flags).getClass();
                int comp1 = v_2.x(3073);
                BillsSyncStatusKt.RegularSyncStatusBody(this.title, this.subtitle, this.textSize, this.modifier, composer2, comp1);
                return t_2.a;
        }
    }
}
