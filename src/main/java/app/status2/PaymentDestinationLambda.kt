/*
 * Renders one of three payment screens as a four-argument lambda, with kind choosing which: 0 is
 * authorize payment, 1 is secure details, and any other value is subscription period pricing. Each
 * branch casts the stored destination to its expected type, looks up its nav model through the
 * NavHostController, and passes the third argument, cast to Composer, to the screen's content
 * function.
 */
package app.status2

import viewmodel.ActivityViewModel
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.pago.payment.domain.models.payment.PagoAuthorizePaymentNavModel
import app.navigation3.core.Destination
import navigation.EmptyNavModel
import app.util5.AuthorizePaymentScreen
import app.util5.NavHelpers
import app.util5.PaymentSecurityUtils
import app.util5.PricingScreens
import app.navigation3.SubscriptionPeriodScreen
import app.subscription.SubscriptionPeriodArgs

class PaymentDestinationLambda(private val destination: Destination, private val backStackEntry: NavHostController, private val viewModel: ActivityViewModel, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                // If kind is 0 but the destination is a different type, this cast throws; a null
                // nav model skips rendering without any error.
                val s: PagoAuthorizePaymentNavModel? = NavHelpers.findViewModelForBackStack(destination as AuthorizePaymentDestination, backStackEntry)
                if (s != null) {
                    AuthorizePaymentScreen.content(viewModel, s, null, p3 as Composer, 8)
                }
            }
            1 -> {
                val navModel: EmptyNavModel? = NavHelpers.findViewModelForBackStack(destination as SecureDetailsScreen, backStackEntry)
                PaymentSecurityUtils.content(viewModel, (p3 as Composer), 8)
            }
            else -> {
                val periodModel: SubscriptionPeriodArgs? = NavHelpers.findViewModelForBackStack(destination as SubscriptionPeriodScreen, backStackEntry)
                // A missing period model throws here instead of rendering, unlike kind 0, which
                // renders nothing.
                PricingScreens.content(viewModel, periodModel ?: throw IllegalArgumentException("Required value was null."), null, p3 as Composer, 8)
            }
        }
    }
}
