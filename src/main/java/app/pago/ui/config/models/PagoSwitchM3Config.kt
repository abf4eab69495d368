/*
 * Holds a switch's thumb and track colors for the checked and unchecked states, plus a label text
 * style. The colors are raw hex strings rather than PagoColor, and every property is internal, so
 * only code in the same module can read them.
 */
package app.pago.ui.config.models

data class PagoSwitchM3Config(
    internal val thumbCheckedColor: String = "#FFFFFF",
    internal val thumbUncheckedColor: String = "#C4C4C4",
    internal val trackCheckedColor: String = "#FCFCFC",
    internal val trackUncheckedColor: String = "#F0F0F5",
    internal val textLabelStyle: String = "blackRegular14",
)
