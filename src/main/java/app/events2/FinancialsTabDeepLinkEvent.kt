/*
 * Event value carrying a deep-link URI string for the financials tab.
 */
package app.events2

data class FinancialsTabDeepLinkEvent(val uri: String)
