/*
 * Collects onboarding state for OnboardingFragment, chosen by kind. Kind 0 feeds pendingModelState
 * into SuspendStateUpdate, and any other kind runs OnboardingStateCoroutine while the view is
 * started.
 */
package app.koin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.bills.ui.onboarding.OnboardingFragment
import kotlinx.coroutines.flow.collectLatest
import onboarding.OnboardingStateCoroutine
import app.pago.onboarding.ProviderFactory
import ai.SuspendStateUpdate

class OnboardingCollectCoroutine(
    val fragment: OnboardingFragment,
    val providerFactory: ProviderFactory,
    val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // collectLatest abandons an unfinished update when a newer pending state arrives.
                fragment.viewModel.pendingModelState.collectLatest(SuspendStateUpdate(providerFactory, 3))
            }
            else -> {
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, OnboardingStateCoroutine(fragment, providerFactory, 5))
            }
        }
    }
}
