/*
 * Shows a payment's status from bill cell items. PaymentStatusScreen gets a CardPaymentViewModel
 * from Koin's PaymentDiContext.rootScope, passing the activity view model, the shared cards view
 * model and the navigation model. It starts loading once, then collects the cellItems state.
 * PaymentStatusContent gets the filtered items: the first feeds BillStatusInfo's dated info box,
 * and all of them go to CellList. PaymentStatusLabel and StatusAnimation show a small Lottie icon
 * beside a styled status text.
 */
package app.dispatch

import viewmodel.ActivityViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.pago.dispatch.CardPaymentViewModel
import app.pago.payment.domain.models.payment.PagoStatusNavModel
import app.pago.payment.domain.models.payment.PaymentResultLabel
import app.pago.payment.domain.models.payment.list.PagoPaymentCellBaseItem
import app.pago.payment.domain.models.payment.list.PagoPaymentStatusBillCellItem
import app.util5.StyledText
import app.util6.formattedStringResource
import app.util6.lottieUrl
import paymentcards.PaymentCardsViewModel
import vy.CellList
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.upromania.galdenor.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import di.context.PaymentDiContext
import org.koin.core.parameter.parametersOf
import style.BillCellStyle

@Composable
fun StatusAnimation(
  url: String,
  infiniteAnimation: Boolean,
  text: String,
  fontStyleKey: String,
) {
  // Loop forever for infinite animations, otherwise play once
  val iterations = if (infiniteAnimation) Int.MAX_VALUE else 1
  // The composition is fetched from the URL and is null while loading, so nothing animates until
  // it arrives.
  val composition by rememberLottieComposition(LottieCompositionSpec.Url(url))
  val progress by animateLottieCompositionAsState(composition, iterations = iterations)
  // Passing progress as a lambda defers the read to drawing, so each frame does not recompose this
  // function.
  LottieAnimation(
    composition,
    { progress },
    Modifier
      .width(16.dp)
      .height(16.dp),
  )
  StyledText(text, fontStyleKey, Modifier.padding(start = 8.dp))
}

@Composable
fun PaymentStatusContent(
  items: ImmutableList<PagoPaymentCellBaseItem>,
) {
  Column {
    // items must be non-empty, because first() throws on an empty list; the first item also
    // appears again in CellList.
    BillStatusInfo(items.first())
    CellList(items)
  }
}

@Composable
fun PaymentStatusLabel(
  paymentStatusLabel: PaymentResultLabel,
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(top = 8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // statusText is a string resource id, resolved through the current context.
    StatusAnimation(
      lottieUrl(paymentStatusLabel.lottieName),
      paymentStatusLabel.infiniteAnimation,
      LocalContext.current.getString(paymentStatusLabel.statusText),
      paymentStatusLabel.statusFontStyleKey,
    )
  }
}

@Composable
fun BillStatusInfo(
  policyDetails: PagoPaymentCellBaseItem,
) {
  // Any other item type renders nothing here.
  if (policyDetails is PagoPaymentStatusBillCellItem) {
    val style = remember { BillCellStyle() }
    val cornerPercent = style.cornerPercent()
    // Today's date, lower-cased
    val today = remember {
      SimpleDateFormat("dd MMM.", Locale.getDefault())
        .format(System.currentTimeMillis())
        .lowercase(Locale.ROOT)
    }
    Box(
      Modifier
        .padding(horizontal = 16.dp)
        .background(style.backgroundColor(), RoundedCornerShape(cornerPercent))
    ) {
      StyledText(
        formattedStringResource(R.string.pago_payment_status_info, today),
        "greyRegular14",
        Modifier.padding(16.dp),
      )
    }
  }
}

@Composable
internal fun PaymentStatusScreen(
  viewModel: ActivityViewModel?,
  sharedViewModel: PaymentCardsViewModel,
  model: PagoStatusNavModel?,
  statusViewModel: CardPaymentViewModel = koinViewModel(
    scope = PaymentDiContext.rootScope,
    parameters = { parametersOf(viewModel, sharedViewModel, model) }
  ),
) {
  // The Unit key runs the load once when the screen enters composition, not on each recomposition.
  LaunchedEffect(Unit) {
    statusViewModel.loadingBillCellItems(viewModel)
  }
  val state by statusViewModel.cellItems.collectAsState()
  // Elements that are not PagoPaymentCellBaseItem are dropped, and the persistent list satisfies
  // the ImmutableList parameter.
  PaymentStatusContent(state.paymentDetailsList.filterIsInstance<PagoPaymentCellBaseItem>().toPersistentList())
}
