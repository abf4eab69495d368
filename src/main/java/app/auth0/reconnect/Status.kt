package app.auth0.reconnect

import app.pago.bills.sdkApi.models.PagoAuth0Account
import app.pago.compose.ProviderStatus

/**
 * The only state onPrimaryAction acts on. syncState picks the branch, and on Success the current
 * account is removed by accountId.
 */
internal data class Status(
    val providerIcon: String,
    val headerText: String,
    val bodyText: String?,
    val isBodyTextVisible: Boolean,
    val lottieFile: String?,
    val showPrimaryButton: Boolean,
    val primaryBtnText: String,
    val syncState: ProviderStatus,
    val currentAccount: PagoAuth0Account?,
    val pendingAccounts: List<PagoAuth0Account>,
) : WebViewAction
