/*
 * Function object that reruns one of two error composables with a Composer. Kind 0 calls
 * BillsSyncStatusKt.ErrorSyncStatusBody and any other kind calls ErrorComposables.ErrorContent,
 * both with the same stored title, subtitle, description and modifier.
 */
package app.pago.compose;

import androidx.compose.runtime.Composer;

import app.util5.ErrorComposables;

import j2.q_2;

import n90.f_2;

import x1.v_2;

import app.lazy.t_2;

public final class ErrorComposable implements f_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final String description;
    public final q_2 modifier;
    public final int changed;

    /**
     * Argument order matters here: title, subtitle and description are all Strings, so swapping
     * them still compiles but changes what each composable shows.
     */
    public ErrorComposable(String title, String subtitle, String description, q_2 modifier, int changed2, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.modifier = modifier;
        this.changed = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                Composer composer1 = (Composer) composer;
                ((Integer) flags).intValue();
                int comp = v_2.x(this.changed | 1);
                BillsSyncStatusKt.ErrorSyncStatusBody(this.title, this.subtitle, this.description, this.modifier, composer1, comp);
                return t_2.a;
            default:
                Composer composer2 = (Composer) composer;
                ((Integer) flags).getClass();
                int comp1 = v_2.x(this.changed | 1);
                ErrorComposables.ErrorContent(this.title, this.subtitle, this.description, this.modifier, composer2, comp1);
                return t_2.a;
        }
    }
}
