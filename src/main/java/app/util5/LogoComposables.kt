/*
 * Draws a remote logo at a size given in dp, putting it on a white rounded backdrop when the theme
 * reports dark mode.
 */
package app.util5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.RemoteImage
import app.pago.theme.ThemeProvider

@Composable
fun BillsLogo(
    path: String,
    width: Int,
    height: Int,
    withWidth: Int,
    defaultHeight: Int,
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Crop
) {
    val darkMode = ThemeProvider.config.theme.isDarkMode

    // In dark mode the logo sits, scaled to 80%, on a rounded background.
    val logoModifier = if (darkMode) {
        // The corner radius comes from the theme's logo properties; width 50 shrinks to 40 dp, and
        // the padding, applied after sizing, insets the image inside that box.
        val syncCornerRadius = ThemeProvider.config.billsLogoProperties.syncCornerRadius
        Modifier
            .background(androidx.compose.ui.graphics.Color.White, RoundedCornerShape(syncCornerRadius))
            .width((width * 0.8f).dp)
            .height((height * 0.8f).dp)
            .padding(4.dp, 2.dp)
    } else {
        // Light mode uses the exact size with no background or padding.
        Modifier.width(width.dp).height(height.dp)
    }

    RemoteImage(path, null, logoModifier, contentScale, null, null, null)
}
