/*
 * Polls the provider sync status for a view model's session and turns the outcome into one final
 * screen state. It waits five seconds, then calls the repository in a loop. Success, generic error
 * and error answers end the run. Retry answers raise the view model's pendingCount and wait again.
 * Once pendingCount reaches four, the loop stops and a timeout state is shown instead. In each
 * final branch that this class builds itself, the actions are set before loadingState is assigned,
 * so the view model fields are in place when the new state is published.
 */
package app.pago.compose

import app.pago.bills.domain.models.sync.SyncAccountStatusModel
import com.upromania.galdenor.R
import kotlinx.coroutines.delay

/**
 * Holds no state of its own: the counter, the action fields and the state flows it reads or writes
 * all live on the view model passed in.
 */
class ProviderSyncPoller(
    private val viewModel: SyncAccountViewModel
) {
    /**
     * Must run after fullProviderModel has been loaded, because the timeout branch reads its name.
     */
    suspend fun run() {
        // Initial delay before the first status check
        delay(5_000L)

        // Polling loop, gives up after four pending answers
        while (viewModel.pendingCount < 4) {
            // Throws if sessionId is still null, so a session must exist before run is called.
            val status = viewModel.accountRepo.syncAccount(viewModel.sessionId!!)

            // Every branch except Retry and ParcelableSyncAccountStatusModel leaves run, so only
            // those two reach the next loop check.
            when (status) {
                is SyncAccountStatusModel.Success -> {
                    val msg = viewModel.resources.getLocalizedString(R.string.pago_sync_success)
                    val btn = viewModel.resources.getLocalizedString(R.string.pago_continue)

                    // Copies from uiState, so any field not listed here keeps its current value.
                    viewModel.onSyncFinished()
                    viewModel.primaryAction = SyncAccountAction.SUCCESS
                    viewModel.secondaryAction = null
                    viewModel.navigationAction = SyncAccountAction.SUCCESS

                    // Prepare fully updated state
                    val finalState = viewModel.uiState.value.copy(
                        headerText = msg,
                        bodyText = "",
                        isBodyTextVisible = true,
                        isLottieVisible = false,
                        lottieFile = "bills/animation/connect_provider_status_success",
                        primaryBtnText = btn,
                        secondaryBtnText = null,
                        syncState = ProviderStatus.SUCCESS
                    )

                    viewModel.loadingState.value = finalState
                    return // Exit the flow
                }

                is SyncAccountStatusModel.GenericError -> {
                    // The generic error screen offers the same two buttons as the timeout screen,
                    // but with the general error title and body.
                    val cancelText = viewModel.resources.getLocalizedString(R.string.pago_cancel)
                    // Reuse general connect_another text
                    val connectAnotherText = viewModel.resources.getLocalizedString(R.string.pago_sync_connect_another)

                    viewModel.onSyncFinished()
                    viewModel.primaryAction = SyncAccountAction.CONNECT_ANOTHER
                    viewModel.secondaryAction = SyncAccountAction.CLOSE_AND_GO_HOME
                    viewModel.navigationAction = SyncAccountAction.TRY_AGAIN

                    val finalState = viewModel.uiState.value.copy(
                        headerText = viewModel.resources.getLocalizedString(R.string.pago_general_error_title),
                        bodyText = viewModel.resources.getLocalizedString(R.string.pago_sync_error_general_body),
                        isBodyTextVisible = true,
                        isLottieVisible = false,
                        lottieFile = "bills/animation/connect_provider_status_error",
                        primaryBtnText = connectAnotherText,
                        secondaryBtnText = cancelText,
                        syncState = ProviderStatus.ERROR
                    )

                    viewModel.loadingState.value = finalState
                    return
                }

                is SyncAccountStatusModel.Error -> {
                    // This branch builds no state here; showError receives the full status and
                    // handles the display.
                    viewModel.showError(status)
                    return
                }

                is SyncAccountStatusModel.Retry -> {
                    // Only Retry answers count toward the limit. Starting from zero, four Retry
                    // answers give 5 s + 4 × 5 s = 25 s of waiting before the timeout screen, plus
                    // the time the calls take.
                    viewModel.pendingCount++
                    delay(5_000L)
                }

                // Poll again right away
                is SyncAccountStatusModel.ParcelableSyncAccountStatusModel -> Unit
            }
        }

        // --- TIMEOUT HANDLING ---
        val providerName = viewModel.fullProviderModel.name
        val timeoutTitle = viewModel.resources.getLocalizedString(R.string.pago_sync_too_long_title)
        // The provider name fills the placeholder in the localized format string, so that string
        // must contain a matching format specifier.
        val timeoutBody = String.format(viewModel.resources.getLocalizedString(R.string.pago_sync_too_long_body), providerName)
        val connectAnotherText = viewModel.resources.getLocalizedString(R.string.pago_sync_connect_another)
        val cancelText = viewModel.resources.getLocalizedString(R.string.pago_cancel)

        viewModel.onSyncFinished()
        viewModel.primaryAction = SyncAccountAction.CONNECT_ANOTHER
        viewModel.secondaryAction = SyncAccountAction.CLOSE_AND_GO_HOME
        viewModel.navigationAction = SyncAccountAction.TRY_AGAIN

        // The neutral animation and the TIMEOUT syncState tell this case apart from the error
        // screen, which has the same actions.
        val timeoutState = viewModel.uiState.value.copy(
            headerText = timeoutTitle,
            bodyText = timeoutBody,
            isBodyTextVisible = true,
            isLottieVisible = false,
            lottieFile = "bills/animation/connect_provider_status_neutral",
            primaryBtnText = connectAnotherText,
            secondaryBtnText = cancelText,
            syncState = ProviderStatus.TIMEOUT
        )

        viewModel.loadingState.value = timeoutState
    }
}
