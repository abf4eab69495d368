/*
 * Captures every argument of one IntroScreenKt.IntroContent call so Compose can run it later as a
 * two-argument function. The constructor only stores its fourteen values. invoke takes the
 * Composer from its first argument, builds two flag words through v_2.x, and repeats the call with
 * the stored model, the callbacks, the three ints, the content slots and the enabled flag.
 */
package app.buffer.ui;

import androidx.compose.runtime.Composer;

import app.intro.model.ComposeIntroModel;

import app.util5.IntroScreenKt;

import x1.v_2;

import kotlin.Unit;

public final class DialogComposable implements kotlin.jvm.functions.Function2 {
    public final ComposeIntroModel model;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final int width;
    public final int height;
    public final int padding;

    public final kotlin.jvm.functions.Function0 onDismiss;

    public final kotlin.jvm.functions.Function2 titleContent;
    public final kotlin.jvm.functions.Function2 bodyContent;
    public final kotlin.jvm.functions.Function2 actionContent;

    public final boolean enabled;

    public final int modifierFlags;
    public final int dirtyFlags;
    public final int defaults;

    /**
     * Parameters map one-to-one, in order, onto the fields above. Only references are stored, so
     * the functions kept here are the caller's own instances.
     */
    public DialogComposable(ComposeIntroModel introModel, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i, int i2, int i3, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function2 dsl, kotlin.jvm.functions.Function2 dsl2, kotlin.jvm.functions.Function2 dsl3, boolean z, int i4, int i5, int i6) {
        this.model = introModel;
        this.onCancel = function0;
        this.onConfirm = function02;
        this.width = i;
        this.height = i2;
        this.padding = i3;
        this.onDismiss = function03;
        this.titleContent = dsl;
        this.bodyContent = dsl2;
        this.actionContent = dsl3;
        this.enabled = z;
        this.modifierFlags = i4;
        this.dirtyFlags = i5;
        this.defaults = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is only unboxed, never used. modifierFlags gets bit 1 forced on
        // first, so 6 becomes 7 before v_2.x, while dirtyFlags goes in unchanged and defaults
        // bypasses v_2.x.
        int changedFlags = v_2.x(this.modifierFlags | 1);
        int changedFlags2 = v_2.x(this.dirtyFlags);
        IntroScreenKt.IntroContent(this.model, this.onCancel, this.onConfirm, this.width, this.height, this.padding, this.onDismiss, this.titleContent, this.bodyContent, this.actionContent, this.enabled, composer, changedFlags, changedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
