package app.util6

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.pago.theme.ThemeProvider

/** A padding token of the ui config ("padding-large", "padding-XXL") as a Compose size in dp. */
fun getSpacing(token: String): Dp = DialogShower.lookUp(ThemeProvider.uiConfig.padding, token, "padding").dp
