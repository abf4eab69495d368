package app.pago.bills.sdkApi.listeners

/**
 * Receives the navigations the bills SDK leaves to the host app.
 */
interface PagoBillNavigationListener {
    fun navigationOptionSelected(navigation: BillsSdkNavigation)
}
