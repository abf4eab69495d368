/*
 * Wraps one of two composable calls as a two-argument function that takes a Composer and a
 * changed-flags number, and the field onPageSwiping, set by the constructor, picks which call
 * runs. The three Object fields and the boolean hold the constructor's arguments: strings for the
 * status animation, or two click actions and a style for the payment form.
 */
package app.pago.dispatch;

import androidx.compose.runtime.Composer;

import app.dispatch.PaymentStatusScreenKt;

import app.lazy.Unit;

import app.util5.PaymentFormContent;

import functions.ClickAction;
import functions.DefinitionFunction;

import recompose.ComposeChangedFlags;

import styling.ComposeStyle;

public final /* synthetic */ class ComposableContentWrapper implements DefinitionFunction {
    public final /* synthetic */ Object onComplete;
    public final /* synthetic */ Object onErrorOccurred;
    public final /* synthetic */ Object onPageNavigate;
    public final /* synthetic */ boolean onPageSwiped;
    public final /* synthetic */ int onPageSwiping;

    /**
     * Form branch: the first click action goes into onPageNavigate, the second into onComplete,
     * and the style into onErrorOccurred.
     */
    public /* synthetic */ ComposableContentWrapper(boolean z, ClickAction clickAction, ClickAction clickAction2, ComposeStyle composeStyle, int i) {
        this.onPageSwiping = 1;
        this.onPageSwiped = z;
        this.onPageNavigate = clickAction;
        this.onComplete = clickAction2;
        this.onErrorOccurred = composeStyle;
    }

    /**
     * Animation branch: the three strings go into onPageNavigate, onComplete and onErrorOccurred
     * in that order, and the boolean into onPageSwiped.
     */
    public /* synthetic */ ComposableContentWrapper(String str, int i, String str2, boolean z, String str3) {
        this.onPageSwiping = 0;
        this.onPageNavigate = str;
        this.onPageSwiped = z;
        this.onComplete = str2;
        this.onErrorOccurred = str3;
    }

    @Override // functions.DefinitionFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.onPageSwiping) {
            case 0:
                // The second argument is only unboxed, so a non-Number throws ClassCastException,
                // and the call gets a fresh value from ComposeChangedFlags.update instead.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PaymentStatusScreenKt.StatusAnimation((String) this.onPageNavigate, this.onPageSwiped, (String) this.onComplete, (String) this.onErrorOccurred, composer, ComposeChangedFlags.update(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int x = ComposeChangedFlags.update(3073);
                // The argument order differs from the animation branch: the boolean comes first,
                // then the two click actions, then the style.
                PaymentFormContent.Form(this.onPageSwiped, (ClickAction) this.onPageNavigate, (ClickAction) this.onComplete, (ComposeStyle) this.onErrorOccurred, composer2, x);
                return Unit.INSTANCE;
        }
    }
}
