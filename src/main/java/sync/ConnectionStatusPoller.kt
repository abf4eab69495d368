/*
 * Repeatedly asks the server for a provider connection's status, identified by providerUri and
 * state, and turns the first final answer into a screen state on the shared
 * ConnectionSyncController. Each round builds a request from the controller's network
 * dependencies, runs it as a flow on the API dispatcher and waits for its first non-loading
 * result. Pending or crawling statuses pause and ask again; success, failed, unknown, expired or a
 * request error each call showState once and end the polling.
 */
package sync

import app.pago.bills.domain.models.auth0.PagoAuth0ConnectionStatus
import app.pago.bills.domain.models.auth0.PagoAuth0StatusModel
import app.pago.core.sdkApi.PagoResult

import app.auth.flow.AuthStatusMapper
import app.auth.flow.FetchResponseWithArgs

import com.upromania.galdenor.R

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive

import results.ResultFlowBlock

import app.pago.compose.ProviderStatus

class ConnectionStatusPoller(
    private val controller: ConnectionSyncController,
    private val providerUri: String,
    private val state: String,
    private val providerName: String
) {
    // Polls the connection status until it reaches a final state or the scope is cancelled.
    suspend fun poll(scope: CoroutineScope) {
        // isActive is checked once per round, before each new request.
        while (scope.isActive) {
            val api = controller.api
            // A new request and flow are built every round, so each pass asks the server afresh
            // for the status under providerUri and state.
            val request = FetchResponseWithArgs(api, providerUri, state)
            val block = ResultFlowBlock(request, AuthStatusMapper(2, null), null)
            val statusFlow = flow(block).flowOn(api.dispatcher)
            // Suspends until the first result that is not Loading; if the flow ends without one,
            // first throws NoSuchElementException.
            val result = statusFlow.first { it !is PagoResult.Loading } as PagoResult<*>

            when (result) {
                is PagoResult.Success -> {
                    when ((result.data as PagoAuth0StatusModel).status) {
                        // Still in progress: nothing is shown and the loop falls through to the
                        // pause before asking again.
                        PagoAuth0ConnectionStatus.PENDING, PagoAuth0ConnectionStatus.CRAWLING -> {
                        }

                        PagoAuth0ConnectionStatus.SUCCESS -> {
                            // providerName fills the body text's format argument; showState also
                            // cancels the controller's timeout timer and any pending message
                            // change.
                            controller.showState(
                                headerResId = R.string.pago_sync_success,
                                bodyResId = R.string.pago_auth_20_description_4,
                                lottieFile = "bills/animation/connect_provider_status_success",
                                buttonResId = R.string.pago_auth_20_button_2,
                                syncState = ProviderStatus.SUCCESS,
                                providerName
                            )
                            return
                        }

                        PagoAuth0ConnectionStatus.FAILED, PagoAuth0ConnectionStatus.UNKNOWN -> {
                            controller.showState(
                                headerResId = R.string.pago_general_error_title,
                                bodyResId = R.string.pago_sync_error_general_body,
                                lottieFile = "bills/animation/connect_provider_status_error",
                                buttonResId = R.string.pago_try_again,
                                syncState = ProviderStatus.ERROR
                            )
                            return
                        }

                        PagoAuth0ConnectionStatus.EXPIRED -> {
                            controller.showState(
                                headerResId = R.string.pago_general_error_title,
                                bodyResId = R.string.pago_general_error_2_details,
                                lottieFile = "bills/animation/connect_provider_status_error",
                                buttonResId = R.string.pago_try_again,
                                syncState = ProviderStatus.ERROR
                            )
                            return
                        }
                    }
                }

                is PagoResult.Error -> {
                    // A failed request ends polling with the same error screen as a FAILED status,
                    // without retrying.
                    controller.showState(
                        headerResId = R.string.pago_general_error_title,
                        bodyResId = R.string.pago_sync_error_general_body,
                        lottieFile = "bills/animation/connect_provider_status_error",
                        buttonResId = R.string.pago_try_again,
                        syncState = ProviderStatus.ERROR
                    )
                    return
                }

                // The flow's loading states are skipped above.
                is PagoResult.Loading -> Unit
            }
            // Three seconds pass between requests while the status is pending or crawling.
            delay(3000L)
        }
    }
}
