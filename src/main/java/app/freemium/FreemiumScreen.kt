package app.freemium

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import app.subscription.ChangeSubscriptionTierResult
import com.upromania.galdenor.R
import freemium.FreemiumState
import freemium.FreemiumViewModel
import freemium2.FreemiumLazyContent
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import subscription.tier.ChangeTierViewModel
import di.context.PaymentDiContext
import viewmodel.ActivityViewModel
import freemium.viewmodel.FreemiumViewModel as FreemiumSubscriptionViewModel

/**
 * The freemium activity's main screen ("/"): the subscription plans of the subscription view model
 * (Koin's FreemiumSubscriptionViewModel), each as the first commit's plan page
 * (FreemiumLazyContent: header image and name, a loading indicator over it while [uiState] asks
 * for one or the activity's view model is processing, the plan card); the card's actions open the
 * plan's change-tier dialog through the activity view model; the close (and, when
 * [FreemiumState.showLaterButtonForSubscriptions], the later) button runs [onAction]. The
 * deeplink's preselected subscription id / index is applied once the plans are loaded.
 */
@Composable
fun FreemiumScreen(
    state: ActivityViewModel,
    viewModel: FreemiumViewModel,
    uiState: FreemiumState,
    fm: FragmentManager,
    onAction: () -> Any?
) {
    val subscriptionViewModel: FreemiumSubscriptionViewModel = koinViewModel(scope = PaymentDiContext.rootScope, parameters = { parametersOf(state, viewModel) })
    val screenState by subscriptionViewModel.uiState.collectAsState()
    val subscription by subscriptionViewModel.subscriptionState.collectAsState()

    LaunchedEffect(Unit) {
        subscriptionViewModel.loadCards()
        // The change-tier screen's outcome (the plan bought, pending or failed) shows as its dialog.
        state.registerResultHandler(ChangeTierViewModel.CHANGE_TIER_RESULT) {
            subscriptionViewModel.handleStatusUpdate(it as ChangeSubscriptionTierResult?)
        }
    }
    LaunchedEffect(screenState.subscriptionItems, uiState.initialSubscriptionId, uiState.indexOfPremiumSubscription) {
        subscriptionViewModel.updateSelection(uiState.initialSubscriptionId, uiState.indexOfPremiumSubscription)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TextButton(onClick = { onAction() }, modifier = Modifier.align(Alignment.End)) {
            Text(stringResource(R.string.pago_filter_close))
        }
        // One page a plan (its header image and name, then its card), once the user's own plan is
        // known: each card compares its plan with it.
        val heldPlan = subscription
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            if (heldPlan != null) {
                screenState.tabStates.forEach { page ->
                    FreemiumLazyContent(
                        planItems = arrayListOf(),
                        state = page,
                        fromPlan = heldPlan,
                        toPlan = heldPlan,
                        showHeader = uiState.showCustomLoading || viewModel.processing,
                        features = screenState.subscriptionItems,
                        isCompact = false,
                        onPrimaryClick = { subscriptionViewModel.postCardEvent(page.id) },
                        onSecondaryClick = { subscriptionViewModel.postCardEvent(page.id) },
                    )
                }
            }
        }
        if (uiState.showLaterButtonForSubscriptions) {
            TextButton(onClick = { onAction() }, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text(stringResource(R.string.pago_later_btn))
            }
        }
    }
}
