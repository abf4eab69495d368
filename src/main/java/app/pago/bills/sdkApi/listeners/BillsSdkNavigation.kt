package app.pago.bills.sdkApi.listeners

/**
 * A navigation the bills SDK asks the host app to perform (PagoBillNavigationListener). No screen
 * of the SDK names one yet.
 */
enum class BillsSdkNavigation
