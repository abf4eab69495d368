package app.pago.bills.ui.safePayment

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.util5.renderFindOutHowScreen
import di.context.PaymentDiContext
import org.koin.androidx.compose.koinViewModel
import viewmodel.ActivityViewModel

/**
 * The secure-payment details as the bills host shows them: the "find out how" screen, with the
 * host activity's view model (the one its fragments share); back leaves it through [onBackPressed].
 */
@Composable
fun SecureDetailsScreen(onBackPressed: () -> Unit) {
    var context = LocalContext.current
    while (context !is ComponentActivity) context = (context as ContextWrapper).baseContext
    val activityViewModel = koinViewModel<ActivityViewModel>(viewModelStoreOwner = context, scope = PaymentDiContext.rootScope)
    BackHandler(onBack = onBackPressed)
    renderFindOutHowScreen(activityViewModel)
}
