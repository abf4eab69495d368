package app.pago.coroutines

import app.pago.bills.PagoAuth0WebView
import app.pago.bills.sdkApi.models.PagoAuth0Account

/**
 * A disconnected account's action on the bill list (NavigationActionHandler kind 4): the account
 * ([id], its provider [providerUri], user [username]) signs in again through its Auth0 page, as on
 * the account list; the screen's event collector (BillListStateCollector 5) opens the page. The
 * bill list keeps no provider names or logos, so the page shows none.
 */
suspend fun BillListViewModel.requestExtractInvoiceBenefit(providerUri: String, username: String, id: Long) =
    eventChannel.send(PagoAuth0WebView(PagoAuth0Account(id, username, providerUri, "", "")))
