package app.auth0.reconnect

import app.pago.bills.sdkApi.models.PagoAuth0Account

/* Names the reconnect view model reads under other names. */

/** The web view (sign-in page) state. */
internal typealias WebViewState = WebView

/** The name shown for an account: its provider's. */
internal val PagoAuth0Account.serviceTitle: String get() = providerName
