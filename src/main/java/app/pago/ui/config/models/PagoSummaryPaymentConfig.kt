/*
 * Styles a payment summary: a background color for transaction details, plus named text styles for
 * the subtitle, the description, and regular or bold values.
 */
package app.pago.ui.config.models

data class PagoSummaryPaymentConfig(
    val transactionDetailsBackgroundColor: PagoColor = PagoColor("#FFFFFF"),
    val subtitleTextStyle: String = "blackBold14",
    val descriptionTextStyle: String = "greyRegular12",
    val valueTextStyleRegular: String = "blackRegular14",
    val valueTextStyleBold: String = "blackBold14"
)
