/*
 * Passes a failed result to the activity view model's error handling.
 */
package app.pago.coroutines

import app.pago.core.sdkApi.PagoResult

internal suspend fun BillListViewModel.`errorResultLambda`(error: PagoResult.Error,) {
    activityViewModel.handleError(error)
}
