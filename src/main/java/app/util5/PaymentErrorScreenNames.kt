package app.util5

import app.dialog.DialogModel
import app.pago.theme.ThemeProvider
import viewmodel.ActivityViewModel

// The names the payment error screen (ErrorContent) uses for the theme's and the host's pieces.

/** The ui config's button bar look. */
val ThemeProvider.buttonsBackground get() = uiConfig.buttonsBackground

object NavigationAction {
    /** The error screen's Try again: the host closes the error screen, back at the checkout to pay again. */
    class RetryPayment(val activityViewModel: ActivityViewModel) : DialogModel {
        override val TAG: String = "RetryPayment"
    }
}
