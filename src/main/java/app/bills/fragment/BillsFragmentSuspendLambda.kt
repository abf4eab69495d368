package app.bills.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.bills.BillsFlowStartAction
import app.util5.Auth0Intents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The bill sheet's (BillsFragment) coroutine blocks; [kind] says which (BillsFragment.setupContent
 * builds 5, nothing builds another):
 * - 5: while the sheet's view is STARTED, shows the view model's sheet cells in the sheet's list,
 *   opens the Auth0 page its connect-account row asks for (the result comes back through the
 *   fragment's resultLauncher, ActivityResultHandler 5) and closes the sheet once its account is
 *   removed.
 */
class BillsFragmentSuspendLambda(
    private val fragment: BillsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val viewModel = fragment.getViewModel()
                // Separate launches: each collect runs until the view stops.
                launch { viewModel.sheetSource.collect { sheet -> fragment.adapter.submitList(sheet.items) } }
                launch {
                    viewModel.events.collect { event ->
                        if (event is BillsFlowStartAction) {
                            fragment.resultLauncher.launch(Auth0Intents.createAuth0Intent(fragment.requireContext(), event))
                        }
                    }
                }
                launch { viewModel.accountSource.collect { fragment.dismiss() } }
            }
            else -> throw IllegalArgumentException("BillsFragmentSuspendLambda kind $kind is not written")
        }
    }
}
