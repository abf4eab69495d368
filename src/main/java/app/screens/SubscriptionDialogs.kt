package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.intro.model.PagoComposeIntroModel
import app.pago.theme.ThemeProvider
import app.util5.StyledText
import app.util5.toComposeColor
import components.PrimaryButton

/**
 * The freemium activity's result dialogs (ShownDialogHost), over the screens: a title, a message
 * and the dialog's button; [onClose], when given, is a second button with [closeText].
 */
@Composable
fun SubscriptionDialog(
    title: String?,
    message: CharSequence?,
    buttonText: String?,
    onButton: () -> Unit,
    closeText: String? = null,
    onClose: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(toComposeColor(ThemeProvider.theme.secondaryBackgroundColor))
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StyledText(title ?: "", "blackBold24", Modifier.fillMaxWidth(), maxLines = 3)
        StyledText(message ?: "", "greyRegular16", Modifier.fillMaxWidth().padding(vertical = 24.dp), maxLines = 10)
        PrimaryButton(buttonText ?: "", onButton, Modifier.fillMaxWidth())
        if (onClose != null) {
            PrimaryButton(closeText ?: "", onClose, Modifier.fillMaxWidth().padding(top = 16.dp))
        }
    }
}

/** A subscription payment still pending (MessageDialog): its texts, the button runs [action]. */
@Composable
fun FailureMsgDialog(model: PagoComposeIntroModel, action: () -> Unit) {
    SubscriptionDialog(model.title, model.message, model.btnText, action)
}

/** A finished subscription payment (SuccessIntroDialog): the button runs [onDownloadApp], then the dialog closes. */
@Composable
fun SuccessIntroScreen(intro: PagoComposeIntroModel, onDownloadApp: () -> Unit, onCancel: () -> Unit) {
    SubscriptionDialog(intro.title, intro.message, intro.btnText, { onDownloadApp(); onCancel() })
}
