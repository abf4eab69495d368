package app.auth0.reconnect

import app.pago.compose.ProviderStatus

/**
 * What the Auth0 connection status screen shows: texts, animation, buttons and the sync state;
 * ConnectionSyncController keeps the current one.
 */
data class StatusState(
    val headerText: String,
    val bodyText: String,
    val primaryBtnText: String,
    val isBodyTextVisible: Boolean,
    val lottieFile: String,
    val isSecondaryBtnDisabled: Boolean,
    val secondaryBtnText: String,
    val syncState: ProviderStatus,
    val providerName: String?,
    val loadingStateList: List<String>,
)
