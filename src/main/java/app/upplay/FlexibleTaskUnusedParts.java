// Not built (README, "Left out of the build"): the members merged into app.upplay.FlexibleTask
// (decompiled under one name) that are no request task's: a Context consumer writing the
// proxy_retention preference (qz.e_2.c, through nk.n_2) and a camera control resolver (j4.j_2.x:
// the external flash AE mode on x.a1_2, the torch on x.n1_2, through maps.service.o_2), all
// declared nowhere. Nothing constructs FlexibleTask with a Context or a camera control; moved out
// verbatim.
package app.upplay;

import android.content.Context;
import android.content.SharedPreferences;

import j4.j_2;

import maps.service.o_2;

import x.a1_2;
import x.n1_2;

public final class FlexibleTaskUnusedParts implements qz.e_2, j_2 {
    public final int type;
    public final Object target;
    public final boolean flag;

    public FlexibleTaskUnusedParts(int i11, Object obj, boolean z11) {
        this.type = i11;
        this.target = obj;
        this.flag = z11;
    }

    @Override
    public void c(Object obj) {
        // c ignores type and its argument and always treats target as a Context. apply writes the
        // preference asynchronously.
        Context context = (Context) this.target;
        SharedPreferences.Editor editor = nk.n_2.a(context).edit();
        editor.putBoolean("proxy_retention", this.flag);
        editor.apply();
    }

    @Override
    public Object x(j4.i_2 completer) {
        // Type 4 enables external flash AE mode, and every other type sets the torch. The work is
        // queued on the target's executor, and a label string is returned at once.
        switch (this.type) {
            case 4:
                {
                    a1_2 control = (a1_2) this.target;
                    control.b.execute(new o_2(control, this.flag, completer, 2));
                    return "enableExternalFlashAeMode";
                }
            default:
                {
                    n1_2 control = (n1_2) this.target;
                    boolean z11;
                    control.d.execute(new o_2(control, completer, z11 = this.flag, 3));
                    return "enableTorch: " + z11;
                }
        }
    }
}
