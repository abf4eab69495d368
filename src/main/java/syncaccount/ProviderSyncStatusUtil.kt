package syncaccount

import androidx.fragment.app.Fragment
import app.pago.background.AccountPrefillViewModel

/**
 * The sync screen's status helper: the screen and its view model, built lazily by the screen (this
 * version of the screen reads nothing from it).
 */
class ProviderSyncStatusUtil(
    val fragment: Fragment,
    val viewModel: AccountPrefillViewModel,
)
