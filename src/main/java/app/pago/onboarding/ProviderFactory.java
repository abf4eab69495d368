/*
 * Serves twenty zero-argument providers from one class, with providerId, fixed at construction,
 * choosing what invoke returns. Some ids yield UI defaults such as step bar colors, a full color
 * palette, dimensions, flags and style, shape or size objects. Other ids run a side effect, like
 * finishing the freemium flow or posting a cancelled biometrics result, and return the no-result
 * singleton. An id outside 0 to 19 is reported and then throws.
 */
package app.pago.onboarding;

import coroutines.BackgroundScope;
import coroutines.CoroutineBuildersKt;
import coroutines.NoWhenBranchException;

import app.pago.bills.sdkApi.models.payment.biometrics.PagoBillsPaymentBiometricsResult;
import app.pago.bills.ui.onboarding.OnboardingFragment;
import app.pago.freemium.PagoFreemiumManager;

import com.jalvedex.ro.solde.galdenor.ui.main.play.views.missionProgress.stageStepBar.CustomStageStepBar;

import biometrics.CancelledBiometricsResultNotifier;

import config.Counter;

import locals.TypedLocal;

import palette.ColorTokens;

import reflect.model.Invocable;

import ui.compose.ColorPalette;
import ui.compose.DefaultShapes;
import ui.compose.DefaultSizes;
import ui.compose.DefaultStyles;
import ui.compose.DensityHolder;
import ui.compose.LocalKeys;
import ui.compose.PrimaryDefault;
import ui.compose.ProvidedDefault;
import ui.compose.ProvidedLocals;
import ui.compose.SecondaryDefault;
import ui.compose.ToggleLocal;

import runtime.FixedLocal;
import runtime.ValueLocal;

import app.lazy.NoResult;

public final class ProviderFactory implements functions.ClickAction {
    /**
     * Valid values are 0 to 19; it is read on every invoke, so one instance always yields the same
     * kind of value.
     */
    public final int providerId;

    public ProviderFactory(int i) {
        this.providerId = i;
    }

