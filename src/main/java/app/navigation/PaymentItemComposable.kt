/*
 * Builds composable lambdas for a payment screen: a top-bar action slot fed by the view model, a
 * single payment row, and a padded lazy list of payment cells. The row lambda puts a logo and text
 * block on the left and the formatted price on the right. It picks the text and the strike-through
 * from the item's concrete subtype. The list lambda hands each entry to PaymentCell and passes
 * clicks through unchanged.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import viewmodel.ActivityViewModel
import app.activity.TopBarAction
import app.pago.payment.domain.models.payment.list.PagoPaymentCellBaseItem
import app.pago.payment.domain.models.payment.list.PagoPaymentCheckoutRcaCellItem
import app.pago.payment.domain.models.payment.list.PagoPaymentStatusRcaCellItem
import app.benefit.ui.LogoImage
import app.benefit.ui.PaymentCell
import app.benefit.ui.Price
import app.benefit.ui.TextColumn
import app.designsystem.DesignLazyColumn
import app.designsystem.dimen
import app.format.formatPrice
import app.pago.theme.ThemeProvider

// Top bar actions: shown only while the view model exposes an action.
fun topBarActions(
    viewModel: ActivityViewModel,
    actionContent: @Composable RowScope.(TopBarAction) -> Unit
): @Composable RowScope.() -> Unit = {
    val action = viewModel.topBarAction.collectAsState().value
    if (action != null) {
        // Reading the state into a local val lets the null check smart-cast it, and collectAsState
        // recomposes this slot each time topBarAction emits.
        actionContent(action)
    }
}

fun PaymentItemComposable(
    item: PagoPaymentCellBaseItem,
    content: @Composable () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Grouping logo and text in an inner row makes SpaceBetween push only the price to the far
        // end.
        Row {
            LogoImage(
                url = item.logoUrl,
                modifier = Modifier.padding(end = 16.dp).align(Alignment.CenterVertically)
            )
            // Smart casts give access to the subtype fields. Any other subtype shows the logo
            // alone, and content is never drawn for it.
            if (item is PagoPaymentCheckoutRcaCellItem) {
                TextColumn(item.title, item.subTitle, item.description, content)
            } else if (item is PagoPaymentStatusRcaCellItem) {
                TextColumn(item.title, item.subTitle, item.description, content)
            }
        }
        // This is false for checkout items and for any other subtype, so only a status item with
        // its flag set gets a struck-through price.
        val strikeThroughPrice = item is PagoPaymentStatusRcaCellItem && item.strikeThroughPrice
        Price(title = formatPrice(item.price), strikeThroughPrice)
    }
}

/**
 * Scaffold padding is applied after the background, so the colour fills behind the bars while the
 * list content is inset by both paddings.
 */
fun paymentListContent(
    items: List<PagoPaymentCellBaseItem>,
    onItemClick: (PagoPaymentCellBaseItem) -> Unit
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    DesignLazyColumn(
        modifier = Modifier.fillMaxSize()
            .background(Color(ThemeProvider.theme.primaryBackgroundColor), RectangleShape)
            .padding(paddingValues)
            .padding(horizontal = dimen("padding-extraLarge")),
        content = {
            items(items) { item ->
                PaymentCell(item = item, onClick = onItemClick)
            }
        }
    )
}
