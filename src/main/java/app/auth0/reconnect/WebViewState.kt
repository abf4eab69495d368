/*
 * Bundles a web view's authorize model, provider URI and logo, nullable current account and
 * pending accounts; it is itself a WebViewAction.
 */
package app.auth0.reconnect

import app.pago.bills.domain.models.auth0.PagoAuth0AuthorizeModel
import app.pago.bills.sdkApi.models.PagoAuth0Account

internal data class WebViewState(
    val authorizeModel: PagoAuth0AuthorizeModel,
    val providerUri: String,
    val providerLogoUrl: String,
    val currentAccount: PagoAuth0Account?,
    val pendingAccounts: List<PagoAuth0Account>
) : WebViewAction
