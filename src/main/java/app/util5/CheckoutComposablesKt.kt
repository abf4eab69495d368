/*
 * Renders a checkout screen and maps section codes to widget types. The screen's view model comes
 * from the Koin root scope and receives the activity scope, the shared cards view model and the
 * navigation model. A one-time effect starts its event handling. Its state stream then feeds a
 * weighted cell list on top and a price summary pinned below it. The summary holds an optional
 * info banner with one bolded span, a clickable card row, a price row and a pay button, and its
 * two callbacks go back to the view model.
 */
@file:OptIn(KoinInternalApi::class)

package app.util5

import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.inSpans
import app.home.widget.WidgetType
import app.pago.payment.domain.models.payment.PagoCardModel
import app.pago.payment.domain.models.payment.PagoCheckoutNavModel
import viewmodel.ActivityViewModel
import checkout.CheckoutStyle
import app.ui.input.ButtonSize
import app.ui.input.ButtonType
import vy.CellList
import cells.PriceColumn
import checkout.PagoCheckoutState as CheckoutState
import checkout.PagoCheckoutViewModel
import checkout.CheckoutCellList
import com.upromania.galdenor.R
import di.context.PaymentDiContext
import org.koin.androidx.compose.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import components.RemoteImage
import org.koin.core.parameter.parametersOf
import paymentcards.PaymentCardsViewModel
import ui.text.TypefaceSpan as FontSpan
import app.pago.theme.ThemeProvider

/**
 * Fills the width, takes its corner radius and colour from the style, and handles clicks without a
 * ripple. When onClick is null the card is still clickable, but a click does nothing.
 */
@Composable
private fun sectionContainer(
  modifier: Modifier = Modifier,
  style: CheckoutStyle,
  onClick: (() -> Unit)? = null,
  content: @Composable () -> Unit
) {
  Card(
    modifier = Modifier.fillMaxWidth().clickableNoRipple { onClick?.invoke() },
    shape = RoundedCornerShape(style.cornerRadius()),
    colors = CardDefaults.cardColors(containerColor = style.sectionColor())
  ) {
    content()
  }
}

/**
 * Draws nothing when the text is null; otherwise it shows the styled text in a padded card
 * coloured with the style's banner colour.
 */
@Composable
private fun priceText(infoText: CharSequence?, style: CheckoutStyle) {
  if (infoText != null) {
    Card(
      modifier = Modifier.padding(16.dp).fillMaxWidth(),
      shape = RoundedCornerShape(style.cornerRadius()),
      colors = CardDefaults.cardColors(containerColor = style.bannerColor())
    ) {
      SpannedText(infoText)
    }
  }
}

/**
 * By default the view model is resolved from the PaymentDiContext root scope, with appScope,
 * sharedViewModel and navModel passed as parameters in that order.
 */
@Composable
fun checkoutScreen(
  appScope: ActivityViewModel?,
  sharedViewModel: PaymentCardsViewModel,
  navModel: PagoCheckoutNavModel?,
  viewModel: PagoCheckoutViewModel = koinViewModel(
    scope = PaymentDiContext.koin.scopeRegistry.rootScope,
    parameters = { parametersOf(appScope, sharedViewModel, navModel) }
  )
) {
  // The Unit key makes this run once each time the screen enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) {
    viewModel.handleEvents(appScope)
  }
  // Reading uiState.value below subscribes this composable, so every new state recomposes both the
  // cell list and the summary.
  val uiState = viewModel.uiState.collectAsState()
  Column(
    Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Weight 1f gives the cell list all the height the wrap-content summary leaves, which keeps
    // the summary at the bottom.
    Box(Modifier.weight(1f).fillMaxWidth()) {
      summaryItem(uiState.value.cellList)
    }
    priceSummary(uiState.value, { viewModel.onPay() }, { viewModel.onSelectCard() })
  }
}

@Composable
private fun summaryItem(items: CheckoutCellList) {
  CellList(items)
}

/**
 * Stacks three themed sections with dividers between them; only the card section reacts to clicks.
 */
@Composable
private fun cardDetails(
  item: PagoCardModel?,
  hasCards: Boolean,
  priceLabel: String,
  amount: String,
  buttonText: String,
  style: CheckoutStyle,
  onPay: () -> Unit,
  onCardClick: () -> Unit
) {
  Column(Modifier.wrapContentHeight()) {
    sectionContainer(
      style = style,
      onClick = onCardClick,
      content = {
        cardOrPlaceholder(item, hasCards)
      }
    )
    HorizontalDivider(
      modifier = Modifier.fillMaxWidth(),
      color = parseColor(ThemeProvider.config.theme.generalDividerColor)
    )
    sectionContainer(
      style = style,
      content = {
        titledText(amount, priceLabel)
      }
    )
    HorizontalDivider(
      modifier = Modifier.fillMaxWidth(),
      color = parseColor(ThemeProvider.config.theme.generalDividerColor)
    )
    sectionContainer(
      style = style,
      content = {
        actionButton(buttonText, onPay)
      }
    )
  }
}

/**
 * The placeholder argument holds the formatted amount, shown on the right opposite the title.
 */
@Composable
private fun titledText(placeholder: String, title: String) {
  Row(
    modifier = Modifier.padding(16.dp).fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween
  ) {
    StyledText(title, "greyRegular16")
    PriceColumn(placeholder)
  }
}

/**
 * The amount is formatted once and used both in the price row and as the format argument of the
 * pay button's string resource.
 */
