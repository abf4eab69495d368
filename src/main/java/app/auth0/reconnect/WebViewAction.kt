package app.auth0.reconnect

/**
 * What the reconnect screen shows: the first state, the account list, the provider's web page or
 * the connection status.
 */
internal sealed interface WebViewAction
