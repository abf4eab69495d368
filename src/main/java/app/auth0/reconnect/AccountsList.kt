/*
 * State carrying the accounts to show as a list.
 */
package app.auth0.reconnect

import app.pago.bills.sdkApi.models.PagoAuth0Account

internal data class AccountsList(
    val accounts: List<PagoAuth0Account>,
) : WebViewAction
