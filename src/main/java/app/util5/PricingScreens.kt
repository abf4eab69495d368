/*
 * Lays out the subscription period choice: a promo line, a yearly and a monthly option card, a
 * summary of the chosen period, the next billing date and a continue button. The state comes from
 * PricingViewModel's uiState, and taps call its yearly, monthly and continueClicked methods, so
 * the view model owns the selection while the screen only reflects it. content runs the same
 * screen inside a caller-supplied Composer, and getTypeIndex maps single-bit values to their bit
 * positions.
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.upromania.galdenor.R
import viewmodel.ActivityViewModel
import i0.PagoCardOption
import app.pago.theme.ThemeProvider
import app.util5.StyledText as PagoText
import components.PrimaryButton as ContinueButton
import org.koin.androidx.compose.koinViewModel
import di.context.PaymentDiContext
import org.koin.core.parameter.parametersOf
import app.subscription.SubscriptionPeriodArgs as PricingOptions
import zf.PricingViewModel

object PricingScreens {
/** The subscription period screen composed in the caller's composer (the payment graph's lambda). */
@JvmStatic
fun content(
	viewModel: ActivityViewModel,
	pricing: PricingOptions,
	pricingViewModel: PricingViewModel?,
	composer: Composer,
	changed: Int,
) = runComposable(composer, changed) {
	// With no view model given, the default parameter resolves one from Koin; otherwise the passed
	// instance is used.
	if (pricingViewModel == null) {
		PricingScreen(viewModel, pricing)
	} else {
		PricingScreen(viewModel, pricing, pricingViewModel)
	}
}

/**
 * The parameter named onClick holds the PricingViewModel; its default comes from Koin's payment
 * root scope, built with activityViewModel and pricing as parameters.
 */
@JvmStatic
@Composable
fun PricingScreen(
	activityViewModel: ActivityViewModel,
	pricing: PricingOptions,
	onClick: PricingViewModel = koinViewModel(scope = PaymentDiContext.rootScope, parameters = { parametersOf(activityViewModel, pricing) })
) {
	// Reading value here recomposes the screen on each uiState emission.
	val state = onClick.uiState.collectAsState().value
	when (ThemeProvider.textAlignment) {
		"left" -> {}
		"center" -> {}
	}
	// SpaceBetween pins the options column to the top and the continue button to the bottom.
	Column(
		modifier = Modifier
			.fillMaxSize()
			.background(toComposeColor(ThemeProvider.theme.secondaryBackgroundColor)),
		verticalArrangement = Arrangement.SpaceBetween,
		horizontalAlignment = Alignment.CenterHorizontally
	) {

		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 24.dp),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			Spacer(modifier = Modifier.height(8.dp))
			// "20%" fills the resource's format argument; the yearly card below shows its own
			// fixed "-20%".
			PagoText(
				stringResource(R.string.pago_yearly_price_cut, "20%"),
				"promoTextStyle"
			)

			Spacer(modifier = Modifier.height(16.dp))

			PagoCardOption(
				price = pricing.yearlyPrice,
				payText = stringResource(R.string.pago_yearly_pay),
				discount = "-20%",
				selected = state.isYearlySelected,
				onClick = { onClick.yearly() }
			)

			Spacer(modifier = Modifier.height(16.dp))

			// Selected is the negation of the yearly flag, so exactly one of the two cards is
			// marked at a time.
			PagoCardOption(
				price = pricing.monthlyPrice,
				payText = stringResource(R.string.pago_monthly_pay),
				selected = !state.isYearlySelected,
				onClick = { onClick.monthly() }
			)

			Spacer(modifier = Modifier.height(32.dp))

			PagoText(
				stringResource(
					if (state.isYearlySelected)
						R.string.pago_payment_yearly_selected
					else
						R.string.pago_payment_monthly_selected
				),
				"greyRegular16",
				Modifier.align(Alignment.Start)
			)

			Spacer(modifier = Modifier.height(32.dp))

			PagoText(
				stringResource(
					R.string.pago_next_billing_date,
					pricing.nextBillingDate
				),
				"greyRegular16",
				Modifier.align(Alignment.Start)
			)
		}

		ContinueButton(
			text = stringResource(R.string.pago_continue_btn),
			onClick = { onClick.continueClicked() },
			modifier = Modifier
				.fillMaxWidth()
				.padding(bottom = 28.dp)
		)
	}
}

/**
 * Helper method to convert from type to the index of that type.
 *
 * For example, a type of 8 will give 3.
 */
@JvmStatic
fun getTypeIndex(type: Int): Int {
		// Each accepted value is a single bit from 1 to 256 and maps to its bit position; anything
		// else, such as 0, 3 or 512, throws.
		return when (type) {
			1 -> 0
			2 -> 1
			4 -> 2
			8 -> 3
			16 -> 4
			32 -> 5
			64 -> 6
			128 -> 7
			256 -> 8
			else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
		}
	}

}
