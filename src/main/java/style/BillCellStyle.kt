package style

import androidx.compose.ui.graphics.Color
import app.pago.theme.ThemeProvider
import app.util5.parseColor

/**
 * The look of the payment status screen's info box: the theme's secondary background and the
 * info card's corner rounding (a percentage of the box's shorter side).
 */
class BillCellStyle {
    fun cornerPercent(): Int = ThemeProvider.config.infoCard.cornerRadius

    fun backgroundColor(): Color = parseColor(ThemeProvider.theme.secondaryBackgroundColor)
}
