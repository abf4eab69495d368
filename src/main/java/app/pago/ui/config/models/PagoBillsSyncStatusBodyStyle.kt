package app.pago.ui.config.models

/**
 * How the body of the sync status screen is laid out: plain or inside a card.
 */
enum class PagoBillsSyncStatusBodyStyle {
    REGULAR,
    CARD
}
