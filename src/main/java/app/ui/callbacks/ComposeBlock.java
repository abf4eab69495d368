/*
 * Stores the arguments of one of three composable calls and replays that call with a composer when
 * invoked. Each constructor fixes kind and fills the shared Object fields with differently typed
 * values: kind 0 goes to RootScreenScope.render, kind 1 to TabNavbarKt.renderTabRow and kind 2 to
 * ComposeTransitionContent.render. The invoke switch casts the fields back to the types its
 * constructor stored, so kind and field contents must stay matched or a ClassCastException
 * follows.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import app.pago.ui.config.models.PagoTabStyle;

import common.RootScreenScope;
import app.util5.TabNavbarKt;

import kotlin.Unit;

import styles.ComposeStyle;

import slots.ComposeSlot;

import java.util.ArrayList;

import transitions.ComposeTransitionContent;
import transitions.ComposeTransitionState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.UnaryFunction;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeBlock implements Function2 {
    /**
     * Holds the text for kind 0, the tab-selection callback for kind 1 and the ComposeStyle for
     * kind 2.
     */
    public final Object content;
    /**
     * Holds the ComposeSlot for kind 0, the PagoTabStyle for kind 1 and the ComposeTransitionState
     * for kind 2.
     */
    public final Object style;
    public final int kind;
    /**
     * Holds the click action for kind 0 and the tab list for kind 1. For kind 2 it holds an
     * untyped value passed first to ComposeTransitionContent.render.
     */
    public final Object argument;
    /**
     * flags and changed swap roles by kind. Kind 0 sets bit 0 of flags for updateChangedFlags and
     * passes changed as it is. Kinds 1 and 2 do that to changed and pass flags as a plain
     * argument.
     */
    public final int flags;
    public final int changed;

    /**
     * Builds a kind 0 block.
     */
    public ComposeBlock(Function0 clickAction, ComposeSlot composeSlot, String text, int flags, int changed) {
        this.kind = 0;
        this.argument = clickAction;
        this.style = composeSlot;
        this.content = text;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // lambdas.DefinitionFunction
    public final Object invoke(Object obj, Object changedValue) {
        switch (this.kind) {
            case 0:
                Function0 clickAction = (Function0) this.argument;
                ComposeSlot composeSlot = (ComposeSlot) this.style;
                String text = (String) this.content;
                Composer composer = (Composer) obj;
                ((Number) changedValue).intValue();
                // Bit 0 is set before updateChangedFlags: flags 4, for example, becomes 5.
                RootScreenScope.render(clickAction, composeSlot, text, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
                return Unit.INSTANCE;
            case 1:
                ArrayList arrayList = (ArrayList) this.argument;
                PagoTabStyle pagoTabStyle = (PagoTabStyle) this.style;
                UnaryFunction onTabSelected = (UnaryFunction) this.content;
                Composer tabComposer = (Composer) obj;
                ((Number) changedValue).intValue();
                // For kind 1, changed 6, for example, becomes 7 before updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TabNavbarKt.renderTabRow(arrayList, pagoTabStyle, this.flags, onTabSelected, tabComposer, changedFlags);
                return Unit.INSTANCE;
            default:
                ComposeTransitionState composeTransitionState = (ComposeTransitionState) this.style;
                ComposeStyle composeStyle = (ComposeStyle) this.content;
                Composer transitionComposer = (Composer) obj;
                ((Number) changedValue).intValue();
                // Kind 2 treats changed the same way kind 1 does.
                int transitionFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeTransitionContent.render(this.argument, this.flags, composeTransitionState, composeStyle, transitionComposer, transitionFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a kind 2 block. The first argument is kept untyped and passed through as it is.
     */
    public ComposeBlock(Object obj, int flags, ComposeTransitionState composeTransitionState, ComposeStyle composeStyle, int changed) {
        this.kind = 2;
        this.argument = obj;
        this.flags = flags;
        this.style = composeTransitionState;
        this.content = composeStyle;
        this.changed = changed;
    }

    /**
     * Builds a kind 1 block. Here flags is the int passed to renderTabRow as its third argument.
     */
    public ComposeBlock(ArrayList arrayList, PagoTabStyle pagoTabStyle, int flags, UnaryFunction onTabSelected, int changed) {
        this.kind = 1;
        this.argument = arrayList;
        this.style = pagoTabStyle;
        this.flags = flags;
        this.content = onTabSelected;
        this.changed = changed;
    }
}
