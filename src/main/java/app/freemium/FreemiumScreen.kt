package app.freemium

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.subscription.ChangeSubscriptionTierResult
import com.upromania.galdenor.R
import freemium.FreemiumState
import freemium.FreemiumViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import subscription.tier.ChangeTierViewModel
import di.context.PaymentDiContext
import viewmodel.ActivityViewModel
import freemium.viewmodel.FreemiumViewModel as FreemiumSubscriptionViewModel

/**
 * The freemium activity's main screen ("/"): the subscription plans of the subscription view model
 * (Koin's FreemiumSubscriptionViewModel), a plan tap opening its change-tier dialog through the
 * activity view model; a loading indicator while [uiState] asks for one or the activity's view
 * model is processing; the close (and, when [FreemiumState.showLaterButtonForSubscriptions], the
 * later) button runs [onAction]. The deeplink's preselected subscription id / index is applied
 * once the plans are loaded.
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
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            if (uiState.showCustomLoading || viewModel.processing) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(screenState.subscriptionItems) { item ->
                        Text(
                            text = item.subscriptionName,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { subscriptionViewModel.postCardEvent(item.subscriptionId) }
                                .padding(horizontal = 24.dp, vertical = 16.dp)
                        )
                    }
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