    @Override // functions.ClickAction
    public final Object invoke() {
        // The id is not range-checked before the switch, so only the default branch catches a bad
        // value.
        int i = this.providerId;

        // Returned by every side-effect case, so callers get an Object from every id.
        NoResult unit = NoResult.INSTANCE;
        switch (i) {
            // Cases 0 and 5 only read a static value and return the no-result singleton.
            case 0:
                Invocable[] properties = OnboardingFragment.delegatedProperties;
                return unit;
            case 1:
                // Ends the freemium flow through the shared manager singleton.
                PagoFreemiumManager.INSTANCE.finishFlow();
                return unit;
            case 2:
                // Wraps the Cancelled result in a notifier and launches it on the background
                // scope; invoke returns at once, without waiting for the coroutine to run.
                PagoBillsPaymentBiometricsResult.Cancelled cancelled = PagoBillsPaymentBiometricsResult.Cancelled.INSTANCE;
                CancelledBiometricsResultNotifier notifier = new CancelledBiometricsResultNotifier(cancelled, null);
                CoroutineBuildersKt.launch(BackgroundScope.INSTANCE, null, notifier, 3);
                return unit;
            case 3:
                // Cases 3 and 4 return the step bar's default filled and unfilled colors.
                return CustomStageStepBar.defaultFilledColor();
            case 4:
                return CustomStageStepBar.defaultUnfilledColor();
            case 5:
                int counter = Counter.value;
                return unit;
            case 6:
                // Cases 6 and 7 return the primary and secondary default singletons.
                ValueLocal localForPrimary = ProvidedLocals.local;
                return PrimaryDefault.INSTANCE;
            case 7:
                ValueLocal localForSecondary = ProvidedLocals.local;
                return SecondaryDefault.INSTANCE;
            case 8:
                long color1;
                long color2;
                long color3;
                long color4;
                long color5;
                long serif;
                long color7;
                long color8;
                long color9;
                long color10;
                long color11;
                long passwordSecondVisibility;
                long color13;
                long color14;
                long containerTheme;
                long horizontalLimit;
                long verticalLimit;
                long stageColor;
                long color19;
                long color21;
                long color22;
                long showDefaultSelectedAt;
                long color24;
                long pressDuration;
                long selectionDelayInDays;
                long loops;
                long playCounter;
                long showSampleSelectedAt;
                long verticalPaddingOffset;
                long progressiveCover;
                long currentStage;
                long currentSelected;
                long startDelay;
                long strictBiometric;
                long strictBiometricVerbose;
                long restartSpeedFactor;
                long endingAlpha;
                long rotationSpeed;
                long color40;
                long color41;
                long topExtraPadding;
                long leftExtraPadding;
                long color44;
                long color45;
                // The palette constructor takes forty-eight long color values; the tokens are
                // first copied into locals, and the last three are read from ColorTokens inside
                // the call itself.
                color1 = ColorTokens.color1;
                color2 = ColorTokens.color2;
                color3 = ColorTokens.color3;
                color4 = ColorTokens.color4;
                color5 = ColorTokens.color5;
                serif = ColorTokens.color6;
                color7 = ColorTokens.color7;
                color8 = ColorTokens.color8;
                color9 = ColorTokens.color9;
                color10 = ColorTokens.color10;
                color11 = ColorTokens.color11;
                passwordSecondVisibility = ColorTokens.color12;
                color13 = ColorTokens.color13;
                color14 = ColorTokens.color14;
                containerTheme = ColorTokens.color15;
                horizontalLimit = ColorTokens.color16;
                verticalLimit = ColorTokens.color17;
                stageColor = ColorTokens.color18;
                color19 = ColorTokens.color19;
                color21 = ColorTokens.color21;
                color22 = ColorTokens.color22;
                showDefaultSelectedAt = ColorTokens.color23;
                color24 = ColorTokens.color24;
                pressDuration = ColorTokens.color25;
                selectionDelayInDays = ColorTokens.color26;
                loops = ColorTokens.color27;
                playCounter = ColorTokens.color28;
                showSampleSelectedAt = ColorTokens.color29;
                verticalPaddingOffset = ColorTokens.color30;
                progressiveCover = ColorTokens.color31;
                currentStage = ColorTokens.color32;
                currentSelected = ColorTokens.color33;
                startDelay = ColorTokens.color34;
                strictBiometric = ColorTokens.color35;
                strictBiometricVerbose = ColorTokens.color36;
                restartSpeedFactor = ColorTokens.color37;
                endingAlpha = ColorTokens.color38;
                rotationSpeed = ColorTokens.color39;
                color40 = ColorTokens.color40;
                color41 = ColorTokens.color41;
                topExtraPadding = ColorTokens.color42;
                leftExtraPadding = ColorTokens.color43;
                color44 = ColorTokens.color44;
                color45 = ColorTokens.color45;
                // A new ColorPalette is built on every invoke of this id; nothing is cached
                // between calls.
                return new ColorPalette(color1, color2, color3, color4, color5, serif, color7, color8, color9, color10,
                        color11, passwordSecondVisibility, color13, color14, containerTheme, horizontalLimit, verticalLimit, stageColor,
                        color19, color1, color21, color22, showDefaultSelectedAt, color24, pressDuration, selectionDelayInDays, loops, playCounter,
                        showSampleSelectedAt, verticalPaddingOffset, progressiveCover, currentStage, currentSelected,
                        startDelay, strictBiometric, strictBiometricVerbose, restartSpeedFactor, endingAlpha, rotationSpeed, color40,
                        color41, topExtraPadding, leftExtraPadding, color44, color45, ColorTokens.color46, ColorTokens.color47, ColorTokens.color48);

            case 9:
                // Cases 9, 11 and 13 return fixed booleans: true, true and false respectively.
                FixedLocal toggleLocal = ToggleLocal.local;
                return Boolean.TRUE;
            case 10:
                // Returns a boxed float 1.0; cases 12 and 17 likewise return dimensions of 48 and
                // 0.
                return 1.0f;
            case 11:
                TypedLocal startKey = LocalKeys.startKey;
                return Boolean.TRUE;
            case 12:
                return new units.Dimension(48);
            case 13:
                FixedLocal densityLocal = DensityHolder.densityLocal;
                return Boolean.FALSE;
            case 14:
                // Cases 14 to 19 return either default singletons or newly built style, shape and
                // size objects; the built ones are new on every invoke, so callers never share an
                // instance.
                return ProvidedDefault.INSTANCE;
            case 15:
                return new DefaultStyles();
            case 16:
                return new DefaultShapes();
            case 17:
                return new units.Dimension(0);
            case 18:
                return palette.ColorDefaults.INSTANCE;
            case 19:
                return new DefaultSizes();
            default:
                // Reports the unexpected id before throwing, so the report happens even when a
                // caller catches the exception.
                runtime.RuntimeErrors.report("Unexpected call to default provider");
                throw new NoWhenBranchException();
        }
    }
}
