/*
 * Shows a summary for changing to a chosen subscription tier and lets the user pick yearly or
 * monthly billing before confirming. UI state is collected from the view model's flow, and each
 * new emission recomposes the screen. A SuspendTask runs whenever a different subscription is
 * passed in. The state then decides which plan option is selected, which explanatory text appears
 * and what the bottom button says. Clicks go back to the view model as StateToggleAction objects
 * with codes 0, 1 and 2.
 */
package app.util5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pago.background.SuspendTask
import app.subscription.SubscriptionChangeType
import app.subscription.SubscriptionModel
import app.util6.DateFormatter
import checkout.PaymentCheckoutSheet
import subscription.tier.ChangeTierViewModel
import subscription.tier.StateToggleAction
import style.textAlignment
import theme.ThemeProvider
import com.upromania.galdenor.R
import java.text.SimpleDateFormat

object SubscriptionSummary {

    @Composable
    fun SubscriptionContent(
        selectedSubscription: SubscriptionModel,
        viewModel: ChangeTierViewModel
    ) {
        // collectAsState subscribes for as long as this composable is shown, so state always holds
        // the latest value emitted by uiStateFlow.
        val state by viewModel.uiStateFlow.collectAsState()
        val scrollState = rememberPageScrollState()

        // Keyed on the subscription, the task starts once when the screen appears. It is cancelled
        // and restarted only when a different subscription object arrives, not on every
        // recomposition.
        LaunchedEffect(selectedSubscription) {
            SuspendTask.suspendTask(viewModel, selectedSubscription)
        }

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
        ) {
            // weight(1f) gives this column all the height left over after the button box, which
            // keeps the button at the bottom while only this part scrolls.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .pageScroll(scrollState)
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                GlideImage(
                    DateFormatter.format(selectedSubscription.subscriptionKey),
                    Modifier
                        .width(184.dp)
                        .height(154.dp),
                    contentScale = ContentScale.Fit
                )

                Spacer(modifier = Modifier.height(32.dp))

                // The subscription name is inserted as the format argument of the title string.
                StyledText(
                    text = stringResource(R.string.pago_selected_subscription, selectedSubscription.subscriptionName),
                    fontStyleKey = "blackBold24",
                    modifier = Modifier.fillMaxWidth(),
                    gravity = 17
                )

                Spacer(modifier = Modifier.height(32.dp))

                // The yearly option shows the yearly price spread over twelve months, so a yearly
                // price of 120 is shown as 10. The discount label is fixed text and is not
                // computed from the two prices.
                PaymentCheckoutSheet.PlanOption(
                    price = CurrencyFormatter.format(selectedSubscription.yearlyPrice / 12),
                    interval = stringResource(R.string.pago_yearly_pay),
                    discountText = "-20%",
                    isSelected = state.isYearlySelected,
                    onSelected = remember(viewModel) { StateToggleAction(viewModel, 0) }
                )

                Spacer(modifier = Modifier.height(16.dp))
                // Selection is the inverse of the yearly flag, so exactly one of the two options
                // is marked selected at any time.
                PaymentCheckoutSheet.PlanOption(
                    price = CurrencyFormatter.format(selectedSubscription.monthlyPrice),
                    interval = stringResource(R.string.pago_monthly_pay),
                    isSelected = !state.isYearlySelected,
                    onSelected = remember(viewModel) { StateToggleAction(viewModel, 1) }
                )

                // Inside with(state), the names below resolve against the state first. A trial
                // takes priority over the change type and shows only the state's price for the
                // chosen interval.
                val chunckText = with(state) {
                    val yearly = isYearlySelected
                    val sw = stringWrapper
                    if (isTrial) {
                        val resId = if (yearly)
                            R.string.pago_free_trial_price_annually
                        else
                            R.string.pago_free_trial_price_monthly
                        sw.getLocalizedFormattedString(resId, price)
                    } else when (subscriptionModel.subscriptionState) {
                        SubscriptionChangeType.BUY -> {
                            val resId = if (yearly)
                                R.string.pago_sub_upgrade_bonus_subtitle_2_y
                            else
                                R.string.pago_sub_upgrade_bonus_subtitle_2_m
                            // With yearly selected the BUY text uses yearlyPrice, otherwise
                            // monthlyPrice. This is the full price, unlike the monthly share shown
                            // on the yearly option above.
                            val subscriptionPrice = (if (yearly) subscriptionModel.yearlyPrice else subscriptionModel.monthlyPrice)
                            sw.getLocalizedFormattedString(
                                resId,
                                CurrencyFormatter.format(subscriptionPrice),
                                formatRenewalDate()
                            )
                        }

                        // An empty result here, as in the else branch, makes the layout below skip
                        // the bold text block.
                        SubscriptionChangeType.UPGRADE -> ""

                        SubscriptionChangeType.DOWNGRADE -> {
                            val d = textAlignment(ThemeProvider)
                            val defaultDate = d == "left" || d == "center"
                            // The expiry date is formatted with the theme's date pattern in the
                            // state's locale; a new formatter is built on every recomposition.
                            sw.getLocalizedFormattedString(
                                R.string.pago_cancel_sub_body_01,
                                SimpleDateFormat(
                                    ThemeProvider.getTheme().getDateFormat(),
                                    state.locale
                                ).format(subscriptionFeatures.expiryDate)
                            )
                        }

                        else -> ""
                    }
                }
                // Both branches keep a 32 dp gap above the first text. When there is bold text, it
                // and a 24 dp gap are placed before the grey subtitle, and without it the subtitle
                // moves straight up.
                if (chunckText.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(32.dp))
                    StyledText(
                        text = chunckText,
                        fontStyleKey = "blackBold16",
                        modifier = Modifier.fillMaxWidth()
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    StyledText(
                        text = state.subtitle(),
                        fontStyleKey = "greyRegular16",
                        modifier = Modifier.fillMaxWidth()
                    )
                } else {
                    Spacer(modifier = Modifier.height(32.dp))
                    StyledText(
                        text = state.subtitle(),
                        fontStyleKey = "greyRegular16",
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            // This box sits below the weighted column, so it stays fixed at the bottom on top of
            // the secondary background.
            Box(
                modifier = withSecondaryBackground(Modifier.fillMaxWidth())
                    .padding(top = 10.dp)
            ) {
                // The button label comes from the state, and each press sends code 2 through a
                // click object remembered per view model.
                ActionButton(
                    title = state.title,
                    onClick = remember(viewModel) { StateToggleAction(viewModel, 2) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
