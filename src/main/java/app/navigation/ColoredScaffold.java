/*
 * Composable body that passes a color set and three composed slots to u1.d_2.b. It reads
 * colorState as a PagoColor, converts it with TransactionRunner.toColor, and hands the result to
 * m1_2.a to get the colors. It then wraps ComposeContentLambda, FocusLambda and
 * PaymentItemComposable, each through f2.f_2.d with a fixed key; the first two share textState.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import app.pago.ui.config.models.PagoColor;

import app.util5.TransactionRunner;

import components.FocusLambda;

import ui.compose.l1_2;
import ui.compose.m1_2;

import viewmodel.ActivityViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ColoredScaffold implements kotlin.jvm.functions.Function2 {
    public final MutableState colorState;
    public final MutableState textState;
    public final MutableState sizeState;
    public final kotlin.jvm.functions.Function0 onAction;
    public final MutableState focusState;
    public final ActivityViewModel viewModel;

    public final n90.h_2 onEvent;


    public ColoredScaffold(MutableState composeState, MutableState composeState2, MutableState composeState3, kotlin.jvm.functions.Function0 function0, MutableState composeState4, ActivityViewModel activityViewModel, n90.h_2 eventAction) {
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
        // The whole body is skipped only when the changed mask's low two bits are 2 and the
        // composer is skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float defaultValue = m1_2.a;
            // The stored value must be a PagoColor, or the cast throws ClassCastException. Reading
            // the state during composition makes this content recompose when colorState changes.
            l1_2 defaultColors = m1_2.a(TransactionRunner.toColor((PagoColor) this.colorState.getValue()), 0L, 0L, 0L, composer, 62);
            MutableState state = this.sizeState;
            f2.e_2 composeStyle = f2.f_2.d(1255660775, new ComposeContentLambda(this.textState, 0, state), composer);
            MutableState composeState = this.focusState;
            kotlin.jvm.functions.Function0 function0 = this.onAction;
            u1.d_2.b(composeStyle, null, f2.f_2.d(569893157, new FocusLambda(function0, this.textState, composeState, 1), composer), f2.f_2.d(208039068, new PaymentItemComposable(this.viewModel, this.onEvent, 0), composer), 0.0f, null, defaultColors, composer, 3462);
        }
        return Unit.INSTANCE;
    }
}
