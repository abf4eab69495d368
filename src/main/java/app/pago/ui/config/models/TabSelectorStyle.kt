package app.pago.ui.config.models

/**
 * How the selected tab is marked: a pill behind it or a line under it.
 */
enum class TabSelectorStyle {
    PILL,
    UNDERLINE
}
