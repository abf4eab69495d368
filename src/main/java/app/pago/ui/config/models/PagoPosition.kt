package app.pago.ui.config.models

/**
 * Placement of a themed element (scan button, close button, empty-list detail).
 */
enum class PagoPosition {
    TOP,
    LEFT,
    RIGHT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT_FLOATING
}
