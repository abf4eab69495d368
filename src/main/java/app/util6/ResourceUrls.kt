package app.util6

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.pago.theme.ThemeProvider

/**
 * The address of one of the bills screens' Lottie animations ("lottie_payment_complete"): the
 * theme's asset host and integrator folder, as DimensionUtils.imageUrl builds the images'.
 */
fun lottieUrl(name: String): String =
    ThemeProvider.theme.baseUrl + ThemeProvider.theme.integratorPrefix + name + ".json"

/** The string resource [id] formatted with [formatArgs]. */
@Composable
fun formattedStringResource(id: Int, vararg formatArgs: Any): String = stringResource(id, *formatArgs)
