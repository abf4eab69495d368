/*
 * Styles a supplier category cell with a text style name and a background color, both defaulted.
 */
package app.pago.ui.config.models

data class PagoSupplierCategoryCellConfig(
    val textStyle: String = "greyBold12",
    val backgroundColor: PagoColor = PagoColor("#FCFCFC")
)
