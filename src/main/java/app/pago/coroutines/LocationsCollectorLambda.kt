/*
 * Two view-model extensions: one wraps a locations array in a fetch request for the activity view
 * model, and the other builds a payment-start action from a list and emits it on
 * dismissWarningChannel.
 */
package app.pago.coroutines

import app.pago.bills.domain.models.location.LocationWithoutIconModel
import app.pago.payment.PaymentStartFlowAction
import app.gratuity.LocationWithoutIconFetch

internal suspend fun BillListViewModel.collectLocations(locations: Array<LocationWithoutIconModel>) {
        activityViewModel.loadLocations(LocationWithoutIconFetch(locations))
}

internal suspend fun BillListViewModel.collectPaymentStart(actions: List<Any>) {
        val paymentAction: PaymentStartFlowAction = paymentStartFlowFactory.buildPaymentStartAction(actions)
        this.dismissWarningChannel.emit(paymentAction)
}
