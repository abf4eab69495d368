/*
 * Packages one of three composables as a two-argument function of a Composer and a changed-flags
 * number, with kind set by whichever constructor ran. The fields url, requestManager and style
 * hold different things for each constructor: strings for the checkout sheet, enter and exit
 * transitions for the animated content, or a slot and a title string for the titled dialog. Each
 * branch of invoke must therefore cast them in its own constructor's layout.
 */
package app.ui.animation;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;

import app.lazy.Unit;

import app.util5.ComposeIndexUtils;

import checkout.PaymentCheckoutSheet;

import functions.ClickAction;
import functions.DefinitionFunction;

import recompose.ComposeChangedFlags;

import slots.ComposeSlot;

import styling.ComposeStyle;

import transitions.ComposeEnterContent;

public final /* synthetic */ class ComposeContentWrapper implements DefinitionFunction {
    public final /* synthetic */ ClickAction callback;
    public final /* synthetic */ int changed;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object requestManager;
    public final /* synthetic */ Object style;
    public final /* synthetic */ Object url;

    /**
     * Kind 2: the slot goes into url and the string into requestManager, and invoke casts them
     * back in that same layout.
     */
    public /* synthetic */ ComposeContentWrapper(ComposeSlot composeSlot, String str, boolean z, ClickAction clickAction, ComposeStyle composeStyle, int i) {
        this.kind = 2;
        this.url = composeSlot;
        this.requestManager = str;
        this.enabled = z;
        this.callback = clickAction;
        this.style = composeStyle;
        this.changed = i;
    }

    /**
     * Kind 0: the three strings go into requestManager, url and style in that order, and the last
     * int becomes changed.
     */
    public /* synthetic */ ComposeContentWrapper(String str, String str2, String str3, boolean z, ClickAction clickAction, int i, int i2) {
        this.kind = 0;
        this.requestManager = str;
        this.url = str2;
        this.style = str3;
        this.enabled = z;
        this.callback = clickAction;
        this.changed = i2;
    }

    /**
     * Kind 1: the enter transition goes into requestManager and the exit transition into url.
     */
    public /* synthetic */ ComposeContentWrapper(boolean z, EnterTransition enterTransition, ExitTransition exitTransition, ClickAction clickAction, ComposeStyle composeStyle, int i) {
        this.kind = 1;
        this.enabled = z;
        this.requestManager = enterTransition;
        this.url = exitTransition;
        this.callback = clickAction;
        this.style = composeStyle;
        this.changed = i;
    }

    @Override // functions.DefinitionFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike the other branches, changed is passed as a separate trailing argument,
                // and the flags argument is a plain update(1).
                PaymentCheckoutSheet.CheckoutSheet((String) this.requestManager, (String) this.url, (String) this.style, this.enabled, this.callback, composer, ComposeChangedFlags.update(1), this.changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // changed is OR-ed with 1 before update, so its low bit is always set; for
                // example, a changed of 6 becomes 7.
                ComposeEnterContent.Content(this.enabled, (EnterTransition) this.requestManager, (ExitTransition) this.url, this.callback, (ComposeStyle) this.style, composer2, ComposeChangedFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same flag handling as kind 1, with the slot read from url and the title string
                // from requestManager.
                ComposeIndexUtils.TitledDialog((ComposeSlot) this.url, (String) this.requestManager, this.enabled, this.callback, (ComposeStyle) this.style, composer3, ComposeChangedFlags.update(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
