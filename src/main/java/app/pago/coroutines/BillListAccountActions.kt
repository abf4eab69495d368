package app.pago.coroutines

import app.bills.flow.NavigateToAuth0
import app.bills.flow.NavigateToSync
import app.pago.bills.PagoAuth0WebView
import app.pago.bills.sdkApi.models.PagoAuth0Account

/**
 * A disconnected account's action on the bill list (NavigationActionHandler kind 4): the account
 * ([id], its provider [providerUri], user [username]) connects again as the bill sheet's connect
 * row does (NavigationResolver): an Auth0 provider's account through its sign-in page (the
 * screen's event collector, BillListStateCollector 5, opens it), any other through the sync form,
 * prefilled for the account's type.
 */
suspend fun BillListViewModel.requestExtractInvoiceBenefit(providerUri: String, username: String, id: Long) {
    when (val navigation = navigationHelper.resolveNavigation(providerUri, username, id)) {
        is NavigateToSync -> activityViewModel.navigate(ActionToSyncAccount(navigation.prefillStrategy, navigation.providerId))
        is NavigateToAuth0 -> eventChannel.send(
            PagoAuth0WebView(
                PagoAuth0Account(navigation.accountId, navigation.username, navigation.providerUri, navigation.providerLogo, navigation.providerName),
            ),
        )
    }
}
