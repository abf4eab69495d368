package app.pago.ui.config.models

/**
 * How the empty-list detail is drawn: as plain text or inside a card.
 */
enum class PagoDetailType {
    REGULAR,
    CARD
}
