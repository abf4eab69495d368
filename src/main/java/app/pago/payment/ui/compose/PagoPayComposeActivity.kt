package app.pago.payment.ui.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import app.navigation3.core.Destination
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.koin.BaseComposeActivity
import app.pago.dispatch.DispatchLambda
import app.pago.payment.PagoPaymentManager
import app.pago.payment.PaymentStartFlowAction
import app.status2.PagoPaymentErrorScreen
import app.ui.focus.AccountListCollector
import app.util5.ErrorContent
import app.util5.NavigationAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paymentcards.PaymentCardsViewModel

/**
 * The card payment flow of the payment SDK, in Compose: checkout ("/"), status, card
 * authorization, card list and secure details (the routes DispatchLambda kind 16 adds).
 */
class PagoPayComposeActivity : BaseComposeActivity() {

    /** The cards and payment state the checkout, status and card-list screens share (its definition takes the ActivityViewModel). */
    val sharedViewModel: PaymentCardsViewModel by viewModel { parametersOf(viewModel) }

    override fun prepareSdk() {
        PagoPaymentManager.basicDalraLixManager.checkInitialization()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            LaunchedEffect(navController) { followScreenRequests(navController) }
            Box {
                NavHost(navController, startDestination = "/") {
                    DispatchLambda(this@PagoPayComposeActivity, 16).invoke(this, navController)
                }
                // The error screen a refused payment posts shows over the screens until Try
                // again or back (BaseComposeActivity) closes it.
                (viewModel.dialogState.collectAsState().value as? PagoPaymentErrorScreen)?.let { ErrorContent(it.errorModel, viewModel) }
            }
        }
    }

    /**
     * Opens the screens the flow's view models ask for: a destination's nav model is left on the
     * back-stack entry the screen opens over (after the current one is dropped, when asked), where
     * the opened screen reads it (NavHelpers); up past the first
     * screen closes the flow. The card page's end (completeCardFlow) goes back to the screen that
     * opened it, whose cards are fetched again; the paid flow (commands) closes with its result.
     */
    private suspend fun followScreenRequests(navController: NavController) = coroutineScope {
        launch {
            for (event in viewModel.navigationEvents) {
                val (destination, dropCurrent) = event ?: continue
                when (destination) {
                    is PagoPaymentErrorScreen -> viewModel.dialogState.value = destination
                    is NavigationAction.RetryPayment -> viewModel.dismissDialog(null)
                    is Destination -> {
                        if (dropCurrent) navController.popBackStack()
                        navController.currentBackStackEntry?.savedStateHandle?.set(destination.key, destination.value)
                        navController.navigate(destination.route)
                    }
                }
            }
        }
        launch { viewModel.navigateUpEvents.collect { if (!navController.navigateUp()) finish() } }
        launch {
            viewModel.popBackStackEvents.collect {
                navController.popBackStack()
                sharedViewModel.fetchCards()
            }
        }
        launch { sharedViewModel.commands.collect(AccountListCollector(this@PagoPayComposeActivity, 10)) }
    }

    companion object {
        /** The activity started with [action] as its "pay_action" extra (the checkout reads it). */
        fun create(ctx: Context, action: PaymentStartFlowAction): Intent =
            Intent(ctx, PagoPayComposeActivity::class.java).apply { putExtra("pay_action", action) }
    }
}
