package app.util5

import androidx.compose.runtime.Composer
import app.pago.theme.ThemeProvider
import app.subscription.SubscriptionPeriodArgs
import viewmodel.ActivityViewModel
import zf.PricingViewModel

/** The subscription period screen composed in the caller's composer (the payment graph's lambda). */
fun PricingScreens.content(
    viewModel: ActivityViewModel,
    pricing: SubscriptionPeriodArgs,
    pricingViewModel: PricingViewModel?,
    composer: Composer,
    changed: Int,
) = runComposable(composer, changed) {
    if (pricingViewModel == null) {
        PricingScreens.PricingScreen(viewModel, pricing)
    } else {
        PricingScreens.PricingScreen(viewModel, pricing, pricingViewModel)
    }
}

/**
 * The text alignment the bills screens' texts follow ("left" or "center"); the ui config carries
 * none, so texts keep the default, left.
 */
val ThemeProvider.textAlignment: String
    get() = "left"
