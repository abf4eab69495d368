/*
 * Derives density values from a Context, and draws a full-screen prompt that asks the user to
 * confirm deleting a payment card. A scrollable column at the top shows a tracked image, then a
 * question and a description, both formatted with the card number. A bottom-aligned column holds
 * two buttons. The warning button hands the card to ActivityViewModel.deleteCard, and the tertiary
 * button only dismisses the bottom sheet. Colours come from ThemeManager.theme each time the
 * screen is composed.
 */
package app.util5

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import viewmodel.ActivityViewModel
import pago.cards.PagoCardUiModel
import app.theme.ThemeManager
import app.ui.input.ButtonSize
import app.ui.input.ButtonType
import com.upromania.galdenor.R

/**
 * Combines display density and font scale into e4.e_2. The third argument is f4.b.a(fontScale), or
 * e4.q_2(fontScale) when that returns null.
 */
fun densityOf(context: Context): e4.e_2 {
	val fontScale = context.resources.configuration.fontScale
	return e4.e_2(
		context.resources.displayMetrics.density,
		fontScale,
		f4.b.a(fontScale) ?: e4.q_2(fontScale)
	)
}

@Composable
fun deleteCardConfirmation(
	card: PagoCardUiModel,
	activityViewModel: ActivityViewModel,
) {
	val cardNumber = card.cardNumber
	val context = LocalContext.current
	// Box draws its children in order, so the button column, added later, is painted over the
	// bottom of the content column.
	Box(
		Modifier
			.fillMaxSize()
			.background(Color(ThemeManager.theme.secondaryBackgroundColor))
	) {
		Column(
			Modifier
				.verticalScroll(rememberScrollState())
				.fillMaxWidth(),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			Pago_TrackScreenView(
				screenName = "delete_card_payment",
				Modifier.width(260.dp).height(260.dp),
				contentScale = ContentScale.FillWidth,
				placeholderRes = 2131231964,
			)
			// The question and the description are both formatted with the same cardNumber, read
			// once above.
			Components_Text(
				text = context.getString(R.string.pago_delete_card_confirmation_question, cardNumber),
				textStyle = "blackBold24",
				Modifier.padding(horizontal = 24.dp).padding(top = 40.dp),
				17,
			)
			Components_Text(
				text = context.getString(R.string.pago_delete_card_confirmation_description, cardNumber),
				textStyle = "greyRegular16",
				Modifier.padding(horizontal = 24.dp).padding(top = 16.dp),
				17,
			)
		}
		Column(
			Modifier
				.align(Alignment.BottomCenter)
				.background(Color(ThemeManager.theme.buttonsBackground.backgroundColor))
				.padding(top = 10.dp),
			verticalArrangement = Arrangement.Bottom,
		) {
			// onClick only calls deleteCard, and nothing here closes the sheet after deleting.
			Components_Button(
				label = context.getString(R.string.pago_delete_card_confirmation_button),
				onClick = {
					activityViewModel.deleteCard(card)
				},
				Modifier.fillMaxWidth(),
				type = ButtonType.Warning,
				ButtonSize.Normal,
			)
			// Cancelling leaves the card untouched and just dismisses the bottom sheet. Its bottom
			// padding keeps the last button off the screen edge.
			Components_Button(
				label = context.getString(R.string.pago_no_give_up_second_btn),
				onClick = {
					activityViewModel.dismissBottomSheet()
				},
				Modifier.fillMaxWidth().padding(bottom = 16.dp),
				type = ButtonType.Tertiary,
				ButtonSize.Normal,
			)
		}
	}
}
