package app.dispatch

import app.coroutines.BillActionLambda
import app.pago.dispatch.CardPaymentViewModel
import viewmodel.ActivityViewModel

/**
 * The status screen's start, as the first commit's BillActionLambda kind 8: the host's background
 * and title, the loading lifted, then the transaction polled until its payments are settled
 * (CardPaymentViewModel.startPolling updates the cells and the activity's screens).
 */
internal suspend fun CardPaymentViewModel.loadingBillCellItems(activityViewModel: ActivityViewModel?) {
    BillActionLambda(activityViewModel, this, null, 8).invoke(null)
}
