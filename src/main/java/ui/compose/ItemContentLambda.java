/*
 * Captures the arguments of a u1.d_2.a call, including two flag words, and replays that call on
 * the given Composer when invoked.
 */
package ui.compose;

import androidx.compose.runtime.Composer;

public final class ItemContentLambda implements n90.f_2 {
    public final j2.q_2 $modifier;
    public final f2.e_2 $leading;
    public final t3.b0_2 $style;
    public final t3.b0_2 $labelStyle;
    public final f2.e_2 $trailing;
    public final f2.e_2 $supporting;
    public final float $elevation;
    public final k1.d1_2 $shape;
    public final u1.l1_2 $colors;
    public final int $$changed;
    public final int $$default;

    /**
     * Parameters l and i fill $shape and $colors, and l1 fills $$default; this order matches the
     * order in which the fields are passed to u1.d_2.a.
     */
    public ItemContentLambda(j2.q_2 modifier, f2.e_2 leading, t3.b0_2 style, t3.b0_2 labelStyle, f2.e_2 trailing, f2.e_2 supporting, float elevation, k1.d1_2 l, u1.l1_2 i, int changed, int l1) {
        this.$modifier = modifier;
        this.$leading = leading;
        this.$style = style;
        this.$labelStyle = labelStyle;
        this.$trailing = trailing;
        this.$supporting = supporting;
        this.$elevation = elevation;
        this.$shape = l;
        this.$colors = i;
        this.$$changed = changed;
        this.$$default = l1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        int x = x1.v_2.x(this.$$changed | 1);
        // Unlike $$changed, $$default is not OR-ed with 1 before x1.v_2.x; the two results become
        // the final two arguments of u1.d_2.a.
        int x2 = x1.v_2.x(this.$$default);
        u1.d_2.a(this.$modifier, this.$leading, this.$style, this.$labelStyle, this.$trailing, this.$supporting, this.$elevation, this.$shape, this.$colors, composer, x, x2);
        return z80.t_2.a;
    }
}
