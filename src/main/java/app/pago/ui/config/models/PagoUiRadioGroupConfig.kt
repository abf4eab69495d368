/*
 * Bundles radio-group styling defaults, and callers pass named arguments to override single
 * fields.
 */
package app.pago.ui.config.models

/**
 * This is not a data class, so it has no copy() and its equals compares identity.
 */
class PagoUiRadioGroupConfig(
    val textStyle: String = "blackRegular14",
    val uncheckedColor: PagoColor = PagoColor("#C6C6C6"),
    val checkedColor: PagoColor = PagoColor("#FBC400"),
    val cornerRadius: Int = 12,
    val border: PagoBorder = PagoBorder(PagoColor(null), 0),
    val shadow: PagoShadow = PagoShadow(2, 10),
    val backgroundColor: PagoBackground = PagoBackground("#FFFFFF"),
)
