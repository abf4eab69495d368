package app.pago.core.sdkApi

/**
 * Light or dark look the integrator starts the bills SDK with.
 */
enum class PagoTheme {
    LIGHT_MODE,
    DARK_MODE
}
