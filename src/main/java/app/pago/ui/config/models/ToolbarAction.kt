package app.pago.ui.config.models

/**
 * An action the integrator puts in the toolbar of the bill list.
 */
enum class ToolbarAction {
    SETTINGS,
    FREEMIUM
}
