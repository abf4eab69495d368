/*
 * Captures the arguments of a ToggleRenderer.a call so that invoking it with a Composer repeats
 * that call.
 */
package ui.compose;

import androidx.compose.runtime.Composer;

public final class CheckboxLambda implements n90.f_2 {
    public final boolean $enabled;
    public final n90.a_2 $onClick;
    public final j2.q_2 $modifier;
    public final boolean $checked;
    public final long $checkedColor;
    public final long $uncheckedColor;
    public final i1.i_2 $interactionSource;
    public final f2.e_2 $content;

    /**
     * The first eight parameters are kept in the same order in which invoke passes them to
     * ToggleRenderer.a.
     */
    public CheckboxLambda(boolean enabled, n90.a_2 onClick, j2.q_2 modifier, boolean checked,
                   long checkedColor, long uncheckedColor, i1.i_2 interactionSource,
                   f2.e_2 content, int changed) {
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$checked = checked;
        this.$checkedColor = checkedColor;
        this.$uncheckedColor = uncheckedColor;
        this.$interactionSource = interactionSource;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // The flag argument comes from the fixed value 14376961 through x1.v_2.x, so every invoke
        // passes ToggleRenderer.a the same flags.
        int x = x1.v_2.x(14376961);
        // $checked fills the z2 slot of ToggleRenderer.a, which that method replaces with true
        // when bit 0 of its flags is clear or its defaults are invalid.
        ToggleRenderer.a(this.$enabled, this.$onClick, this.$modifier, this.$checked, this.$checkedColor, this.$uncheckedColor, this.$interactionSource, this.$content, composer, x);
        return z80.t_2.a;
    }
}
