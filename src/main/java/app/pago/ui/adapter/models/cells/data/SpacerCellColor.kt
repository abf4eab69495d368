package app.pago.ui.adapter.models.cells.data

/**
 * Theme background a spacer cell is filled with.
 */
enum class SpacerCellColor {
    PRIMARY_BACKGROUND,
    SECONDARY_BACKGROUND
}
