package app.pago.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

    /**
     * Coroutine work that collects the account view model's flows
     * while the fragment's view is at least STARTED.
     */
    internal class ObserveFlowJob(
        private val observeMode: Int,
        private val fragment: AccountBottomSheetFragment
    ) {
        /**
         * Mode 0 collects events and mode 1 collects state. Any other mode launches both.
         */
        suspend fun run() {
            when (observeMode) {
                // Listens for the one-off events emitted by the view model.
                0 -> {
                    val accountViewModel = fragment.accountViewModel

                    accountViewModel.eventFlow.collect(SheetContentCollector(0, fragment))
                }

                // Continuously observes account state updates and reflects them in the UI.
                1 -> {
                    val accountViewModel = fragment.accountViewModel

                    accountViewModel.stateFlow.collect(SheetContentCollector(1, fragment))
                }

                // Starts both collectors while the view is in the STARTED state.
                else -> {
                    val lifecycleOwner = fragment.viewLifecycleOwner

                    // Both collectors are cancelled when the view drops below STARTED and
                    // restarted when it returns. The state flow then redelivers its current value.
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // Separate launches are needed because neither collect ever completes, so
                        // running them in sequence would block the second.
                        launch { ObserveFlowJob(0, fragment).run() }
                        launch { ObserveFlowJob(1, fragment).run() }
                    }
                }
            }
        }
    }
