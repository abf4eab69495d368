/*
 * Replays a LabelRenderer.drawLabel call with the captured painter, label, modifier and color when
 * invoked with a Composer.
 */
package ui.compose;

import androidx.compose.runtime.Composer;

public final class LabelContentLambda implements n90.f_2 {
    public final v2.c_2 $layoutHolder;
    public final String $label;
    public final j2.q_2 $modifier;
    public final long $color;

    public LabelContentLambda(v2.c_2 painter, String str, j2.q_2 t, long j, int i) {
        this.$layoutHolder = painter;
        this.$label = str;
        this.$modifier = t;
        this.$color = j;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // The flag word is always x1.v_2.x(1), so drawLabel sees bit 0 set and, while its defaults
        // are valid, keeps the captured modifier instead of j2.n_2.a.
        int x = x1.v_2.x(1);
        LabelRenderer.drawLabel(this.$layoutHolder, this.$label, this.$modifier, this.$color, composer, x);
        return z80.t_2.a;
    }
}
