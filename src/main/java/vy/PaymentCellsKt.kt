/*
 * Renders a scrolling list of payment cells in Compose and picks a layout from each item's runtime
 * type. CellList hands every item, with its index and the list size, to PaymentItemCell.
 * PaymentItemCell sends RCA items to a rounded card and bill items to a flat row. BillCell uses
 * the index and size to decide which corners to round, so consecutive bills read as one grouped
 * block. Both cell kinds take a composable slot drawn under their text, and two clamp overloads
 * bound a number to a range.
 */
package vy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.pago.payment.domain.models.payment.list.PagoPaymentCellBaseItem
import app.pago.payment.domain.models.payment.list.PagoPaymentCheckoutBillsCellItem
import app.pago.payment.domain.models.payment.list.PagoPaymentCheckoutRcaCellItem
import app.pago.payment.domain.models.payment.list.PagoPaymentStatusBillCellItem
import app.pago.payment.domain.models.payment.list.PagoPaymentStatusRcaCellItem
import kotlinx.collections.immutable.ImmutableList
import ng.CellTheme
import app.util5.AppText
import components.RemoteImage as GlideImage
import app.util5.format
import app.util6.LazyList

/**
 * Top-level mutable field that JvmField exposes to Java as a plain static field, with no getter or
 * setter.
 */
@JvmField
var cellsState: CellsState? = null

@Composable
internal fun CellList(cells: ImmutableList<PagoPaymentCellBaseItem>) {
    // CellList passes an empty content slot, so its cells draw nothing below their text.
    LazyList(
        modifier = Modifier.padding(16.dp).fillMaxWidth(),
        content = {
            itemsIndexed(cells) { index, item ->
                PaymentItemCell(
                    item = item,
                    index = index,
                    size = cells.size,
                    content = { },
                )
            }
        },
    )
}


@Composable
internal fun PaymentItemCell(
    item: PagoPaymentCellBaseItem,
    index: Int,
    size: Int,
    content: @Composable () -> Unit,
) {
    // RCA cells get 8dp of bottom spacing, while bill cells get none so they stack into one block.
    // Any other item subtype renders nothing.
    when (item) {
        is PagoPaymentCheckoutRcaCellItem,
        is PagoPaymentStatusRcaCellItem,
            -> RcaCell(item, content, Modifier.padding(bottom = 8.dp))
        is PagoPaymentCheckoutBillsCellItem,
        is PagoPaymentStatusBillCellItem,
            -> BillCell(item, index, size, content)
        else -> Unit
    }
}

@Composable
private fun BillCell(item: PagoPaymentCellBaseItem, index: Int, size: Int, content: @Composable () -> Unit) {
    // remember keeps one CellTheme for this cell across recompositions instead of building a new
    // one each time.
    val theme = remember { CellTheme() }
    // only the first cell rounds its top corners and only the last one its bottom corners
    val topRadius = if (index == 0) theme.baseCornerRadius else 0
    // With size 3, index 0 rounds only its top, index 2 only its bottom and index 1 stays square.
    // With size 1, the single cell rounds all four corners.
    val bottomRadius = if (index == size - 1) theme.baseCornerRadius else 0
    // The 1dp top padding leaves a thin gap between stacked bills, which shows as a divider line.
    Box(
        modifier = Modifier
            .padding(top = 1.dp)
            .background(
                theme.baseBackgroundColor,
                RoundedCornerShape(
                    topStart = topRadius.dp,
                    topEnd = topRadius.dp,
                    bottomEnd = bottomRadius.dp,
                    bottomStart = bottomRadius.dp,
                ),
            ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each bill type is matched separately so its logo and location fields are read
            // through the smart-cast type.
            when (item) {
                is PagoPaymentCheckoutBillsCellItem -> LogoWithLocation(
                    logoUrl = item.logoUrl,
                    locationLogoUrl = item.locationLogoUrl,
                    locationName = item.locationName,
                    content = content,
                )
                is PagoPaymentStatusBillCellItem -> LogoWithLocation(
                    logoUrl = item.logoUrl,
                    locationLogoUrl = item.locationLogoUrl,
                    locationName = item.locationName,
                    content = content,
                )
                else -> Unit
            }
            // Only status bill items can be struck through, and only when strikeThroughPrice is
            // set. Checkout bills always show a plain price.
            Price(
                amount = item.price.format(),
                hasStrikeThrough = if (item is PagoPaymentStatusBillCellItem) item.strikeThroughPrice else false,
            )
        }
    }
}

@Composable
private fun TextColumn(
    titleStart: String,
    titleEnd: String,
    locationName: String,
    content: @Composable () -> Unit,
) {
    // Shows the title, subtitle and description stacked from top to bottom, then the caller's slot
    // content under them.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start,
    ) {
        AppText(title = titleStart, style = "blackBold16", modifier = Modifier.padding(bottom = 8.dp))
        AppText(title = titleEnd, style = "greyRegular16", modifier = Modifier.padding(bottom = 8.dp))
        AppText(title = locationName, style = "greyRegular16")
        content()
    }
}

@Composable
private fun LogoImage(url: String, modifier: Modifier) {
    // The logo sits in a fixed 42 by 21dp box and is scaled to fill the width while keeping its
    // aspect ratio.
    GlideImage(
        url = url,
        modifier = modifier
            .width(42.dp)
            .height(21.dp),
        contentScale = ContentScale.FillWidth,
        errorResId = 2131231964,
    )
}

@Composable
private fun LogoWithLocation(
    logoUrl: String,
    locationLogoUrl: String?,
    locationName: String?,
    content: @Composable () -> Unit,
) {
    Row {
        LogoImage(
            logoUrl,
            Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterVertically),
        )
        Column {
            Row {
                // A null location logo URL or null location name becomes an empty string, so the
                // 14dp image slot and the text are still laid out.
                GlideImage(
                    url = locationLogoUrl.orEmpty(),
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(14.dp)
                        .align(Alignment.CenterVertically),
                )
                AppText(title = locationName.orEmpty(), style = "blackBold14")
            }
            content()
        }
    }
}

@Composable
private fun Price(amount: String, hasStrikeThrough: Boolean = false) {
    AppText(title = amount, style = "blackBold16", strikeThrough = hasStrikeThrough)
}

@Composable
private fun RcaCell(
    item: PagoPaymentCellBaseItem,
    content: @Composable () -> Unit,
    modifier: Modifier,
) {
    val theme = remember { CellTheme() }
    // RCA cards use the covered background color and round all four corners whatever their
    // position in the list.
    val colors = CardDefaults.cardColors(containerColor = theme.baseCoveredBackgroundColor)
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(theme.baseCornerRadius.dp),
        colors = colors,
    ) {
        when (item) {
            is PagoPaymentCheckoutRcaCellItem -> TextColumn(item.title, item.subtitle, item.description, content)
            is PagoPaymentStatusRcaCellItem -> TextColumn(item.title, item.subtitle, item.description, content)
            else -> Unit
        }
    }
}

/**
 * Checks the lower bound first. For example, clamp(5f, 0f, 1f) returns 1f. If min is greater than
 * max, a value below min returns min. A NaN value fails both comparisons and is returned
 * unchanged.
 */
fun clamp(value: Float, min: Float, max: Float): Float {
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

/**
 * Works the same way as the Float overload. For example, clamp(-3, 0, 10) returns 0 and clamp(7,
 * 0, 10) returns 7.
 */
fun clamp(value: Int, min: Int, max: Int): Int {
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}
