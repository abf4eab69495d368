/*
 * Draws a close button's content in Compose: a gray close icon with the localized close text,
 * colored with the current theme's X-button color. When the changed flags and the composer allow
 * it, the body is skipped and skipToGroupEnd is called instead.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.util5.TransactionRunner;

import resources.PainterResources;
import resources.StringResources;

import com.upromania.galdenor.R;

import painting.IconPainter;

import theme.ThemeProvider;

import kotlin.jvm.functions.Function2;

import ui.compose.LabelRenderer;

public final class CloseButtonContent implements Function2 {
    @Override // lambdas.DefinitionFunction
    public final Object invoke(Object obj, Object changedValue) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the changed value equal 2 and the
        // composer reports skipping. If either condition fails, the content is drawn.
        if ((((Number) changedValue).intValue() & 3) != 2 || !composer.getSkipping()) {
            IconPainter painter = PainterResources.painterResource(composer, R.drawable.pago_ic_close_simple_gray);
            // The string lookup sits in its own replace group with a fixed key, so
            // startReplaceGroup and endReplaceGroup must stay paired around it.
            composer.startReplaceGroup(1870108519);
            String closeText = StringResources.stringResource(composer, R.string.pago_close_btn_text_ui);
            composer.endReplaceGroup();
            LabelRenderer.drawLabel(painter, closeText, null, TransactionRunner.toColor(ThemeProvider.INSTANCE.getTheme().getXBtnColor()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