@Composable
fun priceSummary(uiState: CheckoutState, onPay: () -> Unit, onCardClick: () -> Unit) {
  val style = CheckoutStyle()
  val context = LocalContext.current
  val priceLabel = context.getString(R.string.pago_payment_checkout_price_value)
  val formattedAmount = AmountFormatter.format(uiState.amountToPay)
  val buttonText = context.getString(R.string.pago_payment_pay_button, formattedAmount)

  // The first case-insensitive match of the bolded part is drawn with the bold font.
  val message = uiState.infoCardMessage
  val infoText = if (message != null) {
    // Example: for the message "Pay now by card" and the bolded part "NOW", the match is found
    // ignoring case, so start is 4, before is "Pay ", and "NOW" is drawn in bold with the casing
    // of the bolded part, not of the message. When the bolded part is null or not found, substring
    // is empty, indexOf returns 0, and the whole message lands in after with an empty bold span.
    val substring = (uiState.infoCardBoldedSubString ?: "").takeIf { message.contains(it, true) } ?: ""
    val start = message.indexOf(substring, 0, true)
    val before = message.subSequence(0, start)
    val after = message.subSequence(start + substring.length, message.length)
    // inSpans applies the bold font span only to the text appended inside its block; before and
    // after stay unstyled.
    val builder = SpannableStringBuilder(before)
      .inSpans(FontSpan(ThemeProvider.font?.bold)) { append(substring) }
      .append(after)
    SpannableString.valueOf(builder)
  } else {
    null
  }

  // The banner, when present, sits above the card, price and button sections.
  Column(Modifier.wrapContentHeight()) {
    priceText(infoText, style)
    cardDetails(
      uiState.selectedCard,
      uiState.haveCards,
      priceLabel,
      formattedAmount,
      buttonText,
      style,
      onPay,
      onCardClick
    )
  }
}

@Composable
private fun actionButton(placeholder: String, action: () -> Unit) {
  // The extra bottom padding of 50dp keeps the button clear of the screen's lower edge.
  PagoButton(
    text = placeholder,
    onClick = { action() },
    modifier = Modifier.fillMaxWidth().padding(24.dp, 20.dp, 24.dp, 50.dp),
    size = ButtonSize.Custom,
    type = ButtonType.Primary
  )
}

@Composable
private fun cardOrPlaceholder(item: PagoCardModel?, hasCards: Boolean) {
  // With no selected card it shows the generic title, with an arrow only when the user has cards
  // to choose from.
  if (item == null) {
    bottomSection(hasCards)
  } else {
    cardItem(item)
  }
}

/**
 * Takes a nullable card. A card without a name falls back to the same title the bottom section
 * uses, and a missing icon URL is passed as an empty string.
 */
@Composable
internal fun cardItem(item: PagoCardModel?) {
  val cardName = item?.cardName
  val description = cardName
    ?: stringResource(R.string.pago_payment_checkout_bottom_section_title)
  Row(
    modifier = Modifier.fillMaxWidth().padding(16.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    StyledText(
      LocalContext.current.getString(R.string.pago_payment_checkout_card),
      "greyRegular16"
    )
    Row(verticalAlignment = Alignment.CenterVertically) {
      RemoteImage(
        url = item?.iconUrl ?: "",
        modifier = Modifier.width(40.dp).height(16.dp).padding(end = 8.dp),
        contentScale = ContentScale.Fit,
        placeholder = 2131231964
      )
      StyledText(
        description,
        "blackBold16",
        Modifier.padding(end = 16.dp)
      )
      Image(
        painter = painterResource(R.drawable.pago_ic_arrow_right),
        contentDescription = "",
        modifier = Modifier.width(10.dp).height(16.dp),
        colorFilter = ColorFilter.tint(parseColor(ThemeProvider.config.theme.generalArrowsColor))
      )
    }
  }
}

/**
 * showArrow receives hasCards, so the row offers a navigation arrow only when a card can be
 * selected.
 */
@Composable
private fun bottomSection(showArrow: Boolean) {
  Row(
    modifier = Modifier.fillMaxWidth().padding(16.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    val titleState = LocalContext.current.getString(R.string.pago_payment_checkout_bottom_section_title)
    StyledText(titleState, "blackBold16")
    if (showArrow) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
          painter = painterResource(R.drawable.pago_ic_arrow_right),
          contentDescription = "",
          modifier = Modifier.width(10.dp).height(16.dp),
          colorFilter = ColorFilter.tint(parseColor(ThemeProvider.config.theme.generalArrowsColor))
        )
      }
    }
  }
}

/**
 * Matches the code exactly and case-sensitively: "CHIP" gives HOME_CHIPS_SLIDER, while "chip",
 * null or any unlisted code gives null.
 */
fun sectionTypeFromName(sectionCode: String?): WidgetType? {
  return when (sectionCode) {
    "CORE_ACCOUNT" -> {
      WidgetType.ACCOUNTS_SLIDER
    }
    "INFO_BANNER" -> {
      WidgetType.HOME_INFO_BANNER
    }
    "AD_CUSTOM" -> {
      WidgetType.HOME_AD_CUSTOM_SLIDER
    }
    "CHIP" -> {
      WidgetType.HOME_CHIPS_SLIDER
    }
    "GRID" -> {
      WidgetType.HOME_GRID
    }
    "AD_SPECIAL" -> {
      WidgetType.HOME_AD_SPECIAL_SLIDER
    }
    "AD" -> {
      WidgetType.HOME_AD_DEFAULT_SLIDER
    }
    "AD_OFFER" -> {
      WidgetType.HOME_AD_OFFER_SLIDER
    }
    "OFFER_SLIDER" -> {
      WidgetType.HOME_OFFERS_SLIDER
    }
    "UP_PLAY_MISSION_SLIDER" -> {
      WidgetType.UP_PLAY_MISSION_SLIDER
    }
    "NOTIFICATION_BANNER" -> {
      WidgetType.HOME_NOTIFICATION_BANNER
    }
    else -> {
      null
    }
  }
}
