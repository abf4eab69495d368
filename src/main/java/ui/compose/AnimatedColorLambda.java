/*
 * Holds the arguments of one ToggleRenderer.b call and repeats that call with them when invoked
 * with a Composer.
 */
package ui.compose;

import androidx.compose.runtime.Composer;

public final class AnimatedColorLambda implements n90.f_2 {
    public final long $color;
    public final long $disabledColor;
    public final boolean $enabled;
    public final f2.e_2 $content;
    public final int $$changed;

    public AnimatedColorLambda(long color, long disabledColor, boolean enabled, f2.e_2 content, int changed) {
        this.$color = color;
        this.$disabledColor = disabledColor;
        this.$enabled = enabled;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // Sets bit 0 of the captured flags; ToggleRenderer.b passes i2 & 1 to shouldExecute, and
        // the result of x1.v_2.x is its flag argument.
        int x = x1.v_2.x(this.$$changed | 1);
        ToggleRenderer.b(this.$color, this.$disabledColor, this.$enabled, this.$content, composer, x);
        return z80.t_2.a;
    }
}
