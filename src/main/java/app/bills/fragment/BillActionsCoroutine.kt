/*
 * Extension actions that the bottom-sheet rows start; each one reads the view model's
 * bottomSheetInfoModel and acts through navigation, the event channel, a shared flow or a
 * repository.
 */
package app.bills.fragment

import app.pago.bills.PagoAuth0WebView
import app.pago.bills.sdkApi.models.PagoAuth0Account
import app.gratuity.ActionToLocationDetail
import app.bills.flow.NavigateToAuth0
import app.bills.flow.NavigateToSync
import app.pago.coroutines.ActionToSyncAccount

internal suspend fun BillBottomSheetViewModel.connectAccount() {
    // When providerUri is null the action stops here, before any navigation is resolved.
    val providerId = bottomSheetInfoModel.providerUri
        ?: return

    val navigation = prefillUseCase.resolveNavigation(providerId, bottomSheetInfoModel.accountUsername, bottomSheetInfoModel.accountId)
    // The resolver's result picks the route: a sync result navigates right away, and an Auth0
    // result is sent as a PagoAuth0WebView event to whoever collects events.
    when (navigation) {
        is NavigateToSync -> {
            activityViewModel.navigate(ActionToSyncAccount(navigation.prefillStrategy, navigation.providerId))
        }
        is NavigateToAuth0 -> {
            eventChannel.send(
                PagoAuth0WebView(
                    PagoAuth0Account(navigation.accountId, navigation.username, navigation.providerUri, navigation.providerLogo, navigation.providerName),
                ),
            )
        }
    }
}

internal suspend fun BillBottomSheetViewModel.removeAccount() {
    // The account is removed before the message is posted and before accountSource subscribers are
    // signalled.
    accountRepository.removeAccount(bottomSheetInfoModel.accountId)
    activityViewModel.postMessage("")
    accountsFlow.emit(Unit)
}

internal suspend fun BillBottomSheetViewModel.openBillPdf() {
    pdfFlow.emit(Unit)
}

internal suspend fun BillBottomSheetViewModel.markAsPaid() {
    // Throws IllegalArgumentException when the sheet has no invoiceId.
    val invoiceId = requireNotNull(bottomSheetInfoModel.invoiceId)
    invoiceRepository.cache.removeInvoices(invoiceId.toLong())
}

internal suspend fun BillBottomSheetViewModel.openLocationDetails() {
    // When locationId is null the action stops here without navigating.
    val locationId = bottomSheetInfoModel.locationId?.toLong()
        ?: return
    activityViewModel.navigate(ActionToLocationDetail(bottomSheetInfoModel.accountId, locationId))
}
