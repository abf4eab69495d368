package app.pago.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util5.GlideImage

/*
 * Names the sync status screen (BillsSyncStatus.kt) reads under other names.
 */

/** The screen's view model. */
internal typealias ConnectProviderViewModel = dd.ConnectProviderViewModel

/** The screen's four states. */
typealias SyncState = ProviderStatus

/** The image shown above the animation: the provider's icon. */
val SyncProviderStatusState.statusImage: String get() = providerIcon

/** The provider's icon, when the state has one. */
@Composable
fun SyncStatusImage(url: String) {
    if (url.isNotEmpty()) GlideImage(url, Modifier.size(64.dp))
}
