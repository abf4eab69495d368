package ng

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.pago.theme.ThemeProvider

/**
 * The look of the payment cells from the ui config: the corner radius of the cell group, the
 * cells' background and the background of covered (RCA) cells.
 */
class CellTheme {
    val baseCornerRadius: Int = ThemeProvider.theme.generalViewCornerRadius

    val baseBackgroundColor: Color = Color(ThemeProvider.theme.primaryBackgroundColor.color)

    val baseCoveredBackgroundColor: Color = Color(ThemeProvider.theme.secondaryBackgroundColor.color)
}
