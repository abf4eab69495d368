/*
 * Captures the fourteen arguments of a u1.d_2.c call and, when invoked with a Composer, repeats
 * that call with the same values.
 */
package ui.compose;

import androidx.compose.runtime.Composer;

public final class ToggleColorsLambda implements n90.f_2 {
    public final j2.q_2 $modifier;
    public final u1.o_2 $colors;
    public final long $contentColor;
    public final long $disabledContentColor;
    public final long $borderColor;
    public final long $disabledBorderColor;
    public final f2.e_2 $leading;
    public final t3.b0_2 $trailing;
    public final t3.b0_2 $supporting;
    public final n90.a_2 $onClick;
    public final k1.g_2 $shape;
    public final f2.e_2 $startIcon;
    public final f2.e_2 $endIcon;
    public final float $elevation;

    /**
     * The four long colors are taken in the order content, disabled content, border, disabled
     * border, and they reach u1.d_2.c in that same order.
     */
    public ToggleColorsLambda(
            j2.q_2 modifier,
            u1.o_2 colors,
            long contentColor,
            long disabledContentColor,
            long borderColor,
            long disabledBorderColor,
            f2.e_2 leading,
            t3.b0_2 trailing,
            t3.b0_2 supporting,
            n90.a_2 onClick,
            k1.g_2 shape,
            f2.e_2 startIcon,
            f2.e_2 endIcon,
            float elevation,
            int changed
    ) {
        // Fields are assigned in parameter order, and invoke passes them to u1.d_2.c in that
        // order, so reordering either list shifts values into other slots of u1.d_2.c.
        this.$modifier = modifier;
        this.$colors = colors;
        this.$contentColor = contentColor;
        this.$disabledContentColor = disabledContentColor;
        this.$borderColor = borderColor;
        this.$disabledBorderColor = disabledBorderColor;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$supporting = supporting;
        this.$onClick = onClick;
        this.$shape = shape;
        this.$startIcon = startIcon;
        this.$endIcon = endIcon;
        this.$elevation = elevation;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // x1.v_2.x(1) yields a fixed flag word built from a value with only bit 0 set, so each
        // invoke passes the same flags to u1.d_2.c.
        int x = x1.v_2.x(1);
        u1.d_2.c(this.$modifier, this.$colors, this.$contentColor, this.$disabledContentColor, this.$borderColor, this.$disabledBorderColor, this.$leading, this.$trailing, this.$supporting, this.$onClick, this.$shape, this.$startIcon, this.$endIcon, this.$elevation, composer, x);
        return z80.t_2.a;
    }
}
