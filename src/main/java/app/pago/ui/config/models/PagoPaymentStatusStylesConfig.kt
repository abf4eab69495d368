/*
 * Maps payment outcomes to text style names kept as plain strings, not resolved styles.
 */
package app.pago.ui.config.models

data class PagoPaymentStatusStylesConfig(
    val approvedTextStyle: String = "greenBold14",
    val pendingTextStyle: String = "yellowBold14",
    val rejectedTextStyle: String = "redBold14"
)
