/*
 * Packages one of five composable calls as a two-argument function that receives a Composer and a
 * changed-flags number. The kind field chooses the call, and arg0 to arg3 hold its four arguments
 * untyped and are cast only when invoke runs. The payment status and checkout screens take an
 * activity view model, a cards view model, a navigation model and a screen view model, in that
 * order. The other branches render a transition, a text column or a cards list. If kind and the
 * stored argument types don't match, a ClassCastException surfaces at composition time, not at
 * construction.
 */
package app.pago.dispatch;

import androidx.compose.runtime.Composer;

import app.dispatch.PaymentStatusScreenKt;

import app.lazy.Unit;

import app.pago.payment.domain.models.payment.PagoCheckoutNavModel;
import app.pago.payment.domain.models.payment.PagoStatusNavModel;

import app.util5.CheckoutComposablesKt;
import app.util5.PaymentCardsComposables;

import paymentcards.PaymentCardsViewModel;

import pago.cards.PagoCardsListScreenState;

import vy.PaymentCellsKt;

import functions.ClickAction;
import functions.DefinitionFunction;
import functions.Function1;

import motion.ComposeAnimationState;
import motion.ComposeTransitionContent;
import motion.ComposeTransitionState;

import checkout.PagoCheckoutViewModel;

import recompose.ComposeChangedFlags;

import viewmodel.ActivityViewModel;

import slots.ComposeSlot;

import styling.ComposeStyle;

public final /* synthetic */ class PaymentNavContent implements DefinitionFunction {
    public final /* synthetic */ Object arg0;
    public final /* synthetic */ Object arg1;
    public final /* synthetic */ Object arg2;
    public final /* synthetic */ Object arg3;
    public final /* synthetic */ int kind;

    /**
     * The last argument selects the branch, and any value outside 0 to 3 falls through to the
     * checkout screen.
     */
    public /* synthetic */ PaymentNavContent(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override // functions.DefinitionFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // This branch and the checkout branch pass update(9), while the other three
                // branches pass update(1).
                PaymentStatusScreenKt.PaymentStatusScreen((ActivityViewModel) this.arg0, (PaymentCardsViewModel) this.arg1, (PagoStatusNavModel) this.arg2, (CardPaymentViewModel) this.arg3, composer, ComposeChangedFlags.update(9));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // A click action, a slot and two animation states are passed straight through in
                // stored order.
                ComposeTransitionContent.Content((ClickAction) this.arg0, (ComposeSlot) this.arg1, (ComposeAnimationState) this.arg2, (ComposeTransitionState) this.arg3, composer2, ComposeChangedFlags.update(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Three strings and a style are passed in the order they were stored.
                PaymentCellsKt.TextColumn((String) this.arg0, (String) this.arg1, (String) this.arg2, (ComposeStyle) this.arg3, composer3, ComposeChangedFlags.update(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // arg2 and arg3 are both Function1 callbacks and reach the cards list in stored
                // order.
                PaymentCardsComposables.CardsList((ComposeSlot) this.arg0, (PagoCardsListScreenState) this.arg1, (Function1) this.arg2, (Function1) this.arg3, composer4, ComposeChangedFlags.update(1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same four-argument shape as case 0, but with a checkout navigation model and a
                // checkout view model.
                CheckoutComposablesKt.checkoutScreen((ActivityViewModel) this.arg0, (PaymentCardsViewModel) this.arg1, (PagoCheckoutNavModel) this.arg2, (PagoCheckoutViewModel) this.arg3, composer5, ComposeChangedFlags.update(9));
                return Unit.INSTANCE;
        }
    }
}
