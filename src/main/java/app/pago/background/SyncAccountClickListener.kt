/*
 * Handles clicks on the sync account screen. Type 0 starts a sync with false, and any other type
 * launches LannoNiaCore when the provider has a register URL.
 */
package app.pago.background

import android.view.View
import androidx.lifecycle.viewModelScope
import app.pago.bills.ui.syncAccount.SyncAccountFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SyncAccountClickListener(
    private val fragment: SyncAccountFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> fragment.viewModel.startSync(false)
            else -> {
                val vm = fragment.viewModel
                val registerUrl = vm.fullProviderModel.registerUrl
                // Only start the flow when the provider has a register URL
                if (!registerUrl.isNullOrEmpty()) {
                    // Launched in viewModelScope, so the work is cancelled when the view model is
                    // cleared.
                    vm.viewModelScope.launch(
                        block = LaunchLannoNiaCore(vm, null, 0) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }
}
