/*
 * Turns a one-argument callback from the provider list fragment into a coroutine on its list view
 * model's viewModelScope, where kind fixes both the expected argument type and which coroutine is
 * started.
 */
package app.provider.premium

import androidx.lifecycle.viewModelScope
import app.pago.bills.ui.provider.ProviderListFragment
import kotlinx.coroutines.launch
import selection.ProviderSelectionCoroutine

class ProviderListCallbacks(val kind: Int, val fragment: ProviderListFragment) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Long and is the only branch run on the view model's
                // ioDispatcher, so a null or non-Long argument throws here.
                val longValue = o as Long
                val viewModel = fragment.listViewModel
                viewModel.viewModelScope.launch(viewModel.ioDispatcher, block = ProviderSelectionCoroutine(viewModel, longValue, null))
            }
            1 -> {
                val query = o as String
                val viewModel = fragment.listViewModel
                // Kind 1 and every other kind both start ProviderKeyCoroutine, differing only in
                // the final argument, 2 here and 0 below.
                viewModel.viewModelScope.launch(block = ProviderKeyCoroutine(viewModel, query, null, 2))
            }
            else -> {
                // Any kind besides 0 and 1 expects a String.
                val barcode = o as String
                val viewModel = fragment.listViewModel
                viewModel.viewModelScope.launch(block = ProviderKeyCoroutine(viewModel, barcode, null, 0))
            }
        }
    }
}
