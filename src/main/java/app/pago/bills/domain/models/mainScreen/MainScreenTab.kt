package app.pago.bills.domain.models.mainScreen

/**
 * The tabs of the bills main screen, in the order the screen shows them.
 */
enum class MainScreenTab {
    BILLS,
    PROVIDERS,
    HISTORY
}
