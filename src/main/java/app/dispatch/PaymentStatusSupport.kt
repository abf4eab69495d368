package app.dispatch

import app.pago.dispatch.CardPaymentViewModel
import viewmodel.ActivityViewModel

/**
 * Loads the status screen's bill cells: polls the transaction until its payments are settled
 * (CardPaymentViewModel.startPolling updates the cells and the activity's screens).
 */
internal suspend fun CardPaymentViewModel.loadingBillCellItems(@Suppress("UNUSED_PARAMETER") activityViewModel: ActivityViewModel?) {
    startPolling()
}
