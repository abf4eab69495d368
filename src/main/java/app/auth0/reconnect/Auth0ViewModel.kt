/*
 * Drives the account-reconnect screen: it holds the current WebViewAction state and sends end
 * results and confirmation prompts through two buffered channels. The start action sets the
 * initial account list and then either queues a confirmation prompt or starts loading the first
 * account's page. The controller's widget results then turn into WebViewState. onPrimaryAction and
 * onContinueClicked move between the web view, AccountsList and ending the flow, and eventFlow
 * carries the final true or false. The controller's running flag and jobs are stopped on a primary
 * action and when the view model is cleared.
 */
package app.auth0.reconnect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.flow.NetworkDependencies
import viewmodel.ActivityViewModel
import app.pago.bills.BillsFlowStartAction
import app.pago.bills.PagoAuth0MultipleAccount
import app.pago.bills.PagoAuth0SingleAccount
import app.pago.bills.PagoAuth0WebView
import app.pago.bills.sdkApi.models.PagoAuth0Account
import app.pago.compose.ProviderStatus
import app.pago.core.sdkApi.PagoResult
import model.PagoIntroModel
import app.pago.locale.LocalizedResources
import sync.ConnectionSyncController
import app.ui.focus.AccountListCollector
import app.ui.focus.FlowStepCollector
import com.upromania.galdenor.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class Auth0ViewModel(
    action: BillsFlowStartAction?,
    private val dataSource: NetworkDependencies,
    private val pagoActivityViewModel: ActivityViewModel,
    internal val authController: ConnectionSyncController,
    internal val resourceProvider: LocalizedResources,
) : ViewModel() {
    /**
     * True only for a multiple-account start; it decides whether the primary and continue actions
     * return to the account list instead of ending the flow.
     */
    private val isPendingMode = action is PagoAuth0MultipleAccount
    @JvmField
    internal val stateFlow = MutableStateFlow<WebViewAction>(Initial(emptyList()))
    /**
     * Buffered, so a value sent before anyone collects, as from init, is kept; receiveAsFlow hands
     * each value to one collector only.
     */
    private val eventChannel = Channel<Boolean>(Channel.BUFFERED)
    private val resultChannel = Channel<PagoIntroModel>(Channel.BUFFERED)
    val readOnlyState: StateFlow<WebViewAction> = stateFlow.asStateFlow()
    val eventFlow = eventChannel.receiveAsFlow()
    val resultFlow = resultChannel.receiveAsFlow()

    init {
        if (action != null) {
            when (action) {
                is PagoAuth0SingleAccount -> {
                    // A single account is wrapped as a one-item list, so showConfirmDialog picks
                    // the single-account strings.
                    val oneAccount = listOf<PagoAuth0Account>(action.account)
                    stateFlow.update { Initial(oneAccount) }
                    showConfirmDialog(oneAccount)
                }

                is PagoAuth0MultipleAccount -> {
                    val accounts = action.accounts
                    stateFlow.update { Initial(accounts) }
                    showConfirmDialog(accounts)
                }

                is PagoAuth0WebView -> {
                    // The web-view start skips the prompt and loads the account's page at once,
                    // with the account itself as the only pending account.
                    val account = action.account
                    showAccountDetails(
                        uri = account.uri,
                        imageUrl = account.imageUrl,
                        currentAccount = account,
                        pendingAccounts = listOf<PagoAuth0Account>(account),
                    )
                }
            }
        }
        viewModelScope.launch {
            authController.uiStateFlow.collect(
                FlowStepCollector(
                    Ref.IntRef(),
                    AccountListCollector(this@Auth0ViewModel, 14),
                    2
                )
            )
        }
    }

    /*
     * The provider's sign-in page the controller loaded (showAccountDetails asks for it): the page
     * opens (WebViewState, the account's logo with it), or the error shows; busy ends either way.
     */
    init {
        viewModelScope.launch {
            authController.serviceWidgetRequests.collect { request ->
                setBusy(false)
                when (val result = request.result) {
                    is PagoResult.Success -> stateFlow.value = WebViewState(result.data, request.uri, request.currentAccount.imageUrl, request.currentAccount, request.pendingAccounts)
                    is PagoResult.Error -> pagoActivityViewModel.handleError(result.error)
                    is PagoResult.Loading -> setBusy(result.isLoading)
                }
            }
        }
    }

    override fun onCleared() {
        // Stops all controller work; because the controller's own scope is cancelled, coroutines
        // launched in it afterwards are cancelled at once.
        authController.isRunning.set(false)
        authController.syncJob?.cancel()
        authController.widgetLoader.job?.cancel()
        authController.pollingJob?.cancel()
        authController.scope.cancel()
    }

    fun setBusy(busy: Boolean) {
        viewModelScope.launch {
            pagoActivityViewModel.setBusy(busy)
        }
    }

    fun showAccountDetails(
        uri: String,
        imageUrl: String,
        currentAccount: PagoAuth0Account,
        pendingAccounts: List<PagoAuth0Account>,
    ) {
        viewModelScope.launch {
            try {
                setBusy(true)
                dataSource.cancelLastProvider(uri)
                // The flag is true only with two or more pending accounts; for example, the
                // web-view start passes one account, so it is false.
                authController.hasPendingAccountsRef.set(pendingAccounts.size >= 2)
                authController.loadServiceWidget(
                    uri = uri,
                    currentAccount = currentAccount,
                    pendingAccounts = pendingAccounts,
                )
            } catch (e: Exception) {
                setBusy(false)
                eventChannel.send(false)
            }
        }
    }

    fun onPrimaryAction(isFirstAction: Boolean) {
        val currentState = stateFlow.value
        if (currentState !is Status) {
            return
        }
        val currentAccount = currentState.currentAccount
        val pendingAccounts = currentState.pendingAccounts
        // The controller is stopped before branching, so even the sync states with no branch leave
        // no load or polling running.
        authController.isRunning.set(false)
        authController.syncJob?.cancel()
        authController.widgetLoader.job?.cancel()
        authController.pollingJob?.cancel()
        when (currentState.syncState) {
            ProviderStatus.ContentReady,
                ProviderStatus.Error
                -> {
                // For ContentReady and Error, multiple-account mode goes back to the list.
                // Otherwise a first action ends the flow with false, and a later one reloads the
                // same account's page.
                if (isPendingMode) {
                    stateFlow.update { AccountsList(pendingAccounts) }
                    return
                }
                if (isFirstAction) {
                    viewModelScope.launch { eventChannel.send(false) }
                    return
                }
                if (currentAccount == null) {
                    return
                }
                showAccountDetails(
                    currentAccount.uri,
                    currentAccount.imageUrl,
                    currentAccount,
                    pendingAccounts
                )
            }

            ProviderStatus.Success -> {
                // Drop the account that just synced and continue with the rest.
                val nextAccounts = pendingAccounts.filter {
                    // A null current account drops nothing; for example, pending [A, B] with
                    // current A leaves [B], which is shown as AccountsList.
                    currentAccount == null || it.accountId != currentAccount.accountId
                }
                // E.g. a single pending account that synced leaves none, and the flow ends with
                // true.
                if (nextAccounts.isEmpty()) {
                    viewModelScope.launch { eventChannel.send(true) }
                    return
                }
                stateFlow.update {
                    AccountsList(nextAccounts)
                }
            }

            else -> Unit
        }
    }

    fun onContinueClicked() {
        val currentState = stateFlow.value
        // Outside multiple-account mode, continue always ends the flow with false, whatever the
        // state.
        if (!isPendingMode) {
            viewModelScope.launch { eventChannel.send(false) }
            return
        }
        // In multiple-account mode, a web view returns to its pending list and any other state
        // ends the flow with true.
        if (currentState is WebViewState) {
            stateFlow.update { AccountsList(currentState.pendingAccounts) }
            return
        }
        viewModelScope.launch { eventChannel.send(true) }
    }

    fun showConfirmDialog(accounts: List<PagoAuth0Account>) {
        // The text depends on the list size, but names are deduplicated by uri: two accounts
        // sharing a uri show one service title yet still get the plural strings.
        val single = accounts.size == 1
        val names = accounts.distinctBy { it.uri }.joinToString(", ") { it.serviceTitle }
        val title = resourceProvider.getLocalizedFormattedString(
            if (single) R.string.pago_auth_20_title else R.string.pago_auth_20_title_multiple,
            names
        )
        val description = resourceProvider.getLocalizedFormattedString(
            if (single) R.string.pago_auth_20_description_1 else R.string.pago_auth_20_description_2,
            names
        )
        val primary = resourceProvider.getLocalizedString(R.string.pago_auth_20_button)
        val secondary = resourceProvider.getLocalizedString(R.string.pago_later_btn)
        // trySend does not suspend, so this works from init; the buffered model waits until
        // Auth0StateCollector collects resultFlow, and the returned result is not checked.
        resultChannel.trySend(
            PagoIntroModel(
                image = "bills/engie/img_confirm_account_engie",
                title = title,
                subtitle = description,
                caption = primary,
                footer = secondary,
            )
        )
    }

    companion object {
        /**
         * Gives the current account and pending list for a state; list and initial states have no
         * current account, and any other WebViewAction type throws.
         */
        fun toAccountsAndList(state: WebViewAction): Pair<PagoAuth0Account?, List<PagoAuth0Account>> {
            return when (state) {
                is Status -> state.currentAccount to state.pendingAccounts
                is WebViewState -> state.currentAccount to state.pendingAccounts
                is AccountsList -> null to state.accounts
                is Initial -> null to state.pendingAccounts
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
