package checkout

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.pago.payment.domain.models.payment.list.PagoPaymentCellBaseItem
import app.pago.theme.ThemeProvider
import kotlinx.collections.immutable.ImmutableList

/** The checkout's rows: the payables being paid, as the screen state holds them. */
typealias CheckoutCellList = ImmutableList<PagoPaymentCellBaseItem>

/**
 * The look of the checkout's sections from the ui config: the corner radius of its cards, the
 * section background and the info banner's background.
 */
class CheckoutStyle {
    fun cornerRadius(): Dp = ThemeProvider.theme.generalViewCornerRadius.dp

    fun sectionColor(): Color = Color(ThemeProvider.theme.primaryBackgroundColor.color)

    fun bannerColor(): Color = Color(ThemeProvider.theme.secondaryBackgroundColor.color)
}
