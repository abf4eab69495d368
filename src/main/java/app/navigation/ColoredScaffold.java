package app.navigation;

import androidx.compose.runtime.Composer;

import app.pago.ui.config.models.PagoColor;

import app.util5.TransactionRunner;

import components.FocusLambda;

import ui.compose.l1_2;
import ui.compose.m1_2;

import viewmodel.ActivityViewModel;

import x1.c1_2;

import app.lazy.t_2;

public final class ColoredScaffold implements n90.f_2 {
    public final c1_2 colorState;
    public final c1_2 textState;
    public final c1_2 sizeState;
    public final n90.a_2 onAction;
    public final c1_2 focusState;
    public final ActivityViewModel viewModel;

    public final n90.h_2 onEvent;


    public ColoredScaffold(c1_2 composeState, c1_2 composeState2, c1_2 composeState3, n90.a_2 function0, c1_2 composeState4, ActivityViewModel activityViewModel, n90.h_2 eventAction) {
        this.colorState = composeState;
        this.textState = composeState2;
        this.sizeState = composeState3;
        this.onAction = function0;
        this.focusState = composeState4;
        this.viewModel = activityViewModel;

        this.onEvent = eventAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed word equal 2 and the composer allows skipping,
        // nothing is emitted and the previous output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float defaultValue = m1_2.a;
            // The bar colour comes from colorState's current PagoColor, so reading it here ties
            // this block to that state. The other three colour arguments stay 0L.
            l1_2 defaultColors = m1_2.a(TransactionRunner.toColor((PagoColor) this.colorState.getValue()), 0L, 0L, 0L, composer, 62);
            c1_2 state = this.sizeState;
            f2.e_2 composeStyle = f2.f_2.d(1255660775, new ComposeContentLambda(this.textState, 0, state), composer);
            c1_2 composeState = this.focusState;
            n90.a_2 function0 = this.onAction;
            u1.d_2.b(composeStyle, null, f2.f_2.d(569893157, new FocusLambda(function0, this.textState, composeState, 1), composer), f2.f_2.d(208039068, new PaymentItemComposable(this.viewModel, this.onEvent, 0), composer), 0.0f, null, defaultColors, composer, 3462);
        }
        return t_2.a;
    }
}
