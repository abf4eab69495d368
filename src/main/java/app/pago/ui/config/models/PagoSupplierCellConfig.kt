/*
 * Sets a supplier cell's arrow visibility, vertical padding and text style, all with defaults.
 */
package app.pago.ui.config.models

data class PagoSupplierCellConfig(
    val showArrowIcon: Boolean = true,
    val verticalPadding: Int = 24,
    val textStyle: String = "blackRegular16"
)
