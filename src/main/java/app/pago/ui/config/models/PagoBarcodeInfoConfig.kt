/*
 * Barcode info styling defaults: a background colour plus named description and value text styles.
 */
package app.pago.ui.config.models

import androidx.compose.runtime.Stable

@Stable
data class PagoBarcodeInfoConfig(
    val backgroundColor: PagoColor = PagoColor("#161F28"),
    val descriptionTextStyle: String = "greyBold14",
    val valueTextStyle: String = "blackBold16",
)
