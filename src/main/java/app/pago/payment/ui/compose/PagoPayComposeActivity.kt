package app.pago.payment.ui.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.koin.BaseComposeActivity
import app.pago.dispatch.DispatchLambda
import app.pago.payment.PagoPaymentManager
import app.pago.payment.PaymentStartFlowAction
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
            NavHost(navController, startDestination = "/") {
                DispatchLambda(this@PagoPayComposeActivity, 16).invoke(this, navController)
            }
        }
    }

    companion object {
        /** The activity started with [action] as its "start_action" extra. */
        fun create(ctx: Context, action: PaymentStartFlowAction): Intent =
            Intent(ctx, PagoPayComposeActivity::class.java).apply { putExtra("start_action", action) }
    }
}
