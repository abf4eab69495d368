/*
 * Draws the change-tier screen from the view model's state flow: the chosen plan's name, a yearly
 * and a monthly price card, and a buy button. Each click builds a StateToggleAction over the view
 * model with its own kind and invokes it, so all changes go through the view model and come back
 * as new state.
 */
package app.util5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pago.theme.ThemeProvider
import app.subscription.UserSubscriptionWithPrice
import com.upromania.galdenor.R
import components.PrimaryButton
import i0.PagoCardOption
import subscription.tier.ChangeTierViewModel
import subscription.tier.StateToggleAction

/**
 * The change-tier screen (ShownDialogHost, a plan picked on the freemium screen): the plan picked,
 * its yearly (shown per month) and monthly prices to choose from, and the button buying it
 * (StateToggleAction kinds 0, 1 and 2). [userSubscriptionPlan] is the plan the user holds.
 */
@Composable
fun ChangeTierScreenForAppUpgrade(userSubscriptionPlan: UserSubscriptionWithPrice, viewModel: ChangeTierViewModel) {
    // collectAsState recomposes the screen whenever uiStateFlow emits, and isYearlySelected from
    // it decides which card is marked.
    val state by viewModel.uiStateFlow.collectAsState()
    // The prices and name shown come from the view model's source subscription.
    val plan = viewModel.source.subscription
    // SpaceBetween keeps the plan cards at the top and pushes the button to the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(toComposeColor(ThemeProvider.theme.secondaryBackgroundColor))
            .padding(24.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            StyledText(stringResource(R.string.pago_selected_subscription, plan.subscriptionName), "blackBold24", Modifier.fillMaxWidth())
            Spacer(modifier = Modifier.height(32.dp))
            // The yearly price is divided by 12 and printed with two decimals in the default
            // locale, so a yearly price of 240.0 shows "20.00".
            PagoCardOption(
                price = "%.2f".format(plan.yearlyPrice / 12),
                payText = stringResource(R.string.pago_yearly_pay),
                discount = "-20%",
                selected = state.isYearlySelected,
                onClick = remember(viewModel) { { StateToggleAction(viewModel, 0).invoke(); Unit } }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Selected is the negation of the yearly card's flag, so exactly one of the two cards
            // is marked at a time.
            PagoCardOption(
                price = "%.2f".format(plan.monthlyPrice),
                payText = stringResource(R.string.pago_monthly_pay),
                selected = !state.isYearlySelected,
                onClick = remember(viewModel) { { StateToggleAction(viewModel, 1).invoke(); Unit } }
            )
        }
        // remember(viewModel) keeps the same click lambda across recompositions until the view
        // model changes.
        PrimaryButton(
            text = stringResource(R.string.pago_change_sub),
            onClick = remember(viewModel) { { StateToggleAction(viewModel, 2).invoke(); Unit } },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
