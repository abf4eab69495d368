package app.errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.screens.SubscriptionDialog
import com.upromania.galdenor.R

/** A failed subscription payment (FailureBannerEvent): its title and message; the button closes it. */
@Composable
fun SubscriptionErrorScreen(title: String?, message: CharSequence?, onClose: () -> Unit) {
    SubscriptionDialog(title, message, stringResource(R.string.pago_filter_close), onClose)
}
