/*
 * Target built when the provider reports isAuth0, carrying account and provider details.
 */
package app.bills.flow

data class NavigateToAuth0(
    val accountId: Long,
    val username: String,
    val providerUri: String,
    val providerLogo: String,
    val providerName: String
) : NavigationTarget
