package app.pago.ui.config.models

/**
 * Look of a location icon: regular, selected, deselected (hidden location) or disabled.
 */
enum class PagoLocationIconState {
    REGULAR,
    SELECTED,
    DESELECTED,
    DISABLED
}
