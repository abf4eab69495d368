/*
 * Starting state holding only the pending accounts, with no current account.
 */
package app.auth0.reconnect

import app.pago.bills.sdkApi.models.PagoAuth0Account

internal data class Initial(
    val pendingAccounts: List<PagoAuth0Account>,
) : WebViewAction
