/*
 * Defines the authorize-payment destination at route "/authorizePayment" with a fixed key, and a
 * nav model that defaults to null.
 */
package app.status2

import app.pago.payment.domain.models.payment.PagoAuthorizePaymentNavModel
import app.navigation3.core.Destination

internal data class AuthorizePaymentDestination(
    override val value: PagoAuthorizePaymentNavModel? = null,
    override val key: String = "PagoAuthorizePaymentModel",
    override val route: String = "/authorizePayment"
) : Destination
