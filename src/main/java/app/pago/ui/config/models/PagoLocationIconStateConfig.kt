/*
 * One icon state's style: a required colour plus an optional background and border.
 */
package app.pago.ui.config.models

data class PagoLocationIconStateConfig(
    val color: PagoColor,
    val background: PagoColor?,
    val border: PagoLocationIconBorderConfig?
)
