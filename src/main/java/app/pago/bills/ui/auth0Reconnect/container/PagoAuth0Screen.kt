/*
 * Draws the Auth0 reconnect flow in Compose from the reconnect view model's state, and handles the
 * provider page's redirect. PagoAuth0Screen starts two collectors tied to the activity, then swaps
 * the whole screen each time a new state arrives. The web view branch hands its redirect callback
 * to onRedirectDetected. That function writes a loading status into the controller's uiState,
 * pushes it to the screen and restarts the controller's single polling job. Auth0StatusScreen
 * draws a Status with its own close button above the content.
 */
package app.pago.bills.ui.auth0Reconnect.container

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.auth0.reconnect.AccountsList
import app.auth0.reconnect.Auth0StateCollector
import app.auth0.reconnect.Auth0ViewModel
import app.auth0.reconnect.Initial
import app.auth0.reconnect.Status
import app.auth0.reconnect.WebViewState
import app.pago.compose.ProviderStatus
import app.pago.compose.RegularSyncStatusBody
import app.pago.theme.ThemeProvider
import app.ui.focus.AccountListCollector
import app.util5.AccountsScreen
import app.util5.AuthScreens
import app.util5.LogoComposables
import com.upromania.galdenor.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sync.ConnectionStatusPoller
import widgets.AppButton
import widgets.clickAction
import widgets.parseConfigColor
import widgets.screenInsetsPadding

/**
 * PagoAuth0Activity's screen (ComposeScreenLambda's last kind, for the reconnect view model's
 * states): the view model's finish and confirmation flows collected while shown (Auth0StateCollector
 * 0 and 1), then by state the plain background (Initial), the accounts to update, the provider's
 * sign-in page or the connection status.
 */
@Composable
internal fun PagoAuth0Screen(activity: PagoAuth0Activity) {
    // The cast expects the lazy factory to yield an Auth0ViewModel. The first composition reads
    // value, which creates the view model.
    val viewModel = activity.auth0ViewModel.value as Auth0ViewModel
    // Keyed on the activity, each collector starts once per activity instance and is cancelled
    // when the screen leaves composition.
    LaunchedEffect(activity) { Auth0StateCollector(0, activity).collect() }
    LaunchedEffect(activity) { Auth0StateCollector(1, activity).collect() }
    // Each new state recomposes this when, so the whole screen is replaced rather than updated in
    // place.
    when (val state = viewModel.readOnlyState.collectAsState().value) {
        is Initial -> Box(Modifier.fillMaxSize().background(parseConfigColor(ThemeProvider.theme.secondaryBackgroundColor)))
        is AccountsList -> AccountsScreen(
            state.accounts,
            { account -> viewModel.showAccountDetails(account.uri, account.imageUrl, account, state.accounts) },
            viewModel::onContinueClicked,
        )
        is WebViewState -> AuthScreens.AuthScreen(
            state.authorizeModel.authorizationUrl,
            state.authorizeModel.redirectUri,
            state.authorizeModel.customJs,
            viewModel::onContinueClicked,
            viewModel::setBusy,
            { viewModel.onRedirectDetected(state) },
        )
        is Status -> Auth0StatusScreen(state, { viewModel.onPrimaryAction(true) }, viewModel::onContinueClicked)
    }
}

/** The connection status: the status animation, header and body, the main button when it has one, and close. */
@Composable
private fun Auth0StatusScreen(status: Status, onPrimary: () -> Unit, onClose: () -> Unit) {
    // One padding serves both the body text and the close icon, so the icon lines up with the
    // text's left edge.
    val style = Modifier.padding(horizontal = 24.dp)
    Box(Modifier.screenInsetsPadding().padding(top = 12.dp, bottom = 40.dp)) {
        Column(Modifier.fillMaxSize()) {
            // weight(1f) gives the scrolling part only the height left after the button, which
            // keeps the button pinned at the bottom however long the text is.
            Column(
                Modifier.verticalScroll(rememberScrollState()).fillMaxWidth().weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                status.lottieFile?.let { LogoComposables.BillsLogo(lottieFile = it, height = 180, width = 90) }
                // A hidden body is drawn at alpha 0 instead of being removed, so it keeps its
                // space and the layout does not jump when it appears. A null body becomes empty
                // text.
                RegularSyncStatusBody(status.headerText, status.bodyText ?: "", if (status.isBodyTextVisible) 1f else 0f, style)
            }
            if (status.showPrimaryButton) {
                AppButton(text = status.primaryBtnText, onClick = onPrimary, modifier = Modifier.fillMaxWidth())
            }
        }
        // Drawn after the column in the Box, the close icon sits on top of it at the top-start
        // corner.
        Image(
            painter = painterResource(id = R.drawable.pago_ic_x_close),
            contentDescription = "Close button",
            modifier = style.align(Alignment.TopStart).size(18.dp).clickAction(onClose),
        )
    }
}

/**
 * The provider's page sent the user back (its redirect address): the connection status shows, from
 * the controller's loading state (AccountListCollector 14 makes it the screen's Status), and is
 * polled until final (ConnectionStatusPoller, keyed by the state the page was opened with).
 */
private fun Auth0ViewModel.onRedirectDetected(page: WebViewState) {
    val controller = authController
    // Polling needs the state the authorization was started with. Without it the redirect is
    // ignored and the web page stays.
    val authorizeState = controller.authorizeState ?: return
    // Only the loading fields change; everything else in the ui state is kept by copy.
    controller.uiState.update {
        it.copy(
            headerText = "",
            bodyText = resourceProvider.getLocalizedString(R.string.pago_sync_acc_loading_title),
            primaryBtnText = "",
            isBodyTextVisible = true,
            lottieFile = "bills/animation/connect_provider_status_syncing",
            syncState = ProviderStatus.LOADING,
        )
    }
    // The updated value is emitted through the view model's scope so the screen switches to the
    // loading status.
    viewModelScope.launch { AccountListCollector(this@onRedirectDetected, 14).emit(controller.uiState.value) }
    // Cancelling first leaves at most one poller, so a repeated redirect restarts polling instead
    // of adding a second one.
    controller.pollingJob?.cancel()
    controller.pollingJob = controller.scope.launch {
        // With no current account the poller gets an empty provider name.
        ConnectionStatusPoller(controller, page.providerUri, authorizeState, page.currentAccount?.providerName ?: "").poll(this)
    }
}
