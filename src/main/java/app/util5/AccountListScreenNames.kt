package app.util5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.pago.theme.ThemeProvider
import app.pago.ui.config.models.PagoColor
import app.ui.input.ButtonSize
import app.ui.input.ButtonType
import app.util6.DialogShower
import app.util6.DimensionUtils
import util.PagoColorUtil

// The names the reconnect accounts list (AccountListScreens) and TitledDialog use for the theme's pieces.

/** A corner token of the ui config ("radius-extraLarge") in dp. */
fun DimensionUtils.radius(token: String): Dp = DialogShower.lookUp(ThemeProvider.uiConfig.corner, token, "radius").dp

/** A padding token of the ui config ("padding-extraLarge") in dp. */
fun DimensionUtils.padding(token: String): Dp = DialogShower.lookUp(ThemeProvider.uiConfig.padding, token, "padding").dp

/** A spacing token of the ui config ("four", "five") in dp. */
fun DimensionUtils.spacing(token: String): Dp = DialogShower.lookUp(ThemeProvider.uiConfig.spacing, token, "spacing").dp

/** A ui config colour as a Compose colour. */
fun PagoColor.toColor(): Color = toComposeColor()

/** A provider's logo from [url], [iconSize] dp, centred on a white round of [size] dp. */
@Composable
fun ProviderLogo(url: String, size: Int, iconSize: Int) {
    Box(Modifier.size(size.dp).background(Color.White, CircleShape), contentAlignment = Alignment.Center) {
        GlideImage(url, Modifier.size(iconSize.dp))
    }
}

object ButtonComponents {
    /**
     * The bills button in the ui config's look [buttonStyle] ("warningSmallButton": its type,
     * then Small when the name says so).
     */
    @Composable
    fun StyledButton(text: String, onClick: () -> Unit, modifier: Modifier, buttonStyle: String) {
        val type = ButtonType.entries.firstOrNull { buttonStyle.startsWith(it.name, ignoreCase = true) } ?: ButtonType.Primary
        val size = if (buttonStyle.contains("Small")) ButtonSize.Small else ButtonSize.Normal
        PagoButton(text = text, onClick = onClick, modifier = modifier, size = size, type = type)
    }

    /** The payment error screen's button, of [buttonType] and [buttonSize]. */
    @Composable
    fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier, buttonType: ButtonType, buttonSize: ButtonSize) =
        PagoButton(text = text, onClick = onClick, modifier = modifier, size = buttonSize, type = buttonType)
}

/**
 * A full-screen dialog page on the ui config colour [backgroundColor]: [closeButton] and [title] at
 * the top, [subtitle] under it when given, then [content] (scrolling) and [footer] when given.
 */
@Composable
fun DialogScaffold(
    title: String,
    modifier: Modifier,
    backgroundColor: String,
    closeButton: @Composable () -> Unit,
    subtitle: String?,
    footer: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) {
    Column(modifier.fillMaxSize().background(PagoColorUtil.parse(backgroundColor).toComposeColor())) {
        closeButton()
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            StyledText(title, "blackBold24", Modifier.fillMaxWidth().padding(bottom = 16.dp))
            if (subtitle != null) StyledText(subtitle, "greyRegular16", Modifier.fillMaxWidth().padding(bottom = 16.dp))
            content()
        }
        footer?.invoke()
    }
}
