package app.status2

import app.navigation3.core.Destination
import app.pago.payment.domain.models.payment.PagoCheckoutNavModel

/**
 * The card payment's checkout, the start of its graph ("/"); value is what is to be paid, null
 * until the flow hands it over.
 */
data class CheckoutDestination(
    override val value: PagoCheckoutNavModel? = null,
    override val key: String = "CheckoutNavModel",
    override val route: String = "/"
) : Destination
