/*
 * Sealed base for account prefill strategies, each carrying a username.
 */
package app.pago.bills.domain.models.sync

sealed class AccountPrefillStrategy(open val username: String)
