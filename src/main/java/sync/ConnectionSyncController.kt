package sync

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay

import app.auth.flow.NetworkDependencies

import com.upromania.galdenor.R

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.pago.bills.sdkApi.models.PagoAuth0Account
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pago.bills.domain.models.auth0.PagoAuth0AuthorizeModel
import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse

import app.pago.locale.LocalizedResources

import app.auth0.reconnect.StatusState

import app.pago.compose.ProviderStatus

import timing.JobHolder

import java.util.concurrent.atomic.AtomicBoolean

class ConnectionSyncController(
    val api: NetworkDependencies,
    val resources: LocalizedResources,
    dispatcher: CoroutineDispatcher
) {
    val scope = CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * Starts in the loading state. showState later replaces the header, body and button text.
     */
    val uiState = MutableStateFlow(
        StatusState(
            headerText = "",
            bodyText = resources.getLocalizedString(R.string.pago_sync_acc_loading_title),
            primaryBtnText = "",
            isBodyTextVisible = true,
            lottieFile = "bills/animation/connect_provider_status_syncing",
            isSecondaryBtnDisabled = false,
            secondaryBtnText = "",
            syncState = ProviderStatus.LOADING,
            providerName = null,
            loadingStateList = emptyList()
        )
    )

    val uiStateFlow = uiState.asStateFlow()
    val isRunning = AtomicBoolean(false)
    private val timeoutTimer =
        JobHolder(60000L, ::showTimeout, scope)

    /* The reconnect flow's jobs: the sync, the provider page load and the status polling. */
    var syncJob: Job? = null
    val widgetLoader = JobHolder(0L, {}, scope)
    var pollingJob: Job? = null

    /** Whether more accounts wait after the one being reconnected. */
    val hasPendingAccountsRef = AtomicBoolean(false)

    /** A provider page (the sign-in widget) loaded for [currentAccount], [pendingAccounts] still queued: the authorize call's [result]. */
    class ServiceWidgetRequest(
        val uri: String,
        val currentAccount: PagoAuth0Account,
        val pendingAccounts: List<PagoAuth0Account>,
        val result: PagoResult<PagoAuth0AuthorizeModel>,
    )

    /** The provider pages loaded; the reconnect view model shows the last one (kept for a late collector). */
    val serviceWidgetRequests = MutableSharedFlow<ServiceWidgetRequest>(replay = 1)

    /** The state the provider's page was opened with (the key its connection status is polled by). */
    var authorizeState: String? = null

    /** Asks the server for the provider's sign-in page and hands the answer to the view model. */
    suspend fun loadServiceWidget(uri: String, currentAccount: PagoAuth0Account, pendingAccounts: List<PagoAuth0Account>) {
        isRunning.set(true)
        val response = withContext(api.dispatcher) { api.api.authorize(uri) }.getPagoResponse()
        val result = if (response is PagoResult.Success) {
            authorizeState = response.data.state
            PagoResult.Success(PagoAuth0AuthorizeModel(response.data.authorizationUrl, response.data.redirectUri, response.data.customJs))
        } else {
            response as PagoResult<Nothing>
        }
        serviceWidgetRequests.emit(ServiceWidgetRequest(uri, currentAccount, pendingAccounts, result))
    }

    private var statusJob: Job? = null
    private var timeoutJob: Job? = null

    fun showMessage(
        messageId: Int
    ) {
        val message = resources.getLocalizedString(messageId)
        // If the same text is already shown, skip launching another message job.
        if (uiState.value.bodyText == message) return

        statusJob = scope.launch {
            // Hides the current message, then shows the new one after a short pause.
            uiState.update { it.copy(isBodyTextVisible = false) }
            delay(500L)
            uiState.update { it.copy(bodyText = message, isBodyTextVisible = true) }
        }
    }

    /** After the deadline: the connection takes longer than usual (the provider name fills the body). */
    private fun showTimeout() {
        showState(
            R.string.pago_sync_too_long_title,
            R.string.pago_sync_too_long_body,
            "bills/animation/connect_provider_status_neutral",
            R.string.pago_continue,
            ProviderStatus.TIMEOUT,
            uiState.value.providerName ?: ""
        )
    }

    fun showState(
        headerResId: Int,
        bodyResId: Int,
        lottieFile: String,
        buttonResId: Int,
        syncState: ProviderStatus,
        vararg bodyArgs: Any?
    ) {
        // Cancel the timeout and any message job first, so neither keeps running after a final
        // state is shown.
        timeoutTimer.job?.cancel()
        statusJob?.cancel()

        val formattedBody =
            if (bodyArgs.isEmpty())
                resources.getLocalizedString(bodyResId)
            else
                resources.getLocalizedFormattedString(bodyResId, *bodyArgs.map { it ?: "" }.toTypedArray())

        // update applies the change atomically. Fields not listed, such as providerName and
        // loadingStateList, keep their current values.
        uiState.update { currentState ->
            currentState.copy(
                headerText = resources.getLocalizedString(headerResId),
                bodyText = formattedBody,
                isBodyTextVisible = true,
                lottieFile = lottieFile,
                primaryBtnText = resources.getLocalizedString(buttonResId),
                syncState = syncState
            )
        }
    }
}
