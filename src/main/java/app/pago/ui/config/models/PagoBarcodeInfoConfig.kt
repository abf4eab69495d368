package app.pago.ui.config.models

import androidx.compose.runtime.Stable

/**
 * Both text styles are token names, not resolved styles.
 */
@Stable
data class PagoBarcodeInfoConfig(
    val backgroundColor: PagoColor = PagoColor("#F3F3F3"),
    val descriptionTextStyle: String = "greyBold14",
    val valueTextStyle: String = "blackBold16",
)
